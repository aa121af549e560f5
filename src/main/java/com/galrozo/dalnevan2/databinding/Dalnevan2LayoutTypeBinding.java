/*
 * Holds the chip's single text view as a final field; the constructor receives the root
 * FrameLayout as view0 but keeps only view1 as tv.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A type chip of the add-event screen.
 */
public abstract class Dalnevan2LayoutTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  public Dalnevan2LayoutTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout view0, TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = view1;
  }
}
