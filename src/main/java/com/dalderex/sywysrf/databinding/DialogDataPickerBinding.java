/*
 * Gives typed entry points to the dialog_data_picker layout, whose binding keeps only its root
 * view and takes no variables. Both inflate overloads and bind use the default binding component,
 * and the object they return is the subclass made for this layout id, held by callers as this
 * abstract type.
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
 * Binding of layout dialog_data_picker (root only).
 */
public abstract class DialogDataPickerBinding extends ViewDataBinding {

    /**
     * Passes the component, root view and count of watched observable fields straight to
     * ViewDataBinding; the subclass passes zero because nothing is observed.
     */
    protected DialogDataPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogDataPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies the layout params the root view receives.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_data_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_data_picker, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDataPickerBinding bind(@NonNull View view) {
        return (DialogDataPickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_data_picker);
    }
}
