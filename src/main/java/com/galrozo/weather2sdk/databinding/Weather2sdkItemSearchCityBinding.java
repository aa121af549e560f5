/*
 * Holds the single tvCity text view of one search-result row; no binding variable is declared, so
 * callers write the city text into this field themselves.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of weather2sdk_item_search_city: one search result.
 */
public abstract class Weather2sdkItemSearchCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * tvCity comes from slot 1 of the subclass's array.
   */
  protected Weather2sdkItemSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }
}
