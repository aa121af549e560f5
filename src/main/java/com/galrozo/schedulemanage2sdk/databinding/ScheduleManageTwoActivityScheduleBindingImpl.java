/*
 * Constructs the schedule editor binding. mapBindings walks the root and fills a twelve-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 11 are the views named in sViewsWithIds.
 * The private constructor casts these and hands them to the superclass. The binding then starts
 * dirty, and executeBindings only clears the flags, since no view reads the BaseViewModel.
 */
package com.galrozo.schedulemanage2sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.loper7.date_time_picker.DateTimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.svkj.basemvvm.base.BaseViewModel;

import com.galrozo.schedulemanage2sdk.R;

/**
 * Slot 0 is the root LinearLayout; slots 1-11 are the views with ids, in the order of sViewsWithIds.
 */
public class ScheduleManageTwoActivityScheduleBindingImpl extends ScheduleManageTwoActivityScheduleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbers 1 to 11 follow the superclass constructor's parameter order; for example,
        // tvStartTime at 11 arrives as bindings[11] and becomes the last argument.
        sViewsWithIds.put(R.id.allDayToggle, 1);
        sViewsWithIds.put(R.id.endTimeLayout, 2);
        sViewsWithIds.put(R.id.endTimePicker, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.etRemark, 5);
        sViewsWithIds.put(R.id.etTitle, 6);
        sViewsWithIds.put(R.id.startTimeLayout, 7);
        sViewsWithIds.put(R.id.startTimePicker, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ScheduleManageTwoActivityScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ScheduleManageTwoActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (DateTimePicker) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (DateTimePicker) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is removed once it has been matched, and setRootTag then ties the
        // root view to this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2L, one above baseViewModel's 0x1L, then asks
                // for a rebind pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable; passing a value that is not a BaseViewModel under it throws
        // ClassCastException.
        if (2 == variableId) {
            setBaseViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable BaseViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered (local field count 0), so
        // every change report returns false.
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
        flag 0 (0x1L): baseViewModel
    flag mapping end*/
    //end
}
