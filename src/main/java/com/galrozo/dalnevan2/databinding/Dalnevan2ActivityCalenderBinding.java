/*
 * Holds typed references to the calendar screen's views, including the CalendarView, the
 * navigation images, the tab labels, the list and the empty-state label. The implementation
 * subclass resolves these views from the inflated layout and passes them to the constructor, which
 * stores them in final fields. The root view is not kept in a field here, so the subclass holds it
 * itself.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.dalnomex.tools.widgets.TitleBar;

public abstract class Dalnevan2ActivityCalenderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView changeLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final TextView tabOneLabel;

  @NonNull
  public final TextView tabTwoLabel;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView todayImage;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ImageView prevImage;

  /**
   * Arguments are matched by position against the subclass's cast list, so the parameter order
   * must stay in step with it. The layout root goes only to super and gets no field in this type.
   */
  public Dalnevan2ActivityCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, LinearLayout calendarBackground,
      TextView changeLayout, FrameLayout adFrame, RecyclerView homeRecycler, ImageView leftImage,
      ImageView rightImage, ImageView todayImage, LinearLayout tabLayout, TextView tabOneLabel,
      TextView tabTwoLabel, TitleBar titleBar, View topBackground, TextView dateLabel,
      TextView emptyLabel, ImageView prevImage) {
    // Passes the binding component, the root and the observed-field count to ViewDataBinding
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.changeLayout = changeLayout;
    this.calendarView = calendarView;
    this.leftImage = leftImage;
    this.dateLabel = dateLabel;
    this.homeRecycler = homeRecycler;
    this.tabOneLabel = tabOneLabel;
    this.tabTwoLabel = tabTwoLabel;
    this.rightImage = rightImage;
    this.todayImage = todayImage;
    this.topBackground = topBackground;
    this.emptyLabel = emptyLabel;
    // prevImage is filled from the view the subclass maps to the iv_layout id.
    this.prevImage = prevImage;
  }
}
