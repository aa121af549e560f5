// Stand-in for the loper7 DateTimePicker library's CardDatePickerDialog (not served): a dialog
// with a title, a DateTimePicker and choose / cancel buttons, set up through its Builder.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.loper7.date_time_picker.DateTimePicker
import com.nlf.calendar.Lunar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This stub is a plain centred Dialog, while the library's CardDatePickerDialog is a bottom sheet.
 */
class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) :
    Dialog(context) {

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }

    private var chosen = System.currentTimeMillis()

    init {
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            // model 0 = card (round corners); any other model = plain sheet
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = if (builder.model == 0) 12 * density else 0f
            }
        }
        if (builder.title.isNotEmpty()) {
            root.addView(TextView(context).apply { text = builder.title; textSize = 16f; setTextColor(Color.BLACK) })
        }
        val info = TextView(context).apply { setTextColor(Color.DKGRAY) }
        if (builder.focusDateInfo) root.addView(info)
        val picker = DateTimePicker(context)
        picker.setDisplayType(builder.displayTypes)
        picker.setLabelText(*builder.labels)
        picker.showLabel(builder.dateLabel)
        picker.setWrapSelectorWheel(builder.wrapSelectorWheel)
        if (builder.themeColor != 0) picker.setThemeColor(builder.themeColor)
        if (builder.minTime > 0) picker.setMinMillisecond(builder.minTime)
        if (builder.maxTime > 0) picker.setMaxMillisecond(builder.maxTime)
        picker.setOnDateTimeChangedListener { millis ->
            chosen = millis
            info.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis)) +
                if (builder.chooseDateModel == 1) "  " + Lunar.fromDate(Date(millis)).toString() else ""
        }
        root.addView(picker, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        if (builder.backNow) {
            buttons.addView(button("回到今天") { picker.setDefaultMillisecond(System.currentTimeMillis()) })
        }
        buttons.addView(button(builder.cancelText) {
            dismiss()
            builder.onCancel?.invoke()
        })
        buttons.addView(button(builder.chooseText) {
            dismiss()
            builder.onChoose?.invoke(chosen)
        })
        root.addView(buttons)
        setContentView(root)
        setCanceledOnTouchOutside(builder.touchHideable)
    }

    private fun button(label: String, action: () -> Unit) = TextView(context).apply {
        text = label
        textSize = 15f
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setTextColor(if (builder.themeColor != 0) builder.themeColor else Color.BLUE)
        setOnClickListener { action() }
    }

    class Builder(private val context: Context) {
        internal var title = ""
        internal var displayTypes = intArrayOf(0, 1, 2, 3, 4)
        internal var model = 0
        internal var backNow = true
        internal var focusDateInfo = true
        internal var dateLabel = true
        internal var labels = arrayOf("年", "月", "日", "时", "分")
        internal var wrapSelectorWheel = true
        internal var touchHideable = true
        internal var chooseDateModel = 0
        internal var themeColor = 0
        internal var minTime = 0L
        internal var maxTime = 0L
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(value: String): Builder = apply { title = value }

        /** 0 year, 1 month, 2 day, 3 hour, 4 minute */
        fun setDisplayType(vararg types: Int): Builder = apply { displayTypes = types }

        /** 0 = card background */
        fun setBackGroundModel(value: Int): Builder = apply { model = value }

        /** Shows a button that moves the picker back to now. */
        fun showBackNow(value: Boolean): Builder = apply { backNow = value }

        /** Shows a line with the date being picked. */
        fun showFocusDateInfo(value: Boolean): Builder = apply { focusDateInfo = value }

        /** Shows the unit texts (年/月/日...) next to the wheels. */
        fun showDateLabel(value: Boolean): Builder = apply { dateLabel = value }

        fun setLabelText(vararg text: String): Builder = apply {
            labels = labels.copyOf().also { text.copyInto(it, 0, 0, minOf(text.size, it.size)) }
        }

        fun setWrapSelectorWheel(value: Boolean): Builder = apply { wrapSelectorWheel = value }

        /** Whether a touch outside the dialog closes it. */
        fun setTouchHideable(value: Boolean): Builder = apply { touchHideable = value }

        /** Date info line: 0 = plain, 1 = with the lunar date. */
        fun setChooseDateModel(value: Int): Builder = apply { chooseDateModel = value }

        fun setThemeColor(color: Int): Builder = apply { themeColor = color }

        fun setMinTime(millisecond: Long): Builder = apply { minTime = millisecond }

        fun setMaxTime(millisecond: Long): Builder = apply { maxTime = millisecond }

        fun setOnChoose(text: String, listener: ((Long) -> Unit)?): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String, listener: (() -> Unit)?): Builder = apply {
            cancelText = text
            onCancel = listener
        }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }
}
