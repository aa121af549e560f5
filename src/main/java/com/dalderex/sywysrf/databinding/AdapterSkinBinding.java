/*
 * Abstract binding that exposes four views of one skin cell as public final fields. The subclass
 * constructor fills them once.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One skin of the settings grid: preview, name and the in-use mark.
 */
public abstract class AdapterSkinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;
    /**
     * ivUse is a TextView, not an ImageView.
     */
    @NonNull
    public final TextView ivUse;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvName;

    /**
     * The parameters are in alphabetical order by field name, and the subclass matches each one to
     * its slot.
     */
    public AdapterSkinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg
        , TextView ivUse
        , LinearLayout llItem
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ivUse = ivUse;
        this.llItem = llItem;
        this.tvName = tvName;
    }
}
