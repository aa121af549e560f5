/*
 * Abstract binding for the adapter_data_select row layout that exposes no child views. Its static
 * helpers inflate that layout, or bind an existing view, using the default data binding component.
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
 * Binding of layout adapter_data_select (root only).
 */
public abstract class AdapterDataSelectBinding extends ViewDataBinding {

    protected AdapterDataSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterDataSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. When it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_data_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view, and no parent layout parameters are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_data_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDataSelectBinding bind(@NonNull View view) {
        return (AdapterDataSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_data_select);
    }
}
