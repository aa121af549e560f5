/*
 * Holds the four text views of the tip dialog: the close and confirm buttons, the title and the
 * content. No binding variable is declared, so the dialog's owner sets the texts and click
 * listeners on these fields itself.
 */
package com.galrozo.weather2sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of weather2sdk_dialog_tip: the "permission refused before" dialog.
 */
public abstract class Weather2sdkDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order matches slots 1-4 as Weather2sdkDialogTipBindingImpl casts them.
   */
  protected Weather2sdkDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
