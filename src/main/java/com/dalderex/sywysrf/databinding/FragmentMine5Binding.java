/*
 * Gives typed entry points to the fragment_mine5 layout. Both inflate overloads and bind pass the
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
 * Binding of layout fragment_mine5 (root only).
 */
public abstract class FragmentMine5Binding extends ViewDataBinding {

    protected FragmentMine5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMine5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMine5Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's XML layout params are ignored and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine5, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMine5Binding bind(@NonNull View view) {
        return (FragmentMine5Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine5);
    }
}
