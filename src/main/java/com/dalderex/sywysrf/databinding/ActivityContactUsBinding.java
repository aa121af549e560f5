/*
 * Typed entry point for the activity_contact_us layout, with no child views or variables. Either
 * inflate overload creates a fresh layout, while bind wraps an existing one. Each goes through the
 * default binding component.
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
 * Binding of layout activity_contact_us (root only).
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {

    /**
     * _localFieldCount counts observed fields. The Impl passes 0, since nothing is observed.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root. Otherwise, root only provides layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root layout_ attributes are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_contact_us and casts the result to this
        // type.
        return (ActivityContactUsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
    }
}
