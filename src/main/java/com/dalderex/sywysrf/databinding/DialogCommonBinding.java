/*
 * Abstract binding for the common dialog layout that exposes no child views. It only forwards its
 * arguments to ViewDataBinding.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_common (dialog/CommonDialog.kt): the root only.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {

    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
