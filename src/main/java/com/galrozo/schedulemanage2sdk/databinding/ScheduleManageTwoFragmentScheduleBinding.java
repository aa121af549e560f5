/*
 * Exposes the month screen's views as final fields: four TextView buttons, the CalendarView, a
 * FrameLayout, the RecyclerView and the year-month TextView. It carries a
 * ScheduleManageTwoViewModel slot where the other bindings carry a BaseViewModel. The Impl
 * supplies the views in constructor order, which is alphabetical by field name.
 */
package com.galrozo.schedulemanage2sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoViewModel;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoViewModel;

/**
 * Binding of schedule_manage_two_fragment_schedule: month calendar, its title and buttons, and the day list.
 */
public abstract class ScheduleManageTwoFragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPre;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Null until setScheduleViewModel runs on the Impl; getScheduleViewModel returns whatever was
   * last stored, including null.
   */
  @Nullable
  protected ScheduleManageTwoViewModel mScheduleViewModel;

  /**
   * All eight view arguments are positional, and the Impl's bindings[1] to [8] must line up with
   * them one for one.
   */
  protected ScheduleManageTwoFragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd,
      TextView btnNext,
      TextView btnPre,
      TextView btnToday,
      CalendarView calendarView,
      FrameLayout frameContainer,
      RecyclerView recyclerView,
      TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnToday = btnToday;
    this.calendarView = calendarView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.tvYearMonth = tvYearMonth;
  }

  public abstract void setScheduleViewModel(@Nullable ScheduleManageTwoViewModel scheduleViewModel);

  @Nullable
  public ScheduleManageTwoViewModel getScheduleViewModel() {
    return mScheduleViewModel;
  }
}
