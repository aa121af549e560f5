/*
 * Builds the type-add screen binding from an inflated layout. mapBindings fills a 12-slot array
 * using the id-to-slot table, and the private constructor casts the slots into the parent's fields
 * in parameter order. The root arrives in slot 0 as rootLayout. The constructor then clears that
 * view's tag, stores the binding on the root and calls invalidateAll, which sets a dirty bit and
 * asks for a rebind. executeBindings only clears that bit, and the instance lock guards every
 * access to mDirtyFlags.
 */
package com.galrozo.dalnevan2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.svkj.basemvvm.base.BaseViewModel;
import com.dalnomex.tools.widgets.TitleBar;
import com.galrozo.dalnevan2.R;

public class Dalnevan2ActivityTypeAddBindingImpl extends Dalnevan2ActivityTypeAddBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11. The same slot numbers must appear in the casts below, and the
        // array size must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.recycleList, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.iv_update, 10);
        sViewsWithIds.put(R.id.frame_ad, 11);
    }

    public Dalnevan2ActivityTypeAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the 11 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private Dalnevan2ActivityTypeAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 (et_name) becomes the EditText nameEdit, slot 11 (frame_ad) becomes
        // the FrameLayout adFrame, and slot 7 (tv_save) is the last argument, the TextView
        // saveLabel.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TitleBar) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the root's tag through rootLayout, which is the view from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once construction is complete, so the first rebind can happen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 0x2 under the lock, replacing any bits that were set before.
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
