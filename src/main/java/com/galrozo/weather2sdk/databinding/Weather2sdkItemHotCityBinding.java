/*
 * Holds the single tvCityName text view of one hot-city grid item; no binding variable exists, so
 * callers set the name on this field directly.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of weather2sdk_item_hot_city: one hot city.
 */
public abstract class Weather2sdkItemHotCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  /**
   * tvCityName arrives already cast from slot 1.
   */
  protected Weather2sdkItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }
}
