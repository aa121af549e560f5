/*
 * Renders the calendar's weekday header from an inflated row of TextViews. It relabels them when
 * the first day of the week changes and marks the child that matches the selected date.
 */
package com.galrozo.riliym2sdk.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.galrozo.riliym2sdk.R

class Rili2WeekBar(context: Context) : WeekBar(context) {

    private var mPreSelectedIndex: Int = 0

    init {
        // Attaching to this makes the layout's views this bar's children, which later code casts
        // to TextView.
        LayoutInflater.from(context).inflate(R.layout.riliym2sdk_custom_week_bar, this, true)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Maps a column to an array index. weekStart 1 uses the column as is. weekStart 2 shifts it
     * one forward, with 6 wrapping to 0. Any other value shifts it one back, with 0 wrapping to 6.
     * For example, column 0 with weekStart 2 reads index 1.
     */
    private fun getWeekString(weekIndex: Int, week_start_with: Int): String {
        var tmpIndex = weekIndex
        val weekArray =
            context.resources.getStringArray(R.array.rili2_chinese_week_string_array)
        when (week_start_with) {
            1 -> return weekArray[tmpIndex]
            2 -> {
                tmpIndex = if (tmpIndex == 6) 0 else tmpIndex + 1
                return weekArray[tmpIndex]
            }
            else -> {
                tmpIndex = if (tmpIndex == 0) 6 else tmpIndex - 1
                return weekArray[tmpIndex]
            }
        }
    }

    override fun onWeekStartChange(weekStart: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = getWeekString(i, weekStart)
            (getChildAt(i) as TextView).setTextColor(Color.BLACK)
        }
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        // Clearing the previous child first leaves only the new one selected. mPreSelectedIndex
        // starts at 0, so the first call clears child 0.
        getChildAt(mPreSelectedIndex).isSelected = false
        val viewIndex = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(viewIndex).isSelected = true
        mPreSelectedIndex = viewIndex
    }
}
