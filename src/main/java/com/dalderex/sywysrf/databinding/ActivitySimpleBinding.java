/*
 * Declares no view fields, so its only work is passing the component, root and field count on to
 * ViewDataBinding.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_simple (ui/SimpleActivity.kt): the root only.
 */
public abstract class ActivitySimpleBinding extends ViewDataBinding {

    protected ActivitySimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
