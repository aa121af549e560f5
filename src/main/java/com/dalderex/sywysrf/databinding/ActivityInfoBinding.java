/*
 * Holds two MyImageView references and a TitleBar as final fields of an abstract binding. A
 * subclass sets them once, through the constructor, after it has found the views in the inflated
 * tree.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.widget.MyImageView;
import com.dalnomex.tools.widgets.TitleBar;

public abstract class ActivityInfoBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView firstImage;
    @NonNull
    public final MyImageView secondImage;
    @NonNull
    public final TitleBar titleBar;

    /**
     * A subclass supplies the views in this order, so swapping the two MyImageView arguments would
     * swap what firstImage and secondImage refer to.
     */
    public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , MyImageView firstImage
                                  , MyImageView secondImage
                                  , TitleBar titleBar
                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleBar = titleBar;
    }
}
