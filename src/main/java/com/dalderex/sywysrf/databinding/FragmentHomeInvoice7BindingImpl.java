/*
 * Binds fragment_home_invoice7 by mapping its root and eleven id-tagged views into a twelve-slot
 * array, and applies one expression: a click on homeVerifyEntry runs the view model's scanCommand.
 * Bit 0x1 is set when the view model changes and bit 0x2 by invalidateAll, and executeBindings
 * reapplies the click listener when either is set.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;
import com.dalderex.sywysrf.invoice7.ui.home.HomeViewModel;

/**
 * Binds fragment_home_invoice7: ten mapped views plus the root; the verify entry runs the view
 * model's scanCommand.
 */
public class FragmentHomeInvoice7BindingImpl extends FragmentHomeInvoice7Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root; the constructor casts each slot back to the
        // field with the same id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biz_tab_invoices, 1);
        sViewsWithIds.put(R.id.home_settings_btn, 2);
        sViewsWithIds.put(R.id.scan_cta, 3);
        sViewsWithIds.put(R.id.btn_manual_entry, 4);
        sViewsWithIds.put(R.id.home_month_section, 5);
        sViewsWithIds.put(R.id.home_month_refresh_btn, 6);
        sViewsWithIds.put(R.id.home_month_entry_btn, 7);
        sViewsWithIds.put(R.id.home_month_count, 8);
        sViewsWithIds.put(R.id.home_month_total, 9);
        sViewsWithIds.put(R.id.home_empty_section, 10);
        sViewsWithIds.put(R.id.home_verify_entry, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHomeInvoice7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHomeInvoice7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, home_verify_entry sits at slot 11 and becomes the homeVerifyEntry argument,
        // the tenth in alphabetical order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the first pass still reaches the listener code, because 0x2
                // & 0x3 is 0x2, not zero.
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
        // 3 is the same id setHomeViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (3 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so setting a view model before the first pass does not
            // cancel the full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // bit the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel homeViewModel = mHomeViewModel;
        // After setHomeViewModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so the listener is
        // replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // onClickCommand="@{homeViewModel.scanCommand}"
            final shared.mvvm.core.binding.command.BindingCommand<Object> scanCommand = homeViewModel != null ? homeViewModel.getScanCommand() : null;
            // A null view model or command removes the click listener; otherwise the lambda keeps
            // the command fetched here, so a different command the view model returns later is
            // used only after another rebind.
            this.homeVerifyEntry.setOnClickListener(scanCommand == null ? null : v -> scanCommand.execute());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
