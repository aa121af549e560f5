/*
 * Builds the modify screen binding by letting mapBindings collect the root and ten id-mapped views
 * into an 11-slot array. The private constructor casts each slot to the type the parent's
 * constructor expects. It then clears the root's tag through the parent's rootLayout field,
 * attaches the binding and calls invalidateAll. The dirty flags are set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each under the instance lock.
 */
package com.galrozo.dalnevan2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.svkj.basemvvm.base.BaseViewModel;
import com.dalnomex.tools.widgets.TitleBar;
import com.galrozo.dalnevan2.R;

public class Dalnevan2ActivityModifyBindingImpl extends Dalnevan2ActivityModifyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 10, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_mmodify, 3);
        sViewsWithIds.put(R.id.iv_thingsbg, 4);
        sViewsWithIds.put(R.id.tv_things, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_daynumber, 7);
        sViewsWithIds.put(R.id.tv_tian, 8);
        sViewsWithIds.put(R.id.tv_tian1, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
    }

    public Dalnevan2ActivityModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private Dalnevan2ActivityModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, slot 3 (iv_mmodify) is
        // passed as the TextView modifyLabel argument, and slot 4 (iv_thingsbg) as an ImageView. A
        // wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TitleBar) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the parent's constructor has assigned the fields, so the dirty state
        // refers to a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2.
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
