/*
 * Holds typed references to the views of the add-new screen, so screen code can reach each widget
 * directly instead of looking it up by id. The implementation subclass finds the views in the
 * inflated layout and passes them to the constructor in a fixed argument order. The constructor
 * stores each view once in a final field. The dirty-flag and rebinding behaviour lives in the
 * subclass, while this type only carries the view fields.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnomex.tools.widgets.TitleBar;

/**
 * Any caller that holds this abstract type reads the views through these public final fields, and
 * each field is set exactly once in the constructor.
 */
public abstract class Dalnevan2ActivityAddnewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddType;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The field is declared as a TextView, so code that uses it must treat it as text, not as an
   * image.
   */
  @NonNull
  public final TextView saveImage;

  @NonNull
  public final View topBackground;

  @NonNull
  public final EditText thingsEdit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView goalEdit;

  @NonNull
  public final TextView classifyLabel;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final TextView thingsLabel;

  /**
   * The parameter order must match the order of the casts in the subclass, because arguments are
   * matched by position. The fields below are assigned in a different order from the parameters,
   * so adding a view means adding both a parameter in the right position and an assignment.
   */
  public Dalnevan2ActivityAddnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView btnAddType, TextView goalEdit, EditText remarkEdit,
      EditText thingsEdit, FrameLayout contentFrame, RecyclerView homeRecycler, TextView deleteLabel,
      TextView editLabel, TextView saveImage, ImageView topImage, LinearLayout bottomLayout,
      TitleBar titleBar, View topBackground, TextView tvClassify, TextView goalLabel,
      TextView dateLabel, TextView thingsLabel, TextView tvTop, LinearLayout typeBackground) {
    // super must run first. It records the binding component, the root view and the count of
    // locally observed fields, and the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddType = btnAddType;
    this.contentFrame = contentFrame;
    this.bottomLayout = bottomLayout;
    this.topImage = topImage;
    this.dateLabel = dateLabel;
    this.homeRecycler = homeRecycler;
    this.deleteLabel = deleteLabel;
    this.editLabel = editLabel;
    this.remarkEdit = remarkEdit;
    this.rootLayout = rootLayout;
    this.saveImage = saveImage;
    this.topBackground = topBackground;
    this.thingsEdit = thingsEdit;
    this.titleBar = titleBar;
    this.goalEdit = goalEdit;
    // The tvClassify argument is stored under the name classifyLabel, so callers must use
    // classifyLabel.
    this.classifyLabel = tvClassify;
    this.goalLabel = goalLabel;
    this.thingsLabel = thingsLabel;
  }
}
