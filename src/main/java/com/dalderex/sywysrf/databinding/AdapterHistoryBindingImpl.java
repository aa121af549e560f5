/*
 * Concrete binding for the history row. One mapBindings pass fills a ten-slot array, and the
 * constructor casts each slot into the matching base-class field. A dirty flag tracks rebinds. The
 * row binds no variables or expressions, so executeBindings only clears that flag and setVariable
 * refuses every id.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds adapter_history. It finds the views once and hands them to the base class fields.
 */
public class AdapterHistoryBindingImpl extends AdapterHistoryBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9, from ivLangFlag through ivDelete. Slot 0 is the root, which gives
        // the ten slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.ivLangFlag, 1);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.tvSrcType, 2);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.tvTransType, 3);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.tvTime, 4);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.tvSrc, 5);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.tvTrans, 6);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.ivPlay, 7);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.ivCopy, 8);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.ivDelete, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AdapterHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: ivCopy is slot 8,
        // ivDelete 9, ivLangFlag 1, ivPlay 7, tvSrc 5, tvSrcType 2, tvTime 4, tvTrans 6 and
        // tvTransType 3. Adding a view means updating the id map, the slot count and this list
        // together.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The cast fails with ClassCastException if the row root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
