/*
 * Builds the type list screen binding. mapBindings collects the root and five id-mapped views into
 * a 6-slot array, and the private constructor casts each slot into the parent's constructor in
 * parameter order. The constructor then clears the root's tag, attaches the binding to the root
 * and calls invalidateAll. The dirty flags are shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.galrozo.dalnevan2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.svkj.basemvvm.base.BaseViewModel;
import com.dalnomex.tools.widgets.TitleBar;
import com.galrozo.dalnevan2.R;

public class Dalnevan2ActivityTypeBindingImpl extends Dalnevan2ActivityTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 5, because mapBindings fills slot 0 with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycleList, 3);
        sViewsWithIds.put(R.id.frame_ad, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
    }

    public Dalnevan2ActivityTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private Dalnevan2ActivityTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Examples of the slot mapping: slot 4 (frame_ad) becomes contentFrame, slot 3
        // (recycleList) becomes typeRecycler, and slot 5 (tv_add) becomes addLabel.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (TitleBar) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the binding is marked dirty only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2 under the lock, then requests a rebind outside it.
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
