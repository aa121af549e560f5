/*
 * Declares the views of fragment_rili2 as final fields assigned once by the constructor, plus a
 * bindable viewModel field. The constructor takes the calendar, the history list and seven text
 * views in a parameter order that differs from the slot order FragmentRili2BindingImpl uses, so
 * the Impl picks each argument by slot.
 */
package com.galrozo.riliym2sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.galrozo.riliym2sdk.Rili2HomeViewModel;

/**
 * Base binding for fragment_rili2. viewModel is assigned only through setVariable in the Impl.
 */
public abstract class FragmentRili2Binding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvCalc;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPre;
    @NonNull
    public final TextView tvShuffle;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final TextView tvWeather;
    @Bindable
    public Rili2HomeViewModel viewModel;

    /**
     * The int i is the count of tracked observable fields; the Impl passes 0.
     */
    public FragmentRili2Binding(Object obj, View view, int i, CalendarView calendarView, RecyclerView rvHistory, TextView tvCalc, TextView tvLocation, TextView tvNext, TextView tvPre, TextView tvShuffle, TextView tvToday, TextView tvWeather) {
        super(obj, view, i);
        this.calendarView = calendarView;
        this.rvHistory = rvHistory;
        this.tvCalc = tvCalc;
        this.tvLocation = tvLocation;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvShuffle = tvShuffle;
        this.tvToday = tvToday;
        this.tvWeather = tvWeather;
    }
}
