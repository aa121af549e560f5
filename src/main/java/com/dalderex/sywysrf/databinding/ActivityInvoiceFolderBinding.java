/*
 * Gives the invoice folder screen typed, final references to its views, so callers use fields
 * instead of looking views up by id. A subclass passes every view to the single constructor. That
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores the views one by one. No variables, listeners or dirty flags are declared here, so
 * anything that changes what these views show must be done by code holding the binding.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the invoice folder (activity_invoice_folder); constructor order is the one
 * ActivityInvoiceFolderBindingImpl passes.
 */
public abstract class ActivityInvoiceFolderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutBatchActions;
    @NonNull
    public final LinearLayout btnDeleteSelected;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final RelativeLayout layoutTotal;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView ivTotalIcon;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final LinearLayout layoutSelectAll;
    @NonNull
    public final LinearLayout layoutTabs;
    @NonNull
    public final RecyclerView rvInvoices;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final LinearLayout layoutSearchBar;
    @NonNull
    public final LinearLayout layoutStats;
    /**
     * btnSort is declared as a RelativeLayout and btnFilter as a TextView, so the declared type,
     * not the name, decides which methods code can call on them.
     */
    @NonNull
    public final RelativeLayout btnSort;
    @NonNull
    public final TextView btnFilter;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvBatchManage;
    @NonNull
    public final TextView tvStatsLabel;
    @NonNull
    public final TextView tvInvoiceCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCancelSearch;
    @NonNull
    public final TextView tvSortMode;
    /**
     * Declared only as View, so code using this container must either cast it or keep to View
     * methods such as visibility and click listeners.
     */
    @NonNull
    public final View layoutSearchOptions;

    /**
     * Arguments are matched to fields by position only. Eight TextViews, seven LinearLayouts and
     * six ImageViews share types, so swapping two of the same type still compiles and silently
     * wires the wrong view to a field.
     */
    protected ActivityInvoiceFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutBatchActions
            , LinearLayout btnDeleteSelected
            , LinearLayout layoutEmpty
            , ScrollView svContent
            , RelativeLayout layoutTotal
            , EditText etSearch
            , ImageView ivBack
            , ImageView btnAdd
            , ImageView ivTotalIcon
            , ImageView ivSearch
            , ImageView ivClear
            , ImageView ivSelectAll
            , LinearLayout layoutSelectAll
            , LinearLayout layoutTabs
            , RecyclerView rvInvoices
            , RelativeLayout layoutSearch
            , LinearLayout layoutSearchBar
            , LinearLayout layoutStats
            , RelativeLayout btnSort
            , TextView btnFilter
            , TextView tvTotalAmount
            , TextView tvBatchManage
            , TextView tvStatsLabel
            , TextView tvInvoiceCount
            , TextView tvTitle
            , TextView tvCancelSearch
            , TextView tvSortMode
            , View layoutSearchOptions
    ) {
        // The base constructor must run first, so ViewDataBinding holds the root and sizes its
        // observer table from _localFieldCount before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBatchActions = layoutBatchActions;
        this.btnDeleteSelected = btnDeleteSelected;
        this.layoutEmpty = layoutEmpty;
        this.svContent = svContent;
        this.layoutTotal = layoutTotal;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.btnAdd = btnAdd;
        this.ivTotalIcon = ivTotalIcon;
        this.ivSearch = ivSearch;
        this.ivClear = ivClear;
        this.ivSelectAll = ivSelectAll;
        this.layoutSelectAll = layoutSelectAll;
        this.layoutTabs = layoutTabs;
        this.rvInvoices = rvInvoices;
        this.layoutSearch = layoutSearch;
        this.layoutSearchBar = layoutSearchBar;
        this.layoutStats = layoutStats;
        this.btnSort = btnSort;
        this.btnFilter = btnFilter;
        this.tvTotalAmount = tvTotalAmount;
        this.tvBatchManage = tvBatchManage;
        this.tvStatsLabel = tvStatsLabel;
        this.tvInvoiceCount = tvInvoiceCount;
        this.tvTitle = tvTitle;
        this.tvCancelSearch = tvCancelSearch;
        this.tvSortMode = tvSortMode;
        this.layoutSearchOptions = layoutSearchOptions;
    }
}
