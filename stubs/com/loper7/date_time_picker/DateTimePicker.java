// Stand-in for the loper7 DateTimePicker view (com.github.loper7:DateTimePicker is not served): a
// row of number wheels for year / month / day / hour / minute (display types 0..4) holding one
// point in time; every change, and a new listener, reports the current value in epoch ms.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {

    private static final int[] FIELDS = {java.util.Calendar.YEAR, java.util.Calendar.MONTH,
            java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.HOUR_OF_DAY, java.util.Calendar.MINUTE};

    private final java.util.Calendar mValue = java.util.Calendar.getInstance();
    private long mMin = Long.MIN_VALUE;
    private long mMax = Long.MAX_VALUE;
    private int[] mTypes = {0, 1, 2, 3, 4};
    private boolean mShowLabel = true;
    private String[] mLabels = {"年", "月", "日", "时", "分"};
    private boolean mWrap = true;
    private int mThemeColor;
    private final NumberPicker[] mWheels = new NumberPicker[5];
    private Function1<? super Long, Unit> mListener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        build();
    }

    /** Ignored for values <= 0 (the picker keeps its time, initially now). */
    public void setDefaultMillisecond(long millisecond) {
        if (millisecond <= 0) {
            return;
        }
        mValue.setTimeInMillis(millisecond);
        changed();
    }

    public long getDefaultMillisecond() {
        return mValue.getTimeInMillis();
    }

    /** Which wheels show: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    public void setDisplayType(int[] types) {
        mTypes = types.clone();
        build();
    }

    public void showLabel(boolean show) {
        mShowLabel = show;
        build();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        mListener = listener;
        if (listener != null) {
            listener.invoke(mValue.getTimeInMillis());
        }
    }

    public void setMinMillisecond(long millisecond) {
        mMin = millisecond;
        changed();
    }

    public void setMaxMillisecond(long millisecond) {
        mMax = millisecond;
        changed();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        mWrap = wrap;
        build();
    }

    /** Unit texts of the wheels in display-type order (year, month, day, hour, minute). */
    public void setLabelText(String... labels) {
        for (int i = 0; i < labels.length && i < mLabels.length; i++) {
            mLabels[i] = labels[i];
        }
        build();
    }

    public void setThemeColor(int color) {
        mThemeColor = color;
        build();
    }

    private void build() {
        removeAllViews();
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = null;
        }
        for (int type : mTypes) {
            // Any type outside 0..4 is skipped, so there is no seconds wheel here, while the
            // library's picker can also show seconds.
            if (type < 0 || type >= FIELDS.length) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            final int field = FIELDS[type];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == java.util.Calendar.YEAR || field == java.util.Calendar.MONTH) {
                    // keep the day inside the new month
                    int day = mValue.get(java.util.Calendar.DAY_OF_MONTH);
                    mValue.set(java.util.Calendar.DAY_OF_MONTH, 1);
                    mValue.set(field, field == java.util.Calendar.MONTH ? newVal - 1 : newVal);
                    mValue.set(java.util.Calendar.DAY_OF_MONTH,
                            Math.min(day, mValue.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
                } else {
                    mValue.set(field, newVal);
                }
                changed();
            });
            mWheels[type] = wheel;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (mShowLabel && !mLabels[type].isEmpty()) {
                TextView label = new TextView(getContext());
                label.setText(mLabels[type]);
                if (mThemeColor != 0) {
                    label.setTextColor(mThemeColor);
                }
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        refresh();
    }

    private void refresh() {
        java.util.Calendar lo = java.util.Calendar.getInstance();
        lo.setTimeInMillis(mMin == Long.MIN_VALUE ? -2208988800000L : mMin); // 1900 when unset
        java.util.Calendar hi = java.util.Calendar.getInstance();
        hi.setTimeInMillis(mMax == Long.MAX_VALUE ? 4102444800000L : mMax); // 2100 when unset
        int[] min = {lo.get(java.util.Calendar.YEAR), 1, 1, 0, 0};
        int[] max = {hi.get(java.util.Calendar.YEAR), 12,
                mValue.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), 23, 59};
        for (int type = 0; type < mWheels.length; type++) {
            NumberPicker wheel = mWheels[type];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(min[type]);
            wheel.setMaxValue(Math.max(min[type], max[type]));
            int value = mValue.get(FIELDS[type]) + (type == 1 ? 1 : 0);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(mWrap);
        }
    }

    private void changed() {
        long clamped = Math.max(mMin, Math.min(mMax, mValue.getTimeInMillis()));
        mValue.setTimeInMillis(clamped);
        refresh();
        if (mListener != null) {
            mListener.invoke(clamped);
        }
    }
}
