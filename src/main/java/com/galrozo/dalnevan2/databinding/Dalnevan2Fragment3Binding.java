/*
 * Abstract binding for the countdown list. The subclass passes fifteen views, and this constructor
 * keeps fourteen of them in twenty fields. Fields that share a view are the same object, so a
 * change made through one name (text, visibility, adapter) shows through every alias.
 */
package com.galrozo.dalnevan2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the countdown list. Some views are reached under two or three names: recordRecycler and
 * recycler, filterText and tvTitle, topDateLabel and topDate, daysLabel and topDays, and the type
 * drop-down as header, typeMenu and hintLayout.
 */
public abstract class Dalnevan2Fragment3Binding extends ViewDataBinding {
  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView layoutToggleButton;

  @NonNull
  public final TextView calendarButton;

  @NonNull
  public final TextView topThings;

  @NonNull
  public final TextView topDateLabel;

  @NonNull
  public final TextView topDate;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextView topDays;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView emptyView;

  /**
   * Unlike the text and list fields, this field is a FrameLayout, view9.
   */
  @NonNull
  public final FrameLayout faAd;

  @NonNull
  public final TextView addButton;

  /**
   * header, typeMenu and hintLayout are one LinearLayout, so hiding header also hides typeMenu.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout typeMenu;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final TextView typeManageButton;

  @NonNull
  public final TextView fadeButton;

  /**
   * Parameter order is the contract with the subclass: swapping two views here would silently
   * attach fields to the wrong widgets. view0, the root FrameLayout, gets no field and is reached
   * through getRoot().
   */
  public Dalnevan2Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout view0, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6, RecyclerView view7, TextView view8, FrameLayout view9, TextView view10, LinearLayout view11, RecyclerView view12, TextView view13, TextView view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterText = view1;
    this.tvTitle = view1;
    this.layoutToggleButton = view2;
    this.calendarButton = view3;
    this.topThings = view4;
    this.topDateLabel = view5;
    this.topDate = view5;
    this.daysLabel = view6;
    this.topDays = view6;
    this.recordRecycler = view7;
    // Setting an adapter on recycler replaces any adapter set through recordRecycler.
    this.recycler = view7;
    this.emptyView = view8;
    this.faAd = view9;
    this.addButton = view10;
    this.header = view11;
    this.typeMenu = view11;
    this.hintLayout = view11;
    this.typeRecycler = view12;
    this.typeManageButton = view13;
    // fadeButton is view14, the last parameter; each view from view1 to view14 lands in at least
    // one field.
    this.fadeButton = view14;
  }
}
