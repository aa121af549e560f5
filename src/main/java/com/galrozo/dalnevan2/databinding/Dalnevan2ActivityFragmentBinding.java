/*
 * Exposes the single FrameLayout container of a host layout as frameContainer, which the
 * implementation subclass sets once through the constructor.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Dalnevan2ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The subclass passes the view it finds under the frame_container id.
   */
  public Dalnevan2ActivityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
