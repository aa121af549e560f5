/*
 * Exposes nine views of a history row as public final fields: eight TextViews and one ImageView.
 * The subclass finds them in one pass and hands them to the constructor, and they are not
 * reassigned after that.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One history row: languages, time, source and translation, and the play/copy/delete actions.
 */
public abstract class AdapterHistoryBinding extends ViewDataBinding {

    /**
     * ivCopy, ivDelete and ivPlay are TextViews; only ivLangFlag is an ImageView.
     */
    @NonNull
    public final TextView ivCopy;
    @NonNull
    public final TextView ivDelete;
    @NonNull
    public final ImageView ivLangFlag;
    @NonNull
    public final TextView ivPlay;
    @NonNull
    public final TextView tvSrc;
    @NonNull
    public final TextView tvSrcType;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTrans;
    @NonNull
    public final TextView tvTransType;

    /**
     * The arguments are in alphabetical order by field name, not in slot order. The subclass maps
     * each slot to the right parameter.
     */
    public AdapterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivCopy
        , TextView ivDelete
        , ImageView ivLangFlag
        , TextView ivPlay
        , TextView tvSrc
        , TextView tvSrcType
        , TextView tvTime
        , TextView tvTrans
        , TextView tvTransType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopy = ivCopy;
        this.ivDelete = ivDelete;
        this.ivLangFlag = ivLangFlag;
        this.ivPlay = ivPlay;
        this.tvSrc = tvSrc;
        this.tvSrcType = tvSrcType;
        this.tvTime = tvTime;
        this.tvTrans = tvTrans;
        this.tvTransType = tvTransType;
    }
}
