/*
 * Holds typed references to the type-add screen's views: a name EditText, a type RecyclerView,
 * save, delete and update labels, a bottom bar, an ad frame, the title bar and the root layout.
 * The implementation subclass resolves the views and passes them in positional order, and the
 * constructor stores them in final fields. The dirty flags and rebinding are handled in the
 * subclass.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnomex.tools.widgets.TitleBar;

public abstract class Dalnevan2ActivityTypeAddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final TextView updateLabel;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView saveLabel;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The argument order must match the subclass's cast list. The icon and name LinearLayout
   * arguments have no field in this type, so those views stay reachable only through the view
   * tree.
   */
  public Dalnevan2ActivityTypeAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText nameEdit, FrameLayout adFrame,
      LinearLayout icon, TextView deleteLabel, TextView updateLabel, LinearLayout bottomLayout,
      LinearLayout name, RecyclerView typeRecycler, TitleBar titleBar, View topBackground,
      TextView saveLabel) {
    // Passes the root and an observed-field count to ViewDataBinding before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.deleteLabel = deleteLabel;
    this.updateLabel = updateLabel;
    // nameEdit is the text input, not the LinearLayout that is passed in as name.
    this.nameEdit = nameEdit;
    this.saveLabel = saveLabel;
    this.typeRecycler = typeRecycler;
    this.topBackground = topBackground;
    this.titleBar = titleBar;
  }
}
