/*
 * Draws each cell of the calendar's single-week row: a filled blue circle behind the selected day,
 * and the day number above its lunar text. It mirrors the month view, except that the row has no y
 * offset, so vertical positions are measured from the view's top. onPreviewHook sizes the circle
 * from the cell size. onDrawText recolours the base class's shared text paints on each call and
 * turns the shown month's weekend days blue.
 */
package com.galrozo.riliym2sdk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

import kotlin.math.min

class Rili2WeekView(context: Context) : WeekView(context) {

    /**
     * Circle radius in pixels. It stays 0 until onPreviewHook runs.
     */
    private var mRadius = 0

    private val mSelectedPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.parseColor(COLOR_BLUE)
    }

    /**
     * With integer division, a 90 by 132 cell gives 90 / 11 = 8, and 8 * 5 = 40. That is just
     * under half the shorter side.
     */
    override fun onPreviewHook() {
        // 适配不同尺寸手机的大小
        mRadius = min(mItemWidth, mItemHeight) / 11 * 5
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {

    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // The circle's centre is the middle of the column starting at x, at half the row's height.
        canvas.drawCircle(
            x.plus(mItemWidth / 2).toFloat(),
            (mItemHeight / 2).toFloat(),
            mRadius.toFloat(),
            mSelectedPaint
        )
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        // The negative offset lifts the day number a sixth of the cell height above mTextBaseLine,
        // while the lunar text drops a tenth below it. A 120px cell puts them at mTextBaseLine -
        // 20 and mTextBaseLine + 12.
        val top = -mItemHeight / 6

        // Both branches set every paint they touch, because the paints are shared and a weekend's
        // blue would otherwise reach later cells. mCurDayTextPaint is left untouched, so today
        // keeps its own colour.
        if (calendar.isWeekend && calendar.isCurrentMonth) {
            mCurMonthTextPaint.color = Color.parseColor(COLOR_BLUE)
            mCurMonthLunarTextPaint.color = Color.parseColor(COLOR_BLUE)
            mSchemeTextPaint.color = Color.parseColor(COLOR_BLUE)
            mSchemeLunarTextPaint.color = Color.parseColor(COLOR_BLUE)
            mOtherMonthLunarTextPaint.color = Color.parseColor(COLOR_BLUE)
            mOtherMonthTextPaint.color = Color.parseColor(COLOR_BLUE)

        } else {
            mCurMonthTextPaint.color = Color.parseColor(COLOR_BLACK)
            mCurMonthLunarTextPaint.color = Color.parseColor(COLOR_GRAY)
            mSchemeTextPaint.color = Color.parseColor(COLOR_BLACK)
            mSchemeLunarTextPaint.color = Color.parseColor(COLOR_GRAY)
            mOtherMonthTextPaint.color = Color.parseColor(COLOR_LIGHT_GRAY)
            mOtherMonthLunarTextPaint.color = Color.parseColor(COLOR_LIGHT_GRAY)
        }

        // Unlike the month view, the selected paints are not recoloured here and keep whatever
        // colour they already have.
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + top,
                mSelectTextPaint
            )
            canvas.drawText(calendar.lunar,
                cx.toFloat(),
                mTextBaseLine + mItemHeight / 10,
                mSelectedLunarTextPaint)
        } else {
            // Paint priority is today first, then a day of the shown month, then a day from a
            // neighbouring month.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + top,
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mCurMonthTextPaint
                else mOtherMonthTextPaint
            )
            canvas.drawText(calendar.lunar,
                cx.toFloat(),
                mTextBaseLine + mItemHeight / 10,
                if (calendar.isCurrentDay) mCurDayLunarTextPaint
                else if (calendar.isCurrentMonth) mCurMonthLunarTextPaint
                else mOtherMonthLunarTextPaint
            )
        }
    }

    companion object {
        /**
         * COLOR_BLUE serves both the selection circle and the weekend text.
         */
        private const val COLOR_BLUE = "#1890FF"
        private const val COLOR_BLACK = "#000000"
        private const val COLOR_GRAY = "#4B4B4B"
        private const val COLOR_LIGHT_GRAY = "#e1e1e1"
    }
}
