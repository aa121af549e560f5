/*
 * Abstract binding that exposes the RecyclerView of activity_title_list as a public final field.
 * The subclass constructor sets it once and it is not reassigned afterwards.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_title_list (ui/DataListActivity.kt): the list.
 */
public abstract class ActivityTitleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    protected ActivityTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
