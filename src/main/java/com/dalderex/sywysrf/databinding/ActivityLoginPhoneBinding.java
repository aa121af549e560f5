/*
 * Lets callers create or attach the phone login layout's binding without naming the concrete
 * subclass. Both inflate methods and bind pass R.layout.activity_login_phone and the default
 * binding component to ViewDataBinding, and the base library returns the implementation registered
 * for that layout.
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
 * Binding of layout activity_login_phone (root only).
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

    protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and receives no layout parameters from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginPhoneBinding bind(@NonNull View view) {
        return (ActivityLoginPhoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_phone);
    }
}
