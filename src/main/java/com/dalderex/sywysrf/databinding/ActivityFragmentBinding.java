package com.dalderex.sywysrf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;

/**
 * Binding of layout activity_fragment.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;
    @NonNull
    public final FrameLayout fragmentContainer;

    protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView back
            , FrameLayout fragmentContainer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentBinding bind(@NonNull View view) {
        return (ActivityFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fragment);
    }
}
