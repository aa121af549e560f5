package com.dalderex.sywysrf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;

/**
 * Binding of layout adapter_history_title.
 */
public abstract class AdapterHistoryTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;

    protected AdapterHistoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTime
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }

    @NonNull
    public static AdapterHistoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_history_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_history_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterHistoryTitleBinding bind(@NonNull View view) {
        return (AdapterHistoryTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_history_title);
    }
}
