/*
 * Abstract binding for the activity_rili2 layout, holding the two views that code reaches
 * directly; ActivityRili2BindingImpl supplies the constructor arguments and all update logic.
 */
package com.galrozo.riliym2sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.svkj.basemvvm.base.BaseViewModel;

public abstract class ActivityRili2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView imageView;
    /**
     * It is set through setVariable in the subclass, which then marks it dirty and schedules a
     * rebind.
     */
    @Bindable
    public BaseViewModel viewModel;

    public ActivityRili2Binding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView) {
        super(obj, view, i);
        this.flContainer = frameLayout;
        this.imageView = imageView;
    }
}
