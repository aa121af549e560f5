/*
 * Holds typed references to the modify screen's views: the root layout, the content frame, a top
 * background view and several text labels. The implementation subclass resolves the views and
 * passes them in a fixed order, and the constructor stores the ones that have fields here. The
 * rebind and dirty-flag logic is in the subclass.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalnomex.tools.widgets.TitleBar;

public abstract class Dalnevan2ActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView modifyLabel;

  @NonNull
  public final TextView dayNumberLabel;

  @NonNull
  public final TextView thingsLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView tian1Label;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView tianLabel;

  /**
   * Parameters are matched by position against the subclass's casts, so reordering them means
   * reordering those casts too. The ivThingsbg and titleBar arguments have no matching field in
   * this type.
   */
  public Dalnevan2ActivityModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout contentFrame,
      TextView modifyLabel, ImageView ivThingsbg, TitleBar titleBar, View topBackground,
      TextView dayNumberLabel, TextView thingsLabel, TextView tianLabel, TextView tian1Label,
      TextView timeLabel) {
    // Passes the root and an observed-field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.modifyLabel = modifyLabel;
    this.dayNumberLabel = dayNumberLabel;
    this.thingsLabel = thingsLabel;
    // Unlike the calendar binding, this type keeps the root as rootLayout, so the subclass needs
    // no field of its own for the root.
    this.rootLayout = rootLayout;
    this.timeLabel = timeLabel;
    this.tian1Label = tian1Label;
    this.topBackground = topBackground;
    this.tianLabel = tianLabel;
  }
}
