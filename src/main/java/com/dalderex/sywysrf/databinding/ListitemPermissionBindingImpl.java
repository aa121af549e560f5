/*
 * Concrete binding for listitem_permission, which has nothing to bind. The constructor maps the
 * root, clears its tag, stores itself on the root and marks itself dirty. The rebind scheduled by
 * requestRebind reaches executeBindings, which only clears the flag, so hasPendingBindings is true
 * only from invalidateAll until that rebind.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout listitem_permission: its root only; no variable, no expression.
 */
public class ListitemPermissionBindingImpl extends ListitemPermissionBinding {

    @NonNull
    public final View mboundView0;

    public ListitemPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot holds the root at index 0; no id map is passed because no child view is
        // bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListitemPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings used to find the view; setRootTag then stores this
        // binding on the root so the library can find it from the view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

    /**
     * The constructor body runs after this initializer, so invalidateAll replaces the all-ones
     * value with 1 before anyone can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
