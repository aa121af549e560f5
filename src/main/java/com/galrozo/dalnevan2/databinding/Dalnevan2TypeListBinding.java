/*
 * Holds the four views of a type-list row as final fields set once by the constructor. Unlike the
 * other three fields, layoutItem is the root LinearLayout passed as view0, so when built by the
 * Impl it is the same view as getRoot().
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the type list: icon, name and record count; layoutItem is the row itself.
 */
public abstract class Dalnevan2TypeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  public Dalnevan2TypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout view0, ImageView view1, TextView view2, TextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = view0;
    this.ivIcon = view1;
    this.tvName = view2;
    this.tvNum = view3;
  }
}
