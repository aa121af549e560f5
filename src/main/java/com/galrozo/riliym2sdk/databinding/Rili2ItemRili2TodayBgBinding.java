/*
 * Holds a history row's date and title views as final fields set once by the constructor;
 * Rili2HistoryTodayAdapter writes each event's date and title into them.
 */
package com.galrozo.riliym2sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for rili2_item_rili2_today_bg; the layout has no variables.
 */
public abstract class Rili2ItemRili2TodayBgBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    public Rili2ItemRili2TodayBgBinding(Object obj, View view, int i, TextView tvDate, TextView tvTitle) {
        super(obj, view, i);
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
}
