/*
 * Holds the five views with ids on the city-selection screen, plus one optional BaseViewModel
 * variable. Weather2sdkActivitySelectCityBindingImpl supplies the concrete views and the setter's
 * body. Screens read the public final view fields directly, and the view model reaches this class
 * only through setBaseViewModel.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Binding of weather2sdk_activity_select_city: search field, hot-city grid and search results.
 */
public abstract class Weather2sdkActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView listHotCity;

  @NonNull
  public final RecyclerView listSearchCity;

  /**
   * Stays null until setBaseViewModel runs; getBaseViewModel returns whatever that setter last
   * stored, including null.
   */
  @Nullable
  protected BaseViewModel mBaseViewModel;

  /**
   * The subclass passes these views already cast, and _localFieldCount goes up to ViewDataBinding
   * unchanged.
   */
  protected Weather2sdkActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TextView imgBack,
      EditText inputSearch,
      RecyclerView listHotCity,
      RecyclerView listSearchCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgBack = imgBack;
    this.inputSearch = inputSearch;
    this.listHotCity = listHotCity;
    this.listSearchCity = listSearchCity;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }
}
