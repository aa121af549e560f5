package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_fragment (ui/FragmentActivity.kt): the back button; the fragment container is found by id.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;

    protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView back
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }
}
