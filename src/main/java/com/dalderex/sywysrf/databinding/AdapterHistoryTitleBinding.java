/*
 * Abstract binding that exposes the tvTime TextView of the history title row as a public final
 * field. The subclass sets it once through the constructor.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The day title row of the history list.
 */
public abstract class AdapterHistoryTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;

    public AdapterHistoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }
}
