/*
 * Abstract binding for the adapter_item_pager layout that exposes only its root. The static
 * inflate and bind helpers go through the default data binding component and return this binding
 * type.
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
 * Binding of layout adapter_item_pager (root only).
 */
public abstract class AdapterItemPagerBinding extends ViewDataBinding {

    protected AdapterItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only lends
        // its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root's XML layout parameters are dropped and the view is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_pager, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterItemPagerBinding bind(@NonNull View view) {
        return (AdapterItemPagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_pager);
    }
}
