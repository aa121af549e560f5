/*
 * Exposes the four text views of dialog_tip as final fields: close, confirm, content and title.
 * The only factory inflates the layout with no parent and returns the subclass that the default
 * component builds for it.
 */
package com.dalderex.sywysrf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalderex.sywysrf.R;

/**
 * Binding of dialog_tip (dialog/TipDialog.kt, dialog/TipNormalDialog.kt): close, title, content, confirm.
 */
public abstract class DialogTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView close;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    /**
     * Each argument must be the view found for the field of the same name; the subclass supplies
     * them from its bindings array.
     */
    protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView close
            , TextView confirm
            , TextView content
            , TextView title
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirm = confirm;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached, and the layout params on the root are not applied against any
        // parent.
        return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
