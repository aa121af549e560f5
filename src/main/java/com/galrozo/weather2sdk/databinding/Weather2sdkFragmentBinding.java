/*
 * Declares the weather page's binding: nine views with ids as public fields, and one
 * Weather2sdkViewModel variable whose LiveData feed the texts and the icon.
 * Weather2sdkFragmentBindingImpl casts the views and implements the setter. That setter must be
 * called with a view model before any weather text appears; until then the getter returns null.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.galrozo.weather2sdk.ui.Weather2sdkViewModel;
import com.galrozo.weather2sdk.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrozo.weather2sdk.ui.Weather2sdkViewModel;

/**
 * Binding of weather2sdk_fragment: city and location buttons, the weather texts bound to Weather2sdkViewModel, and the three lists.
 */
public abstract class Weather2sdkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Shows the view model's cityText once a model is bound.
   */
  @NonNull
  public final TextView textFour;

  /**
   * Shows the view model's locationText once a model is bound.
   */
  @NonNull
  public final TextView textTwo;

  /**
   * Only setWeather2sdkViewModel in the subclass assigns this field, and it also marks the binding
   * dirty.
   */
  @Nullable
  protected Weather2sdkViewModel mWeather2sdkViewModel;

  /**
   * Views arrive in the order of the fields declared above, which differs from their slot order in
   * the subclass.
   */
  protected Weather2sdkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBack,
      LoadingView loadingView,
      LottieAnimationView lottieView,
      RecyclerView recyclerFirst,
      RecyclerView recyclerSecond,
      RecyclerView recyclerThird,
      NestedScrollView scroll,
      TextView textFour,
      TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.loadingView = loadingView;
    this.lottieView = lottieView;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.scroll = scroll;
    this.textFour = textFour;
    this.textTwo = textTwo;
  }

  public abstract void setWeather2sdkViewModel(@Nullable Weather2sdkViewModel weather2sdkViewModel);

  @Nullable
  public Weather2sdkViewModel getWeather2sdkViewModel() {
    return mWeather2sdkViewModel;
  }
}
