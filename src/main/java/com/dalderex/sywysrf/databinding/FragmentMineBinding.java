package com.dalderex.sywysrf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The mine tab; its layout has no bound views.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {


    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
