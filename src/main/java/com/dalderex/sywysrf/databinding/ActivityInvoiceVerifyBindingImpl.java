package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyViewModel;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Finds the nine child views that ActivityInvoiceVerifyBinding needs using a static table of view
 * ids, and keeps the RelativeLayout root from slot 0. Construction tags the root with the binding
 * and marks it dirty. The scheduled pass only clears the dirty flag, because no expressions are
 * bound. setVariable takes an InvoiceVerifyViewModel under one id and discards it.
 */
public class ActivityInvoiceVerifyBindingImpl extends ActivityInvoiceVerifyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids map to slots 1 to 9. With slot 0 for the root, the array size passed below is
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296839, 1);
        sViewsWithIds.put(2131296848, 2);
        sViewsWithIds.put(2131296392, 3);
        sViewsWithIds.put(2131297936, 4);
        sViewsWithIds.put(2131298386, 5);
        sViewsWithIds.put(2131298387, 6);
        sViewsWithIds.put(2131296692, 7);
        sViewsWithIds.put(2131296846, 8);
        sViewsWithIds.put(2131296847, 9);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityInvoiceVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityInvoiceVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the barcode view and slot 7 the FrameLayout. The ImageViews come from
        // slots 1, 8, 9, 2 and 4 in field order, and the TextViews come from slots 5 and 6.
        super(bindingComponent, root, 0
            , (DecoratedBarcodeView) bindings[3]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the root, then setRootTag stores this binding on root so that it
        // can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 after the initializer's all-ones value. hasPendingBindings stays
        // true until the scheduled executeBindings resets them.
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
        // Only id 5 is accepted. The value is cast, so a non-InvoiceVerifyViewModel argument
        // throws and null is allowed.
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
        // Returns false because no fields are observed, which means nothing outside invalidateAll
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the entire binding pass: the flags return to 0 and no view changes.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
