/*
 * Typed entry point for activity_create_account, a layout with no exposed child views or
 * variables. inflate creates the layout, with or without a parent, and bind adopts an inflated
 * root. Both use the default binding component.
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
 * Binding of layout activity_create_account (root only).
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields. ActivityCreateAccountBindingImpl passes
     * 0.
     */
    protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot, the layout is added to root. Without it, root just supplies layout
        // params from the XML.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout stays detached and its root layout_ attributes have
        // nothing to apply to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateAccountBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_create_account, because the result
        // is cast to this type.
        return (ActivityCreateAccountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_account);
    }
}
