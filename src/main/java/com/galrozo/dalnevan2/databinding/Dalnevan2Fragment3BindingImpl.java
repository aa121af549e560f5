/*
 * Turns an inflated dalnevan2_fragment_3 view tree into typed view fields and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the tree into a 15-slot array,
 * with the root in slot 0 and each id in sViewsWithIds in its own slot. The private constructor
 * casts every slot to its widget type and hands them to the base class in slot order. The
 * remaining methods share mDirtyFlags under a lock on this binding.
 */
package com.galrozo.dalnevan2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.svkj.basemvvm.base.BaseViewModel;
import com.galrozo.dalnevan2.R;

/**
 * Binds dalnevan2_fragment_3 by id lookup, slot 0 being the root. It has no binding expressions.
 */
public class Dalnevan2Fragment3BindingImpl extends Dalnevan2Fragment3Binding  {

    /**
     * Assigned once in the static block, so it is non-null at run time despite the annotation; 14
     * ids plus the root give the slot count 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dao2_title, 1);
        sViewsWithIds.put(R.id.dao2_layout, 2);
        sViewsWithIds.put(R.id.dao2_calendar, 3);
        sViewsWithIds.put(R.id.dao2_top_things, 4);
        sViewsWithIds.put(R.id.dao2_top_date, 5);
        sViewsWithIds.put(R.id.dao2_top_days, 6);
        sViewsWithIds.put(R.id.dao2_records, 7);
        sViewsWithIds.put(R.id.dao2_empty, 8);
        sViewsWithIds.put(R.id.dao2_ad, 9);
        sViewsWithIds.put(R.id.dao2_add, 10);
        sViewsWithIds.put(R.id.dao2_type_menu, 11);
        sViewsWithIds.put(R.id.dao2_types, 12);
        sViewsWithIds.put(R.id.dao2_type_manage, 13);
        sViewsWithIds.put(R.id.dao2_fade, 14);
    }

    public Dalnevan2Fragment3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private Dalnevan2Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which matches onFieldChange always
        // returning false; a slot holding another widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first rebind.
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
            // Reads under the same lock the writers hold, so the whole 64-bit value is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 (the BaseViewModel) is accepted.
        if (2 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            // Any other id is reported as not belonging to this layout.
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
            // Resetting the flags is the whole rebind, since there are no expression values to
            // compute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
