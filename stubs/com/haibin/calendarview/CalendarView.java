// Stand-in for the haibin CalendarView library's CalendarView (com.haibin:calendarview is not
// served): a weekday bar over one month page (6 rows) or one week page, paging back and forth
// (buttons or a horizontal fling), one selected day, month-change and select listeners, marked
// days, and lunar text from cn.6tail:lunar. Cells are drawn by the classes named in the layout:
//   app:month_view / app:week_view / app:week_bar_view  (class names, built through a (Context)
//   constructor), app:week_start_with (sun | mon | sat), app:calendar_show_mode
//   (only_week_view shows week pages; otherwise month pages). With no app:month_view the month
//   page is DefaultMonthView, as the library draws its own month view then. Of the library's colour
//   attributes, app:selected_theme_color (the selection's fill) and app:current_month_lunar_text_color
//   are read; without them the page keeps BaseView's colours.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalderex.sywysrf.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        /** month is 1..12 */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, since it has no date range, while the
         * library calls it for a selection outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final int mWeekStart;
    private final boolean mWeekMode;
    private WeekBar mWeekBar;
    private BaseView mPage;
    private Calendar mSelected;
    private int mShownYear;
    private int mShownMonth;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;
    private final GestureDetector mFlingDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthClass = a.getString(R.styleable.CalendarView_month_view);
        String weekClass = a.getString(R.styleable.CalendarView_week_view);
        String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        mWeekStart = a.getInt(R.styleable.CalendarView_week_start_with, 1);
        int showMode = a.getInt(R.styleable.CalendarView_calendar_show_mode, 0);
        Integer selectedThemeColor = color(a, R.styleable.CalendarView_selected_theme_color);
        Integer curMonthLunarColor = color(a, R.styleable.CalendarView_current_month_lunar_text_color);
        a.recycle();

        mWeekMode = showMode == 1 || (monthClass == null && weekClass != null);
        // Without app:week_bar_view this stub adds no weekday bar, while the library falls back to
        // its own default week bar.
        if (weekBarClass != null) {
            mWeekBar = (WeekBar) newView(weekBarClass);
            addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mWeekBar.onWeekStartChange(mWeekStart);
        }
        String pageClass = mWeekMode ? weekClass : monthClass;
        // In week mode without app:week_view this stub builds no page at all and fillPage does
        // nothing, while the library falls back to its default week view.
        if (pageClass != null || !mWeekMode) {
            mPage = pageClass != null ? (BaseView) newView(pageClass) : new DefaultMonthView(context);
            mPage.mParent = this;
            if (selectedThemeColor != null) {
                mPage.mSelectedPaint.setColor(selectedThemeColor);
            }
            if (curMonthLunarColor != null) {
                mPage.mCurMonthLunarTextPaint.setColor(curMonthLunarColor);
            }
            addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mFlingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)
                        || Math.abs(e2.getX() - e1.getX()) < getWidth() / 7f) {
                    return false;
                }
                if (velocityX < 0) {
                    scrollToNext(true);
                } else {
                    scrollToPre(true);
                }
                return true;
            }
        });
        int[] today = today();
        select(today[0], today[1], today[2], false, false);
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    private View newView(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + className, e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mFlingDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    /** Marks the days found in the map (key = Calendar.toString()); replaces earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<>() : new HashMap<>(schemes);
        mSelected = makeDay(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay());
        fillPage();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** Today's year. */
    public int getCurYear() {
        return today()[0];
    }

    /** Today's month, 1..12. */
    public int getCurMonth() {
        return today()[1];
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /** Next month (its 1st, or today in today's month) or next week; smoothScroll is not animated here. */
    public void scrollToNext(boolean smoothScroll) {
        page(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        page(-1);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        int[] today = today();
        select(today[0], today[1], today[2], false, true);
    }

    private void page(int step) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        if (mWeekMode) {
            c.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        } else {
            c.set(mShownYear, mShownMonth - 1, 1);
            c.add(java.util.Calendar.MONTH, step);
            int[] today = today();
            if (c.get(java.util.Calendar.YEAR) == today[0] && c.get(java.util.Calendar.MONTH) + 1 == today[1]) {
                c.set(java.util.Calendar.DAY_OF_MONTH, today[2]);
            }
        }
        select(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), false, true);
    }

    void onCellClicked(Calendar cell) {
        select(cell.getYear(), cell.getMonth(), cell.getDay(), true, true);
    }

    private void select(int year, int month, int day, boolean isClick, boolean notify) {
        boolean monthChanged = year != mShownYear || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        mSelected = makeDay(year, month, day);
        fillPage();
        if (mWeekBar != null) {
            mWeekBar.onDateSelected(mSelected, mWeekStart, isClick);
        }
        if (!notify) {
            return;
        }
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    /** Rebuilds the page's cells: 42 from the week that holds the 1st, or the selected day's week. */
    private void fillPage() {
        if (mPage == null) {
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        int cells;
        if (mWeekMode) {
            c.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
            cells = 7;
        } else {
            c.set(mShownYear, mShownMonth - 1, 1);
            cells = 42;
        }
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7));
        List<Calendar> items = mPage.mItems;
        items.clear();
        for (int i = 0; i < cells; i++) {
            items.add(makeDay(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mPage.mSelected = mSelected;
        mPage.requestLayout();
        mPage.invalidate();
    }

    private Calendar makeDay(int year, int month, int day) {
        Calendar cal = new Calendar();
        cal.setYear(year);
        cal.setMonth(month);
        cal.setDay(day);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        int dow = c.get(java.util.Calendar.DAY_OF_WEEK);
        cal.weekend = dow == java.util.Calendar.SATURDAY || dow == java.util.Calendar.SUNDAY;
        cal.currentMonth = year == mShownYear && month == mShownMonth;
        int[] today = today();
        cal.currentDay = year == today[0] && month == today[1] && day == today[2];
        cal.lunar = lunarText(year, month, day);
        Calendar marked = mSchemes.get(cal.toString());
        if (marked != null) {
            for (Calendar.Scheme s : marked.getSchemes()) {
                cal.addScheme(s);
            }
        }
        return cal;
    }

    /** A festival, else the solar term, else the lunar day ("初一" shows the month, e.g. "正月"). */
    private static String lunarText(int year, int month, int day) {
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunar = solar.getLunar();
        if (!solar.getFestivals().isEmpty()) {
            return solar.getFestivals().get(0);
        }
        if (!lunar.getFestivals().isEmpty()) {
            return lunar.getFestivals().get(0);
        }
        if (!lunar.getJieQi().isEmpty()) {
            return lunar.getJieQi();
        }
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
    }

    private static int[] today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new int[]{now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH)};
    }
}
