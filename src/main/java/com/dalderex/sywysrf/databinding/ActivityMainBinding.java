/*
 * Declares the main screen's binding: the fragment container, the four tab views and the
 * MainViewModel the layout reads. The subclass implements setMainViewModel, which stores the model
 * in mMainViewModel and requests a rebind. getMainViewModel just returns that field, so it is null
 * until a model is set.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.ui.MainViewModel;

/**
 * MainActivity: the fragment container and the four tabs, bound to MainViewModel (variable 6).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView tabDao;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabInvoice;
    @NonNull
    public final TextView tabMine;

    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Views are stored by position, and four of them share the TextView type, so the subclass must
     * pass the tabs in exactly this order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TextView tabDao
        , TextView tabHome
        , TextView tabInvoice
        , TextView tabMine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabDao = tabDao;
        this.tabHome = tabHome;
        this.tabInvoice = tabInvoice;
        this.tabMine = tabMine;
    }

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }
}
