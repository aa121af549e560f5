/*
 * Abstract binding for the activity_rili2_cal layout. It exposes, as final fields, the calendar
 * view, three EditTexts, and the layouts, images and TextViews that screen code reaches, plus the
 * bindable Rili2CalViewModel. ActivityRili2CalBindingImpl finds each view through mapBindings and
 * passes it to this constructor in argument order. The subclass owns all change tracking and view
 * updates.
 */
package com.galrozo.riliym2sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.galrozo.riliym2sdk.Rili2CalViewModel;

public abstract class ActivityRili2CalBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView grid3;
    @NonNull
    public final TextView grid4;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout llTab1;
    @NonNull
    public final LinearLayout llTab2;
    @NonNull
    public final FrameLayout selLayout;
    @NonNull
    public final TextView textRes1;
    @NonNull
    public final TextView textRes2;
    @NonNull
    public final TextView textRes3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tv03;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvSure2;
    /**
     * The view model is assigned by setVariable in the subclass, which sets its dirty bit and
     * requests a rebind.
     */
    @Bindable
    public Rili2CalViewModel viewModel;

    /**
     * Fields are filled by argument position, and the subclass passes slots of its bindings array
     * in the same order, so reordering either list alone attaches fields to the wrong views. The
     * ImageView fields are offset from the parameter names: field imageView2 takes parameter
     * imageView3, so fields imageView2 through imageView4 hold the three images that follow the
     * first image in the list.
     */
    public ActivityRili2CalBinding(Object obj, View view, int i, Barrier barrier, LinearLayout linearLayout, LinearLayout linearLayout2, CalendarView calendarView, EditText editText, EditText editText2, EditText editText3, FrameLayout frameLayout, GridLayout gridLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, FrameLayout frameLayout2, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.calendarView = calendarView;
        this.editText1 = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.frameContainer = frameLayout;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.grid3 = textView3;
        this.grid4 = textView4;
        this.imageView = imageView;
        this.textRes1 = textView5;
        this.textRes2 = textView6;
        this.textRes3 = textView7;
        this.llTab1 = linearLayout3;
        this.llTab2 = linearLayout4;
        this.imageView2 = imageView3;
        this.imageView3 = imageView4;
        this.imageView4 = imageView5;
        this.selLayout = frameLayout2;
        this.title = textView8;
        this.tv01 = textView9;
        this.tv02 = textView10;
        this.tv03 = textView11;
        this.tvSure = textView14;
        this.tvSure2 = textView15;
    }
}
