/*
 * Draws each cell of the calendar's month grid: a filled circle behind the selected day, then the
 * day number above its lunar text. onPreviewHook sizes the circle from the cell size.
 * onDrawSelected paints the circle, and onDrawText writes the text centred in the same cell. The
 * text paints are fields of the MonthView base class that every cell shares. So onDrawText
 * recolours them on each call, depending on whether the cell is a weekend day of the shown month.
 */
package com.galrozo.riliym2sdk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

import kotlin.math.min

class Rili2MonthView(context: Context) : MonthView(context) {

    /**
     * Circle radius in pixels. It stays 0 until onPreviewHook runs.
     */
    private var mRadius = 0
    private val mSelectedPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.parseColor("#C5FF74")
    }

    /**
     * The integer division runs first. A 100 by 88 cell gives 88 / 11 = 8, and 8 * 5 = 40. That is
     * just under half the shorter side, so the circle stays inside the cell.
     */
    override fun onPreviewHook() {
        // 适配不同尺寸手机的大小
        mRadius = min(mItemWidth, mItemHeight) / 11 * 5
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The circle's centre is the centre of the cell whose top-left corner is (x, y).
        canvas.drawCircle(
            x.plus(mItemWidth / 2).toFloat(),
            y.plus(mItemHeight / 2).toFloat(),
            mRadius.toFloat(),
            mSelectedPaint
        )
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        // The day number's baseline sits a sixth of the cell height above mTextBaseLine, and the
        // lunar line sits a tenth of the cell height below it. With a 120px cell at y = 0, they
        // land at mTextBaseLine - 20 and mTextBaseLine + 12.
        val top = y - mItemHeight / 6

        // The paints are shared across cells, so both branches set every paint they touch. Without
        // the else branch, a weekend's red would carry into later cells. mCurDayTextPaint is never
        // recoloured, so today keeps its own colour.
        if (calendar.isWeekend && calendar.isCurrentMonth) {
            mCurMonthTextPaint.color = Color.parseColor(COLOR_RED)
            mCurMonthLunarTextPaint.color = Color.parseColor(COLOR_RED)
            mSchemeTextPaint.color = Color.parseColor(COLOR_RED)
            mSchemeLunarTextPaint.color = Color.parseColor(COLOR_RED)
            mOtherMonthLunarTextPaint.color = Color.parseColor(COLOR_RED)
            mOtherMonthTextPaint.color = Color.parseColor(COLOR_RED)

        } else {
            mCurMonthTextPaint.color = Color.parseColor(COLOR_BLACK)
            mCurMonthLunarTextPaint.color = Color.parseColor(COLOR_GRAY)
            mSchemeTextPaint.color = Color.parseColor(COLOR_BLACK)
            mSchemeLunarTextPaint.color = Color.parseColor(COLOR_GRAY)
            mOtherMonthTextPaint.color = Color.parseColor(COLOR_LIGHT_GRAY)
            mOtherMonthLunarTextPaint.color = Color.parseColor(COLOR_LIGHT_GRAY)
        }

        // Selected text is reset to black on every call, whatever the weekend branch did.
        mSelectTextPaint.color = Color.BLACK
        mSelectedLunarTextPaint.color = Color.BLACK

        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + top,
                mSelectTextPaint
            )
            canvas.drawText(
                calendar.lunar,
                cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                mSelectedLunarTextPaint
            )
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
                mTextBaseLine + y + mItemHeight / 10,
                if (calendar.isCurrentDay) mCurDayLunarTextPaint
                else if (calendar.isCurrentMonth) mCurMonthLunarTextPaint
                else mOtherMonthLunarTextPaint
            )
        }
    }

    companion object {
        private const val COLOR_RED = "#CE3E3A"
        private const val COLOR_BLACK = "#000000"
        private const val COLOR_GRAY = "#4B4B4B"
        private const val COLOR_LIGHT_GRAY = "#e1e1e1"
    }
}
