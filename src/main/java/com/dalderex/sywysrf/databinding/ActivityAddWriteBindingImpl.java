/*
 * Concrete binding for activity_add_write. It maps twelve identified views plus the root into a
 * 13-slot array, then passes them to the parent constructor by slot. The view model is stored but
 * nothing binds to it, so executeBindings only clears the dirty flags. The flag word matters only
 * as zero versus non-zero, for hasPendingBindings.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteViewModel;

/**
 * Binds activity_add_write: twelve mapped views plus the root; the view model is kept but no view
 * reads it.
 */
public class ActivityAddWriteBindingImpl extends ActivityAddWriteBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the numbers run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_invoice_type, 2);
        sViewsWithIds.put(R.id.et_invoice_number, 3);
        sViewsWithIds.put(R.id.et_invoice_amount, 4);
        sViewsWithIds.put(R.id.tv_invoice_date, 5);
        sViewsWithIds.put(R.id.et_buyer_name, 6);
        sViewsWithIds.put(R.id.et_buyer_tax_number, 7);
        sViewsWithIds.put(R.id.et_seller_name, 8);
        sViewsWithIds.put(R.id.et_seller_tax_number, 9);
        sViewsWithIds.put(R.id.et_tax, 10);
        sViewsWithIds.put(R.id.et_total, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityAddWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus twelve ids. Views that are missing from the layout leave null
        // slots, and the casts pass them through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAddWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by position. For example, etInvoiceAmount receives
        // bindings[4] because R.id.et_invoice_amount maps to 4, even though it is the fifth view
        // argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. No code reads which bit is set, only whether any is.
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
        // Id 1 is the only accepted variable, and a non-AddWriteViewModel value throws
        // ClassCastException. Every other id returns false, so a caller can tell that the variable
        // is unknown.
        if (1 == variableId) {
            setAddWriteViewModel((AddWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddWriteViewModel(@Nullable AddWriteViewModel AddWriteViewModel) {
        // Stores the model only. It sets no dirty bit and requests no rebind, so no view changes
        // when the model is set.
        this.mAddWriteViewModel = AddWriteViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags and updates no view, so hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
