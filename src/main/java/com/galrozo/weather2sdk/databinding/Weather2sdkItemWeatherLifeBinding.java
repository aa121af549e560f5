/*
 * Abstract binding for one life-index row, keeping its icon, info text and name text as final
 * fields for direct writes. The generated Impl subclass locates the three views in the inflated
 * layout, and this constructor only stores them.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of weather2sdk_item_weather_life: one life index.
 */
public abstract class Weather2sdkItemWeatherLifeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  protected Weather2sdkItemWeatherLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      TextView tvInfo,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }
}
