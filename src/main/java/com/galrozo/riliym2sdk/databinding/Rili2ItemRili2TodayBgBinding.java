package com.galrozo.riliym2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrozo.riliym2sdk.R;

/**
 * Binding of layout rili2_item_rili2_today_bg (root only).
 */
public abstract class Rili2ItemRili2TodayBgBinding extends ViewDataBinding {

    protected Rili2ItemRili2TodayBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static Rili2ItemRili2TodayBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rili2_item_rili2_today_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Rili2ItemRili2TodayBgBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rili2_item_rili2_today_bg, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static Rili2ItemRili2TodayBgBinding bind(@NonNull View view) {
        return (Rili2ItemRili2TodayBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rili2_item_rili2_today_bg);
    }
}
