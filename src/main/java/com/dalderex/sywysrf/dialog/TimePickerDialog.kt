/*
 * Shows a bottom-anchored dialog fragment where the user picks a date and time on six
 * NumberPickers, from year down to second. onCreateView inflates rootView, then onViewCreated
 * binds the lateinit pickers from it and loads their ranges, labels and starting values. After
 * that, onStart sizes the window. The year and month pickers get TimePickerDayChangeListener
 * objects holding this fragment, and updateDayPicker reuses the shared calendar to recount the
 * days in the chosen month.
 */
package com.dalderex.sywysrf.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialog2.TimePickerDayChangeListener
import app.dialog2.TimePickerDialogCloseListener
import app.common.time.util.TimeConfig
import com.dalderex.sywysrf.R
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar

//时间选择对话框
// mContext is null when Android restores the dialog (rotation, process restore); the host is used then
class TimePickerDialog(val mContext: Context? = null) : DialogFragment() {
    lateinit var rootView: View
    lateinit var yearPickView: NumberPicker
    lateinit var monthPickView: NumberPicker
    lateinit var dayPickView: NumberPicker
    lateinit var hourPickView: NumberPicker
    lateinit var minPickView: NumberPicker
    lateinit var secondPickView: NumberPicker
    lateinit var closeView: View
    lateinit var confirmView: View
    /**
     * Gives the pickers their starting values. updateDayPicker later overwrites it with the chosen
     * year, month and that month's last day, so after a change it no longer holds the current
     * time.
     */
    var calendar = Calendar.getInstance()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_time_picker, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Sets a transparent background, bottom gravity, full width and a height from
        // R.dimen.dp_403. This runs on each start, once the dialog window exists.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (mContext ?: requireContext()).resources.getDimension(R.dimen.dp_403).toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化时间组件
        val year = calendar.get(Calendar.YEAR)
        // Covers a hundred years: for current year Y the picker spans Y-50 through Y+49, so the
        // current year sits at index 50 of years.
        val startYear = year - 50
        val endYear = year + 49
        yearPickView = rootView.findViewById(R.id.year)
        monthPickView = rootView.findViewById(R.id.month)
        dayPickView = rootView.findViewById(R.id.day)
        hourPickView = rootView.findViewById(R.id.hour)
        minPickView = rootView.findViewById(R.id.min)
        secondPickView = rootView.findViewById(R.id.second)
        closeView = rootView.findViewById(R.id.close)
        confirmView = rootView.findViewById(R.id.confirm)

        //设置view
        yearPickView.maxValue = endYear
        yearPickView.minValue = startYear
        val years = (startYear..endYear).map { "${it}年" }.toTypedArray()
        yearPickView.value = year
        // The picker shows displayedValues[value - minValue], so each label array must line up
        // with its range, starting at the minimum.
        yearPickView.displayedValues = years
        //月份
        val month = calendar.get(Calendar.MONTH) + 1
        val months = (1..12).map { "${it}月" }.toTypedArray()
        monthPickView.minValue = 1
        monthPickView.maxValue = 12
        monthPickView.displayedValues = months
        monthPickView.value = month
        //天数
        dayPickView.minValue = 1
        // The range is the actual length of the current month, e.g. 1 to 30 in a 30-day month,
        // until updateDayPicker recounts it.
        val days = (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map {
            "${it}日"
        }.toTypedArray()
        dayPickView.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayPickView.displayedValues = days
        dayPickView.value = calendar.get(Calendar.DAY_OF_MONTH)
        //小时
        hourPickView.minValue = DEFAULT_VALUE
        hourPickView.maxValue = 23
        val hours = (0..23).map {
            "${it}时"
        }.toTypedArray()
        hourPickView.displayedValues = hours
        // Hour and minute start from TimeConfig, while the other pickers start from calendar.
        hourPickView.value = TimeConfig.getCurrentHour().toInt()
        //分钟
        minPickView.minValue = DEFAULT_VALUE
        minPickView.maxValue = 59
        val minutes = (0..59).map { "${it}分" }
            .toTypedArray()
        minPickView.displayedValues = minutes
        minPickView.value = TimeConfig.getCurrentMinute().toInt()
        //秒
        secondPickView.minValue = DEFAULT_VALUE
        secondPickView.maxValue = 59
        val second = (0..59).map { "${it}秒" }.toTypedArray()
        secondPickView.displayedValues = second
        secondPickView.value = calendar.get(Calendar.SECOND)
        closeView.setOnClickListener(TimePickerDialogCloseListener(this))
        confirmView.setOnClickListener(TimePickerDialogCloseListener(this))
        yearPickView.setOnValueChangedListener(TimePickerDayChangeListener(this))
        monthPickView.setOnValueChangedListener(TimePickerDayChangeListener(this))
    }

    //更新日期
    fun updateDayPicker() {
        yearPickView.let {
            calendar.set(Calendar.YEAR, yearPickView.value)
            calendar.set(Calendar.MONTH, monthPickView.value - 1)
            // Sets the day to 1 before the month is read, because a leftover day past the new
            // month's end, such as 31 with February, would carry the date into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // roll wraps within the month without touching month or year, so stepping back from
            // day 1 lands on the last day, e.g. 29 for February in a leap year.
            calendar.roll(Calendar.DAY_OF_MONTH, -1)
            val days = calendar.get(Calendar.DAY_OF_MONTH)
            dayPickView.maxValue = days
            dayPickView.displayedValues = (1..days).map {
                "${it}日"
            }.toTypedArray()
        }
    }

    companion object {
        //默认值
        const val DEFAULT_VALUE = 0

    }

}
