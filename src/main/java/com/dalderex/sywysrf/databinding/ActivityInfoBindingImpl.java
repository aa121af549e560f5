/*
 * Fills ActivityInfoBinding's three view fields from an inflated tree whose root is a
 * LinearLayout, and binds no data. mapBindings places the root in slot 0 and the three ids from
 * the static table in slots 1–3, and the constructor casts them into the parent's fields. The
 * dirty flag is set by invalidateAll during construction and cleared by executeBindings, which
 * writes nothing to the views.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.widget.MyImageView;
import com.svkj.basemvvm.base.BaseViewModel;
import com.dalnomex.tools.widgets.TitleBar;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three entries fill slots 1 to 3 and slot 0 is the root, giving the array size of 4
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298168, 1);
        sViewsWithIds.put(2131296819, 2);
        sViewsWithIds.put(2131296820, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstImage, slot 3 becomes secondImage and slot 1 becomes titleBar.
        // Changing the table values without changing these indices would cast the wrong view, or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[2]
            , (MyImageView) bindings[3]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come after the root setup. It moves the flags from all ones to 0x2 and
        // schedules the pass in which executeBindings clears them.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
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
        // Only id 2 is reported as handled. A null value passes the cast and a value of another
        // type throws.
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
