package com.galrozo.riliym2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrozo.riliym2sdk.R;

/**
 * Binding of layout rili2_dialog_tip.
 */
public abstract class Rili2DialogTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    protected Rili2DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCancel
            , TextView tvConfirm
            , TextView tvContent
            , TextView tvTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static Rili2DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rili2_dialog_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Rili2DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rili2_dialog_tip, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static Rili2DialogTipBinding bind(@NonNull View view) {
        return (Rili2DialogTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rili2_dialog_tip);
    }
}
