/*
 * Creates the month-screen binding. mapBindings fills nine slots from the root: slot 0 is the root
 * LinearLayout and slots 1 to 8 are the views in sViewsWithIds. The private constructor casts each
 * one to its field type. The view model is stored for later reads but drives no view, so
 * executeBindings clears the dirty flags and does nothing else.
 */
package com.galrozo.schedulemanage2sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoViewModel;

import com.galrozo.schedulemanage2sdk.R;

/**
 * Slot 0 is the root LinearLayout; slots 1-8 are the views with ids, in the order of sViewsWithIds.
 */
public class ScheduleManageTwoFragmentScheduleBindingImpl extends ScheduleManageTwoFragmentScheduleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.btnPre, 3);
        sViewsWithIds.put(R.id.btnToday, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        // frameContainer at 6 becomes the sixth view argument, the FrameLayout. An id placed at a
        // number whose cast does not match its view would throw ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.frameContainer, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tvYearMonth, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ScheduleManageTwoFragmentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ScheduleManageTwoFragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CalendarView) bindings[5]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The matched layout tag is cleared and setRootTag links the root to this binding, so the
        // view no longer carries the lookup string.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks everything stale, one bit above scheduleViewModel's 0x1L; any nonzero
                // value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is taken, for ScheduleManageTwoViewModel, where the BaseViewModel bindings
        // take 2. A value of another type throws ClassCastException.
        if (9 == variableId) {
            setScheduleViewModel((ScheduleManageTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleViewModel(@Nullable ScheduleManageTwoViewModel scheduleViewModel) {
        // Assignment only: no flag is raised and no rebind is requested.
        this.mScheduleViewModel = scheduleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleViewModel
    flag mapping end*/
    //end
}
