/*
 * Concrete binding for item_invoice_record. mapBindings fills a nine-slot array with the root and
 * eight views found by id. The constructor casts each one to its view type and passes them to the
 * base class fields. Only the root's tag is cleared before the binding stores itself on the root.
 * With no variables, executeBindings only clears the dirty flag.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;

/**
 * Binds item_invoice_record: the root row (e) and eight mapped views; no variables.
 */
public class ItemInvoiceRecordBindingImpl extends ItemInvoiceRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 8; tv_record_amount, for example, lands in slot 8 and becomes field n.
        sViewsWithIds.put(R.id.iv_record_select, 1);
        sViewsWithIds.put(R.id.record_content, 2);
        sViewsWithIds.put(R.id.tv_record_seller, 3);
        sViewsWithIds.put(R.id.tv_record_subtitle, 4);
        sViewsWithIds.put(R.id.record_meta, 5);
        sViewsWithIds.put(R.id.tv_record_type, 6);
        sViewsWithIds.put(R.id.tv_record_time, 7);
        sViewsWithIds.put(R.id.tv_record_amount, 8);
    }

    public ItemInvoiceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemInvoiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order d to o, not slot order. If an id above
        // gets a new slot, its cast here must change too, or a field gets the wrong view or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.e.setTag(null);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
