/*
 * Holds the frame_container FrameLayout and a BaseViewModel slot;
 * ScheduleManageTwoActivityFragmentBindingImpl fills both.
 */
package com.galrozo.schedulemanage2sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Binding of schedule_manage_two_activity_fragment: the container the home activity puts the schedule fragment in.
 */
public abstract class ScheduleManageTwoActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Null until the Impl's setBaseViewModel stores a value; getBaseViewModel returns it as is.
   */
  @Nullable
  protected BaseViewModel mBaseViewModel;

  /**
   * _localFieldCount is the number of observable fields watched, and the Impl passes 0.
   */
  protected ScheduleManageTwoActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }
}
