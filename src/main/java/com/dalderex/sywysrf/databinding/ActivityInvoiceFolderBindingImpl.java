/*
 * Builds the ActivityInvoiceFolderBinding for a layout with a RelativeLayout root by locating
 * twenty-eight child views and handing them, cast to their widget types, to the parent
 * constructor. mapBindings uses the static id table to fill a 29-slot array, and slot 0 is kept
 * here as the root. After construction the binding is tagged onto the root and marked dirty.
 * executeBindings then resets the flag without touching any view, and setVariable accepts an
 * InvoiceFolderViewModel under one id.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderViewModel;
import com.hhjz.adlib.R;

public class ActivityInvoiceFolderBindingImpl extends ActivityInvoiceFolderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 28 are the slots for twenty-eight ids, and 0 is the root, so the size passed
        // below is 29. Keys must be distinct because a repeated key would overwrite the earlier
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296557, 1);
        sViewsWithIds.put(2131296747, 2);
        // This key comes from the imported ad library's R class rather than a literal, yet it
        // fills slot 3 in the same way as the other keys.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131298353, 4);
        sViewsWithIds.put(2131297952, 5);
        sViewsWithIds.put(2131297947, 6);
        sViewsWithIds.put(2131296881, 7);
        sViewsWithIds.put(2131296663, 8);
        sViewsWithIds.put(2131296882, 9);
        sViewsWithIds.put(2131297650, 10);
        sViewsWithIds.put(2131298309, 11);
        sViewsWithIds.put(2131298107, 12);
        sViewsWithIds.put(2131299912, 13);
        sViewsWithIds.put(2131299957, 14);
        sViewsWithIds.put(2131299911, 15);
        sViewsWithIds.put(2131296756, 16);
        sViewsWithIds.put(2131298388, 17);
        sViewsWithIds.put(2131298067, 18);
        sViewsWithIds.put(2131298394, 19);
        sViewsWithIds.put(2131296635, 20);
        sViewsWithIds.put(2131296845, 21);
        sViewsWithIds.put(2131298331, 22);
        sViewsWithIds.put(2131296458, 23);
        sViewsWithIds.put(2131297868, 24);
        sViewsWithIds.put(2131296412, 25);
        sViewsWithIds.put(2131297647, 26);
        sViewsWithIds.put(2131296883, 27);
        sViewsWithIds.put(2131296454, 28);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityInvoiceFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivityInvoiceFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the types of the views at each slot. Slot 1 must be a ScrollView and
        // slot 8 an EditText, and slot 24 is the only RecyclerView. Reordering the table values
        // without updating these indices makes a cast throw ClassCastException or stores the wrong
        // view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[23]
            , (ScrollView) bindings[1]
            , (RelativeLayout) bindings[20]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[24]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared here, and on the next line the binding itself is stored on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that all fields are set before a rebind is scheduled. It moves the flags
        // from all ones to 0x2.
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
            // Any nonzero flag value counts as pending. In practice that means the 0x2 set by
            // invalidateAll or the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is handled and every other id returns false. A wrongly typed value fails at the
        // cast, and null passes.
        if (4 == variableId) {
            // the view model is checked by its type but not kept
            InvoiceFolderViewModel viewModel = (InvoiceFolderViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the instance lock. No views are updated by this pass.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
