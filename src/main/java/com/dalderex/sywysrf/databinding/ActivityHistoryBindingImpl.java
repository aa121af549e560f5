/*
 * Binds a layout with a LinearLayout root to its child views and carries no data into them. A
 * static table maps eight view ids to slots 1–8 of the array that mapBindings fills, with slot 0
 * holding the root. The private constructor casts each slot and passes it to the parent binding.
 * Construction ends with invalidateAll, which sets a dirty flag and requests a rebind;
 * executeBindings later only clears that flag.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderex.sywysrf.widget.MyTabLayout;
import com.svkj.basemvvm.base.BaseViewModel;
import com.dalnomex.tools.widgets.TitleBar;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is its slot. Values run from 1 to 8 because slot 0
        // is the root, which is why 9 is passed as the array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298168, 1);
        sViewsWithIds.put(2131297639, 2);
        sViewsWithIds.put(2131296631, 3);
        sViewsWithIds.put(2131296428, 4);
        sViewsWithIds.put(2131297749, 5);
        sViewsWithIds.put(2131298276, 6);
        sViewsWithIds.put(2131297616, 7);
        sViewsWithIds.put(2131296335, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 8 (the
        // FrameLayout) goes first and slot 1 (the TitleBar) goes seventh. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[2]
            , (MyTabLayout) bindings[5]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call leaves it at
        // 0x2, so hasPendingBindings returns true until executeBindings sets it to 0.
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
        // Only id 2 returns true; any other id returns false. A null variable passes the cast, but
        // an object of another type throws ClassCastException.
        if (2 == variableId) {
            // the view model is checked by its type but not kept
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
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
