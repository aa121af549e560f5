/*
 * Concrete binding for fragment_mine. Its constructor maps the root view, casts it to
 * LinearLayout, clears its tag, stores itself on the root and marks itself dirty. With no
 * variables and no observed fields, executeBindings only clears the dirty flag. hasPendingBindings
 * is therefore true only between invalidateAll and the next rebind.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_mine. It finds the views once and hands them to the base class fields.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map stays empty, so mapBindings binds no child view by id and only the root fills
        // the single slot.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws ClassCastException if the root element of the layout is not a LinearLayout.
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
        // The result is false for every id, since this binding accepts no variable.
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
