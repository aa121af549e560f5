/*
 * Opens Dao2CalenderActivity over three seeded records: today, another day this month and the 15th
 * of next month. It then steps through the screen's controls, checking after each step how many
 * records the adapter holds. The month view is measured, laid out and drawn into an off-screen
 * bitmap so that a synthetic tap lands on a real cell. tap derives that cell from the date.
 */
package com.galrozo.dalnevan2.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.db
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.record
import com.galrozo.dalnevan2.ui.Dalnevan2TestSupport.waitUntil
import com.galrozo.dalnevan2.widget.canlender.Dalnevan2Sdk1MonthView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class Dao2CalenderActivityTest {

    @Before
    fun setUp() = Dalnevan2TestSupport.setUp()

    @After
    fun tearDown() = Dalnevan2TestSupport.tearDown()

    /** Taps a day of the shown month on the month view. */
    private fun tap(view: View, date: LocalDate) {
        val first = date.withDayOfMonth(1)
        // The grid starts its weeks on Sunday: DayOfWeek.value runs from 1 for Monday to 7 for
        // Sunday, so value % 7 counts the blank cells before day 1. For example, a month starting
        // on Wednesday puts day 10 at index 3 + 9 = 12, which is row 1, column 5.
        val index = first.dayOfWeek.value % 7 + date.dayOfMonth - 1
        val cellWidth = view.width / 7f
        val x = (index % 7) * cellWidth + cellWidth / 2
        // The month has six rows of equal height, and the extra 5 px keeps the tap just inside the
        // top of its row.
        val y = (index / 7) * (view.height / 6f) + 5
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 10 ms apart; the selected day asserted next shows the
        // view took it as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Month view drawn by Dalnevan2Sdk1MonthView with marks on days that have events; the list follows
     *  the chosen day or the chosen month; previous/next/today; list/grid toggle; an empty day says so. */
    @Test
    fun calendarFiltersEventsByDayAndMonth() {
        val today = LocalDate.now()
        // other is always a different day of the same month: the 1st, or the 2nd when today is the
        // 1st.
        val other = if (today.dayOfMonth == 1) today.plusDays(1) else today.withDayOfMonth(1)
        val nextMonth = today.plusMonths(1).withDayOfMonth(15)
        db().thingsDao().run {
            insert(record("今天的会", "工作", 0))
            insert(record("月初", "生活", ChronoUnit.DAYS.between(today, other)))
            insert(record("下月", "节日", ChronoUnit.DAYS.between(today, nextMonth)))
        }
        val activity = Robolectric.buildActivity(Dao2CalenderActivity::class.java).setup().get()
        val binding = activity.mViewDataBinding
        waitUntil { activity.allRecords.size == 3 }
        // The list starts filtered to today, so it holds one of the three loaded records.
        assertEquals(1, activity.adapter!!.itemCount)
        assertEquals(String.format("%d年%02d月", today.year, today.monthValue), binding.tabOneLabel.text.toString())
        assertEquals(1, binding.calendarView.selectedCalendar.schemes.size)

        val monthView = (0 until binding.calendarView.childCount).map { binding.calendarView.getChildAt(it) }
            .single { it is Dalnevan2Sdk1MonthView }
        monthView.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        monthView.layout(0, 0, 700, monthView.measuredHeight)
        monthView.draw(Canvas(Bitmap.createBitmap(700, monthView.measuredHeight, Bitmap.Config.ARGB_8888)))
        tap(monthView, other)
        assertEquals(other.dayOfMonth, binding.calendarView.selectedCalendar.day)
        assertEquals(1, activity.adapter!!.itemCount)

        // dateLabel widens the list to the whole shown month, giving today's and other's records
        // but not next month's.
        binding.dateLabel.performClick()
        assertEquals(2, activity.adapter!!.itemCount)
        binding.rightImage.performClick()
        assertEquals(String.format("%d年%02d月", nextMonth.year, nextMonth.monthValue), binding.tabOneLabel.text.toString())
        assertEquals(1, activity.adapter!!.itemCount)

        binding.changeLayout.performClick()
        assertEquals(View.VISIBLE, binding.tabTwoLabel.visibility)
        assertEquals(View.GONE, binding.homeRecycler.visibility)
        // leftImage goes back to the current month and todayImage reselects today, so the list is
        // back to one record.
        binding.leftImage.performClick()
        binding.todayImage.performClick()
        assertEquals(today.dayOfMonth, binding.calendarView.selectedCalendar.day)
        assertEquals(1, activity.adapter!!.itemCount)

        binding.prevImage.performClick()
        assertTrue(binding.homeRecycler.layoutManager is GridLayoutManager)
        assertFalse(activity.adapter!!.isVertical)
    }
}
