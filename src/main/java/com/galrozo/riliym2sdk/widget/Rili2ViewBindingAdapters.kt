/*
 * Provides data-binding adapters that format a date into a TextView, toggle the styling of
 * selected text, show or hide views, and give views a rounded solid background. Each adapter is a
 * static function that the generated binding code calls with the bound attribute values.
 */
package com.galrozo.riliym2sdk.widget

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Rili2ViewBindingAdapters {

    /**
     * timeFormatType picks a 1-based field of "dd yyyy/MM EEE": 1 gives the day, 2 gives
     * year/month, and 3 gives the weekday name in the default locale. Other values throw.
     * A binding without timeStamp passes 0, not the Kotlin default, so 0 also means now.
     */
    @BindingAdapter(requireAll = false, value = ["timeFormatType", "timeStamp"])
    @JvmStatic
    fun bindCurrentTime(
        textView: TextView, timeFormatType: Int,
        timeStamp: Long = Date().time,
    ) {
        // The pattern yields three space-separated fields. Splitting gives [day, year/month,
        // weekday], and the 1-based index picks from these.
        val format = SimpleDateFormat("dd yyyy/MM EEE", Locale.getDefault())
        format.timeZone = TimeZone.getDefault()
        // Posting defers the text update to the view's message queue. With timeStamp 0, the
        // current time is read when the runnable runs, not when binding happens.
        textView.post {
            val timeStr = format.format(if (timeStamp == 0L) Date() else Date(timeStamp))
            val split = timeStr.split(" ")
            textView.setText(split[timeFormatType - 1])
        }

    }

    @BindingAdapter("bindImageBg")
    @JvmStatic
    fun bindImageBg(imageView: ImageView, resId: Int) {
        imageView.setBackgroundResource(resId)
    }


    @BindingAdapter("bindSelState")
    @JvmStatic
    fun bindSelState(textView: TextView, isSelect: Boolean) {
        // Both states set weight, colour and size, so a reused view never keeps the other state's
        // look. setTypeface keeps the current font family and changes only the style. The sizes
        // are in sp.
        val style = if (isSelect) Typeface.BOLD else Typeface.NORMAL
        textView.setTypeface(textView.typeface, style)
        val colorValue = if (isSelect) "#000000" else "#595959"
        val textSize = if (isSelect) 16f else 14f
        textView.setTextColor(Color.parseColor(colorValue))
        textView.textSize = textSize
    }

    @BindingAdapter("isShow")
    @JvmStatic
    fun isShow(view: View, show: Boolean) {
        // GONE also gives up the view's layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both attributes must be bound. A radius of 8 on a density-2 screen becomes 16px. bgColor
     * must be a string that Color.parseColor accepts, or it throws IllegalArgumentException. The
     * new drawable replaces any earlier background.
     */
    @BindingAdapter(requireAll = true, value = ["radius", "bgColor"])
    @JvmStatic
    fun radius(view: View, radius: Float, bgColor: String) {
        // 转换dp为px
        val radiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius,
            view.resources.displayMetrics
        )
        // 创建背景
        val gradientDrawable = GradientDrawable().apply {
            cornerRadius = radiusPx
            setColor(Color.parseColor(bgColor))
        }
        view.background = gradientDrawable
    }



}
