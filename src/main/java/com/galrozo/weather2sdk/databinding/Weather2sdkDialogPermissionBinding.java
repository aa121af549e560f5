/*
 * Holds the title and content text views of the location-permission banner; no binding variable
 * exists, so callers fill both views themselves.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of weather2sdk_dialog_permission: the banner shown while the system asks for location.
 */
public abstract class Weather2sdkDialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Weather2sdkDialogPermissionBindingImpl passes tvContent and tvTitle already cast.
   */
  protected Weather2sdkDialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
