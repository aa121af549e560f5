/*
 * Gives typed entry points to the fragment_mine4 layout. Both inflate overloads and bind pass the
 * layout id and the default binding component to ViewDataBinding, which returns the concrete
 * binding for that layout. Nothing else is declared here, so callers reach only the root view
 * through the base class.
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
 * Binding of layout fragment_mine4 (root only).
 */
public abstract class FragmentMine4Binding extends ViewDataBinding {

    protected FragmentMine4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMine4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMine4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's XML layout params are ignored and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine4, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMine4Binding bind(@NonNull View view) {
        return (FragmentMine4Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine4);
    }
}
