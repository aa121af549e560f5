/*
 * Abstract binding for one hourly weather row. It keeps the row's icon and its three text views as
 * final fields, so an adapter can write to them without looking views up. The generated Impl
 * subclass finds the views in the inflated layout and passes them in here.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of weather2sdk_item_weather_hour: one hourly slot.
 */
public abstract class Weather2sdkItemWeatherHourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvWeather;

  protected Weather2sdkItemWeatherHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      TextView tvDate,
      TextView tvDegree,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvDegree = tvDegree;
    this.tvWeather = tvWeather;
  }
}
