/*
 * Abstract binding for the delete dialog that keeps the three text views handed to it. The
 * subclass finds those views and calls this constructor.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The delete-confirm dialog: title, cancel and confirm.
 */
public abstract class Dalnevan2DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * view0, the root LinearLayout, gets no field; getRoot() reaches it through _root.
   */
  public Dalnevan2DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout view0, TextView view1, TextView view2, TextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = view1;
    this.tvCancel = view2;
    this.tvConfirm = view3;
  }
}
