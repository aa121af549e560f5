/*
 * Gives the keyboard settings screen typed, final fields for its two buttons and its RecyclerView.
 * The subclass supplies them once through the constructor.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The keyboard settings screen: the two input-method buttons and the skin grid.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOpenInputSettings;
    @NonNull
    public final Button btnShowInputPicker;
    @NonNull
    public final RecyclerView list;

    /**
     * Arguments are stored by position, so if the two Buttons were passed in the other order, each
     * field would hold the other button.
     */
    public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOpenInputSettings
        , Button btnShowInputPicker
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenInputSettings = btnOpenInputSettings;
        this.btnShowInputPicker = btnShowInputPicker;
        this.list = list;
    }
}
