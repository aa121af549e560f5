/*
 * Builds the calendar screen binding from an inflated layout. mapBindings walks the tree once into
 * a 17-slot array using the id-to-slot table. The private constructor casts the slots into the
 * parent's view fields and keeps the root in mboundView0, because the parent has no field for the
 * root. It then tags the root and calls invalidateAll, which sets a dirty bit and asks for a
 * rebind. executeBindings only clears that bit again, and the instance lock guards mDirtyFlags.
 */
package com.galrozo.dalnevan2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.svkj.basemvvm.base.BaseViewModel;
import com.dalnomex.tools.widgets.TitleBar;
import com.galrozo.dalnevan2.R;

public class Dalnevan2ActivityCalenderBindingImpl extends Dalnevan2ActivityCalenderBinding  {

    /**
     * Slot numbers here must match the indices cast in the private constructor. Slot 0 is reserved
     * for the root, which mapBindings fills itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.changelayout, 3);
        sViewsWithIds.put(R.id.iv_today, 4);
        sViewsWithIds.put(R.id.calendar_bg, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.calendar, 9);
        sViewsWithIds.put(R.id.fa_ad, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.tab1, 12);
        sViewsWithIds.put(R.id.tab2, 13);
        sViewsWithIds.put(R.id.home_rv, 14);
        sViewsWithIds.put(R.id.tv_empty, 15);
        sViewsWithIds.put(R.id.iv_layout, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Delegates to the private constructor so that the view array is built before the parent's
     * constructor runs.
     */
    public Dalnevan2ActivityCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the root slot plus the 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not the slot order. For example, slot 9
     * (calendar) is the first view argument as a CalendarView, and slot 16 (iv_layout) is the
     * last, as the ImageView prevImage.
     */
    private Dalnevan2ActivityCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CalendarView) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[10]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TitleBar) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            );
        // The root from slot 0 is cast here because the parent takes no root argument. This cast
        // requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Marks the flags dirty after all fields are set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
