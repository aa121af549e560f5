/*
 * Maps a RelativeLayout root and twenty-four child views into ActivityInvoiceCheckResultBinding
 * without binding any values. mapBindings fills a 25-slot array using the static id table; the
 * private constructor casts the slots into the parent's parameters, keeps the root, tags the root
 * with this binding and marks everything dirty. The only state is mDirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it. setVariable accepts an
 * InvoiceVerifyViewModel under a single id.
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

import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyViewModel;

public class ActivityInvoiceCheckResultBindingImpl extends ActivityInvoiceCheckResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-four entries with values 1 to 24, and slot 0 is reserved for the root,
        // so the array size below is 25. Each value must stay unique, or two views would compete
        // for one slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296839, 1);
        sViewsWithIds.put(2131296873, 2);
        sViewsWithIds.put(2131298384, 3);
        sViewsWithIds.put(2131298376, 4);
        sViewsWithIds.put(2131296875, 5);
        sViewsWithIds.put(2131298377, 6);
        sViewsWithIds.put(2131297876, 7);
        sViewsWithIds.put(2131296840, 8);
        sViewsWithIds.put(2131296878, 9);
        sViewsWithIds.put(2131296877, 10);
        sViewsWithIds.put(2131296876, 11);
        sViewsWithIds.put(2131296874, 12);
        sViewsWithIds.put(2131296613, 13);
        sViewsWithIds.put(2131296612, 14);
        sViewsWithIds.put(2131296611, 15);
        sViewsWithIds.put(2131298383, 16);
        sViewsWithIds.put(2131298382, 17);
        sViewsWithIds.put(2131298381, 18);
        sViewsWithIds.put(2131298380, 19);
        sViewsWithIds.put(2131298379, 20);
        sViewsWithIds.put(2131298378, 21);
        sViewsWithIds.put(2131298375, 22);
        sViewsWithIds.put(2131298374, 23);
        sViewsWithIds.put(2131296452, 24);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityInvoiceCheckResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityInvoiceCheckResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. For example, slot 24 (a TextView) goes
        // first, plain Views come from slots 15, 14 and 13 in that order, and the ImageViews come
        // from slots 1, 8, 2, 12, 5, 11, 10 and 9. A cast fails with ClassCastException if the
        // view at a slot has another type.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (View) bindings[15]
            , (View) bindings[14]
            , (View) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag after mapBindings has read the tree. setRootTag then attaches
        // this binding to root so that it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 instead of the initial all-ones value and asks the library for
        // a rebind, which ends in executeBindings.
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
        // Id 5 is the only one handled. This is the same view model type and id that
        // ActivityInvoiceVerifyBindingImpl accepts. A null value casts without error.
        if (5 == variableId) {
            // the view model is checked by its type but not kept
            InvoiceVerifyViewModel viewModel = (InvoiceVerifyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count given to super is 0), so returning false never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the flags to 0, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
