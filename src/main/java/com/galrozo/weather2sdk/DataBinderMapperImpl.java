/*
 * Resolves eight weather2sdk layouts. getDataBinder converts a layout id to a local id from 1 to
 * 8, then requires the root view's tag to equal that layout's "_0" string before it builds the
 * layout's Impl. getLayoutId maps such a tag back to the layout id. Layout ids are read from
 * com.dalderex.sywysrf.R, so every layout named here must exist in that R class for this file to
 * compile.
 */
package com.galrozo.weather2sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.R;
import com.galrozo.weather2sdk.databinding.Weather2sdkActivitySelectCityBindingImpl;
import com.galrozo.weather2sdk.databinding.Weather2sdkDialogPermissionBindingImpl;
import com.galrozo.weather2sdk.databinding.Weather2sdkDialogTipBindingImpl;
import com.galrozo.weather2sdk.databinding.Weather2sdkFragmentBindingImpl;
import com.galrozo.weather2sdk.databinding.Weather2sdkItemHotCityBindingImpl;
import com.galrozo.weather2sdk.databinding.Weather2sdkItemSearchCityBindingImpl;
import com.galrozo.weather2sdk.databinding.Weather2sdkItemWeatherHourBindingImpl;
import com.galrozo.weather2sdk.databinding.Weather2sdkItemWeatherLifeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes. Each layout is entered in
 * INTERNAL_LAYOUT_ID_LOOKUP (R.layout id -> local id from 1), in getDataBinder's switch and in
 * InnerLayoutIdLookup (root tag -> R.layout id).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 8, one entry per layout; an id not put here reads back as 0 and makes getDataBinder
   * return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_activity_select_city, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_dialog_permission, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_dialog_tip, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_item_hot_city, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_item_search_city, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_item_weather_hour, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather2sdk_item_weather_life, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.weather2sdk_item_weather_hour yields 7. Case 7 then builds
    // Weather2sdkItemWeatherHourBindingImpl only if the tag is
    // "layout/weather2sdk_item_weather_hour_0"; otherwise it throws IllegalArgumentException
    // naming the tag it received.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, unlike an unknown layout, which quietly
      // returns null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        // Cases follow the table's numbering, so changing a number in the static block means
        // moving its case as well.
        case 1: {
          if ("layout/weather2sdk_activity_select_city_0".equals(tag)) {
            return new Weather2sdkActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_activity_select_city is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/weather2sdk_dialog_permission_0".equals(tag)) {
            return new Weather2sdkDialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_dialog_permission is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/weather2sdk_dialog_tip_0".equals(tag)) {
            return new Weather2sdkDialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_dialog_tip is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/weather2sdk_fragment_0".equals(tag)) {
            return new Weather2sdkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_fragment is invalid. Received: " + tag);
        }
        // Cases 5 to 8 apply the same tag check to the item layouts.
        case 5: {
          if ("layout/weather2sdk_item_hot_city_0".equals(tag)) {
            return new Weather2sdkItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_item_hot_city is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/weather2sdk_item_search_city_0".equals(tag)) {
            return new Weather2sdkItemSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_item_search_city is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/weather2sdk_item_weather_hour_0".equals(tag)) {
            return new Weather2sdkItemWeatherHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_item_weather_hour is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/weather2sdk_item_weather_life_0".equals(tag)) {
            return new Weather2sdkItemWeatherLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2sdk_item_weather_life is invalid. Received: " + tag);
        }
        // Reached only for a local id put in the table without a case of its own.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null in both branches, so no binding is ever built here from an array of roots.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, which HashMap would otherwise treat as a lookup
    // of the null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 holds the two mappers added: the androidx base adapters and com.svkj.basemvvm. A
    // new instance of each is made on every call, and the list keeps that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the tag string its getDataBinder case compares against. Changing one side alone
     * breaks the match, so getLayoutId returns 0 or getDataBinder throws.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/weather2sdk_activity_select_city_0", R.layout.weather2sdk_activity_select_city);
      sKeys.put("layout/weather2sdk_dialog_permission_0", R.layout.weather2sdk_dialog_permission);
      sKeys.put("layout/weather2sdk_dialog_tip_0", R.layout.weather2sdk_dialog_tip);
      sKeys.put("layout/weather2sdk_fragment_0", R.layout.weather2sdk_fragment);
      sKeys.put("layout/weather2sdk_item_hot_city_0", R.layout.weather2sdk_item_hot_city);
      sKeys.put("layout/weather2sdk_item_search_city_0", R.layout.weather2sdk_item_search_city);
      sKeys.put("layout/weather2sdk_item_weather_hour_0", R.layout.weather2sdk_item_weather_hour);
      sKeys.put("layout/weather2sdk_item_weather_life_0", R.layout.weather2sdk_item_weather_life);
    }
  }
}
