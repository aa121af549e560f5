/*
 * Holds typed references to the type list screen's views: the root layout, a content frame, a type
 * RecyclerView, a top background view and an add label. The implementation subclass resolves these
 * views and passes them to the constructor in positional order.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnomex.tools.widgets.TitleBar;

public abstract class Dalnevan2ActivityTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addLabel;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final View topBackground;

  /**
   * The titleBar argument is accepted but has no field in this type. The parameter order must stay
   * in step with the subclass's casts.
   */
  public Dalnevan2ActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout contentFrame, RecyclerView typeRecycler,
      TitleBar titleBar, View topBackground, TextView addLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    // The root layout is kept as a field, so the subclass clears the root's tag through
    // rootLayout.
    this.rootLayout = rootLayout;
    this.addLabel = addLabel;
    this.typeRecycler = typeRecycler;
    this.topBackground = topBackground;
  }
}
