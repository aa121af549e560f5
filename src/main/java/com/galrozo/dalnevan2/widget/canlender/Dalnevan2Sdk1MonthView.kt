/*
 * Draws each day cell of a month grid for the haibin CalendarView library, with the cell's
 * top-left corner passed in as x and y. onDrawText draws the day number, the lunar text and a "休"
 * tag for some festival names. onDrawSelected paints a filled and outlined circle and then calls
 * onDrawScheme itself, so the scheme dot lands on top of the circle. Dots and text are skipped for
 * cells outside the current month. Today's date is read once at construction into todayY, todayM
 * and todayD.
 */
package com.galrozo.dalnevan2.widget.canlender

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import shared.tools.common.density.DensityUtil
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

open class Dalnevan2Sdk1MonthView(context: Context) : MonthView(context) {

    private val padding = DensityUtil.dp2px(4)
    /**
     * Only moves the dot's centre upward in onDrawScheme; the dot itself is drawn with a separate
     * 3dp radius.
     */
    private val dotRadius = DensityUtil.dp2px(4)
    private val todayBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#C5FF74")
        style = Paint.Style.FILL
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2FCC71")
        style = Paint.Style.FILL
    }
    private val selectBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#C5FF74")
        style = Paint.Style.STROKE
        strokeWidth = DensityUtil.dp2px(1).toFloat()
    }
    // 新增周末红色画笔
    private val weekEndColor = Color.parseColor("#DB1828")
    //绿色
    private val holidayColor = Color.parseColor("#23A550")

    private val restBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = holidayColor
        style = Paint.Style.FILL
    }
    private val restTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = DensityUtil.dp2px(9).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private var todayY = 0
    private var todayM = 0
    private var todayD = 0

    /**
     * The lunar paint is centred so that drawText at the cell's horizontal centre centres the
     * lunar string under the day number.
     */
    init {
        // ⬇️ 设置农历居中
        mCurMonthLunarTextPaint.textAlign = Paint.Align.CENTER

        // 记录今天
        val now = java.util.Calendar.getInstance()
        todayY = now.get(java.util.Calendar.YEAR)
        // java.util.Calendar months run from zero, so adding 1 gives 1–12.
        todayM = now.get(java.util.Calendar.MONTH) + 1
        todayD = now.get(java.util.Calendar.DAY_OF_MONTH)
    }

    /**
     * Draws nothing when canvas or calendar is null, when there are no schemes, or when the day is
     * outside the current month.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
        if (calendar == null) return
        canvas ?: return
        val schemes: List<Calendar.Scheme> = calendar.schemes ?: return
        if (schemes.isNullOrEmpty()) {
            return
        }
        if (!calendar.isCurrentMonth) return

        // 圆心在格子底部上方 padding + dotRadius + 2dp 处
        val cx = x + mItemWidth / 2f
        // With y=0, an item height of 60 and 1px per dp, cy = 60 - 4 - 4 - 2 = 50, so the 3-unit
        // dot spans 47 to 53 near the bottom edge.
        val cy = y + mItemHeight - padding - dotRadius - DensityUtil.dp2px(2)

        val r = DensityUtil.dp2px(3).toFloat() // 半径 3dp

        canvas.drawCircle(cx, cy.toFloat(), r, dotPaint)
    }

    /**
     * Always returns true, including when canvas is null.
     */
    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
        if (canvas == null) return true
        Log.d("DRAW_DOT", "${calendar?.year}-${calendar?.month}-${calendar?.day}  hasScheme=$hasScheme")
        val cx = x + mItemWidth / 2f
        val cy = y + mItemHeight / 2f
        // The radius is half the cell width plus 2dp, so the circle reaches a little past the
        // cell's left and right edges.
        val r = mItemWidth / 2f + DensityUtil.dp2px(2)
        // 背景
        canvas.drawCircle(cx, cy, r, mSelectedPaint)
        // 边框
        canvas.drawCircle(cx, cy, r, selectBorderPaint)
        // 底部点
        if (hasScheme) onDrawScheme(canvas, calendar, x, y)
        return true
    }

    override fun onDrawText(
        canvas: Canvas?, calendar: Calendar?, x: Int, y: Int,
        hasScheme: Boolean, isSelected: Boolean
    ) {
        if (calendar == null) return
        canvas ?: return
        if (!calendar.isCurrentMonth) return

        val cx = x + mItemWidth / 2f
        // The day number's baseline sits at 45% of the cell height, and the lunar line sits 12dp
        // lower.
        val cy = y + mItemHeight * 0.45f
        val cyLunar = cy + DensityUtil.dp2px(12)

        // —— 日数字 —— //
        var dayPaint = if (isSelected) mSelectTextPaint else mCurMonthTextPaint

        // 周末且非选中态时用红色
        if (calendar.isWeekend && !isSelected) {
            // The library's shared paints are copied before recolouring so other cells keep the
            // original colour.
            dayPaint = Paint(dayPaint).apply { color = weekEndColor }
        }

        // 有标记时的字体颜色
        if (hasScheme && isSelected) {
            dayPaint = Paint(dayPaint).apply { color = Color.WHITE }
        } else if (!isSelected && calendar.isWeekend) {
            dayPaint = Paint(dayPaint).apply { color = weekEndColor }
        }

        canvas.drawText(calendar.day.toString(), cx, cy, dayPaint)

        // —— 判断是否节日 —— //
        val lunarText = calendar.lunar
        // A plain substring test on the lunar text, so a label such as "中秋节" counts as a holiday.
        val isHoliday = !lunarText.isNullOrEmpty() && (
                        "春节" in lunarText || "元旦" in lunarText || "清明" in lunarText ||
                        "劳动" in lunarText || "端午" in lunarText || "中秋" in lunarText ||
                        "国庆" in lunarText
                        )

        if (lunarText != null) {
        // —— 农历文字 —— //
            val lunarPaint = Paint(mCurMonthLunarTextPaint).apply {
                if (isHoliday) {
                    color = holidayColor
                }
            }
            canvas.drawText(lunarText, cx, cyLunar, lunarPaint)
        }
        // —— 小标签“休” —— //
        if (isHoliday) {
            val tagText = "休"
            val tw = restTextPaint.measureText(tagText)
            val th = DensityUtil.dp2px(3).toFloat()
            val right = x + mItemWidth - DensityUtil.dp2px(2)
            val top = y + DensityUtil.dp2px(2)

            val tx = right - tw / 2
            // ascent() is negative, so subtracting it puts the top of the glyphs at top.
            val ty = top - restTextPaint.ascent()
            // The background box pads the text's horizontal width and its ascent-to-descent height
            // by 2dp on each side.
            val bg = RectF(
                tx - tw / 2 - DensityUtil.dp2px(2),
                ty + restTextPaint.ascent() - DensityUtil.dp2px(2),
                tx + tw / 2 + DensityUtil.dp2px(2),
                ty + restTextPaint.descent() + DensityUtil.dp2px(2)
            )

            canvas.drawRoundRect(bg, th, th, restBgPaint)
            canvas.drawText(tagText, tx, ty, restTextPaint)
        }
    }
}
