/*
 * Exposes the eleven views with ids in the schedule editor as final fields: three TextViews, three
 * LinearLayouts, three EditTexts and two DateTimePickers. It also carries a BaseViewModel slot.
 * The constructor assigns the fields once, in alphabetical order of name, and the Impl must pass
 * its bindings array in that same order.
 */
package com.galrozo.schedulemanage2sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.loper7.date_time_picker.DateTimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Binding of schedule_manage_two_activity_schedule: the schedule editor form.
 */
public abstract class ScheduleManageTwoActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView allDayToggle;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final DateTimePicker endTimePicker;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final DateTimePicker startTimePicker;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Null until setBaseViewModel is called on the Impl; getBaseViewModel returns it as is.
   */
  @Nullable
  protected BaseViewModel mBaseViewModel;

  /**
   * Parameters are positional. Swapping two of the same type, such as etRemark and etTitle, would
   * still compile but would bind each field to the other view.
   */
  protected ScheduleManageTwoActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allDayToggle,
      LinearLayout endTimeLayout,
      DateTimePicker endTimePicker,
      EditText etAddress,
      EditText etRemark,
      EditText etTitle,
      LinearLayout startTimeLayout,
      DateTimePicker startTimePicker,
      LinearLayout titleBar,
      TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayToggle = allDayToggle;
    this.endTimeLayout = endTimeLayout;
    this.endTimePicker = endTimePicker;
    this.etAddress = etAddress;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.startTimeLayout = startTimeLayout;
    this.startTimePicker = startTimePicker;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }
}
