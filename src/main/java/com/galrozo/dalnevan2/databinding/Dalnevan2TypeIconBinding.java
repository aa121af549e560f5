/*
 * Exposes the icon cell's image and name views as final fields, set once in the constructor; the
 * root LinearLayout arrives as view0 and is not stored. The static inflate builds a cell together
 * with its binding.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrozo.dalnevan2.R;

/**
 * One cell of the type icon grid.
 */
public abstract class Dalnevan2TypeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public Dalnevan2TypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout view0, ImageView view1, TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = view1;
    this.tvName = view2;
  }

  @NonNull
  public static Dalnevan2TypeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates dalnevan2_type_icon with the default binding component; when attachToRoot is false
    // or root is null, the caller adds the returned binding's root view itself.
    return ViewDataBinding.<Dalnevan2TypeIconBinding>inflateInternal(inflater, R.layout.dalnevan2_type_icon, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
