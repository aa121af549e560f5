/*
 * Holds the four TextViews of the tip dialog layout and offers two static inflate entry points.
 * The one-argument inflate uses DataBindingUtil's default component and delegates to the
 * two-argument form. That form inflates schedule_manage_two_dialog_tip with no parent and without
 * attaching it, so the caller must place the root view.
 */
package com.galrozo.schedulemanage2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrozo.schedulemanage2sdk.R;

/**
 * Binding of schedule_manage_two_dialog_tip: title, text and the two buttons of the delete dialog.
 */
public abstract class ScheduleManageTwoDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * There is no view-model slot here, so the constructor only stores the four views, which the
   * Impl passes as bindings[1] to [4].
   */
  protected ScheduleManageTwoDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ScheduleManageTwoDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleManageTwoDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleManageTwoDialogTipBinding>inflateInternal(inflater, R.layout.schedule_manage_two_dialog_tip, null, false, component);
  }
}
