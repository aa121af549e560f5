/*
 * Holds the views of the invoice home tab as final fields, ten TextViews and the LinearLayout
 * homeMonthSection, along with the HomeViewModel the layout binds. The view model is kept in
 * mHomeViewModel. The setter is left to the subclass so it can mark the binding dirty and schedule
 * a rebind, while the getter here only returns what was last set.
 */
package com.dalderex.sywysrf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.invoice7.ui.home.HomeViewModel;

/**
 * Holds the views of the invoice home tab (fragment_home_invoice7) and its homeViewModel variable.
 */
public abstract class FragmentHomeInvoice7Binding extends ViewDataBinding {

    @NonNull
    public final TextView bizTabInvoices;
    @NonNull
    public final TextView btnManualEntry;
    @NonNull
    public final TextView homeEmptySection;
    @NonNull
    public final TextView homeMonthCount;
    @NonNull
    public final TextView homeMonthEntryBtn;
    @NonNull
    public final TextView homeMonthRefreshBtn;
    @NonNull
    public final LinearLayout homeMonthSection;
    @NonNull
    public final TextView homeMonthTotal;
    @NonNull
    public final TextView homeSettingsBtn;
    @NonNull
    public final TextView homeVerifyEntry;
    @NonNull
    public final TextView scanCta;

    @Bindable
    protected HomeViewModel mHomeViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass passes
     * bindings slots to match; homeMonthSection is the only LinearLayout among them.
     */
    protected FragmentHomeInvoice7Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bizTabInvoices
            , TextView btnManualEntry
            , TextView homeEmptySection
            , TextView homeMonthCount
            , TextView homeMonthEntryBtn
            , TextView homeMonthRefreshBtn
            , LinearLayout homeMonthSection
            , TextView homeMonthTotal
            , TextView homeSettingsBtn
            , TextView homeVerifyEntry
            , TextView scanCta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bizTabInvoices = bizTabInvoices;
        this.btnManualEntry = btnManualEntry;
        this.homeEmptySection = homeEmptySection;
        this.homeMonthCount = homeMonthCount;
        this.homeMonthEntryBtn = homeMonthEntryBtn;
        this.homeMonthRefreshBtn = homeMonthRefreshBtn;
        this.homeMonthSection = homeMonthSection;
        this.homeMonthTotal = homeMonthTotal;
        this.homeSettingsBtn = homeSettingsBtn;
        this.homeVerifyEntry = homeVerifyEntry;
        this.scanCta = scanCta;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    /**
     * Returns null until a view model has been set, and again after setHomeViewModel(null).
     */
    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }
}
