/*
 * Exposes the permission dialog's title and content views as final fields set by the constructor.
 * inflate creates the layout with no parent, so its root's layout_ attributes are not applied and
 * the caller must place binding.getRoot() itself.
 */
package com.galrozo.riliym2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrozo.riliym2sdk.R;

/**
 * Base binding for rili2_dialog_permission; the layout has no variables.
 */
public abstract class Rili2DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public Rili2DialogPermissionBinding(Object obj, View view, int i, TextView tvContent, TextView tvTitle) {
        super(obj, view, i);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static Rili2DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rili2_dialog_permission, null, false);
    }
}
