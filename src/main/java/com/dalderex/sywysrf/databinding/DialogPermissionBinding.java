/*
 * Offers typed ways to inflate or bind the dialog_permission layout, whose binding keeps only the
 * root view. All three factories use the default binding component, and the instance they hand
 * back is the subclass made for this layout id.
 */
package com.dalderex.sywysrf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;

/**
 * Binding of layout dialog_permission (root only).
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {

    /**
     * The subclass passes zero for the local field count, since no observable fields are watched.
     */
    protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already inflated view of this layout; the cast assumes the view
     * was inflated from dialog_permission.
     */
    public static DialogPermissionBinding bind(@NonNull View view) {
        return (DialogPermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission);
    }
}
