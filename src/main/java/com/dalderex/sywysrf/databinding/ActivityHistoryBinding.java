/*
 * Binding of the history screen that holds eight views, each fixed once in the constructor. It has
 * no variables and no inflate or bind helpers of its own. Callers therefore get an instance from
 * the data binding library for this layout, then work with the views directly.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderex.sywysrf.widget.MyTabLayout;
import com.dalnomex.tools.widgets.TitleBar;

/**
 * The history screen: search box, day-grouped list, type tabs and the ad container.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView btnClear;
    @NonNull
    public final EditText edit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final MyTabLayout myTabs;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvSearchResult;

    /**
     * Unlike the other bindings, this constructor is public. Each argument goes into the final
     * field of the same name, in declared order.
     */
    public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , ImageView btnClear
        , EditText edit
        , RecyclerView list
        , LinearLayout llSearch
        , MyTabLayout myTabs
        , TitleBar titleBar
        , TextView tvSearchResult
        ) {
        // Fields are assigned only after super returns, so they are null during the base
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnClear = btnClear;
        this.edit = edit;
        this.list = list;
        this.llSearch = llSearch;
        this.myTabs = myTabs;
        this.titleBar = titleBar;
        // Each parameter has its own declared type, so passing views in the wrong order fails to
        // compile unless one view class extends another.
        this.tvSearchResult = tvSearchResult;
    }
}
