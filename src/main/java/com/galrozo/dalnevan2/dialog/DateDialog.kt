/*
 * Shows a full-width dialog fragment, anchored to the bottom of the screen, with year, month and
 * day number pickers that start on the current date. onCreateView inflates the layout into
 * rootView, and onViewCreated then finds every picker and button through rootView, so it depends
 * on onCreateView having run first. The picker values are indices, not labels: year is the real
 * year, month runs 0–11 like Calendar.MONTH, and day runs 0–30, one below the day of the month.
 * Value changes and button clicks go to listener objects that each receive this fragment.
 */
package com.galrozo.dalnevan2.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialogs.DateConfirmClick
import app.dialogs.DateDayChangeListener
import app.dialogs.DateDialogDismissClick
import app.dialogs.DateMonthChangeListener
import app.dialogs.DateYearChangeListener
import com.shawnlin.numberpicker.NumberPicker
import com.galrozo.dalnevan2.R
import java.util.Calendar

class DateDialog : DialogFragment() {

    var rootView: View? = null
    var yearPicker: NumberPicker? = null
    var monthPicker: NumberPicker? = null
    var dayPicker: NumberPicker? = null
    var confirmView: TextView? = null
    var cancelView: TextView? = null
    /**
     * Callback type whose onDateSelected takes year, month and day as strings; this class only
     * stores it and never assigns or calls it.
     */
    var dateListener: DateSelectListener? = null

    interface DateSelectListener {
        fun onDateSelected(year: String, month: String, day: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; the DialogFragment adds the returned view itself, and
        // keeping it in rootView lets onViewCreated find the children.
        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dalnevan2_dialog_date, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog?.window != null) {
            val window = dialog?.window
            // A transparent window background, so only the layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width with height fitted to content, combined with bottom gravity, makes the
            // dialog sit as a strip along the bottom edge; this runs in onStart because the
            // dialog's window exists by then.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        yearPicker = rootView?.findViewById(R.id.year_picker)
        monthPicker = rootView?.findViewById(R.id.month_picker)
        dayPicker = rootView?.findViewById(R.id.day_picker)

        confirmView = rootView?.findViewById(R.id.tv_confirm)
        cancelView = rootView?.findViewById(R.id.tv_cancel)

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // A span of 201 selectable years centred on the current year.
        val minYear = year - 100
        val maxYear = year + 100

        yearPicker?.minValue = minYear
        yearPicker?.maxValue = maxYear
        yearPicker?.value = year

        // displayedValues must have exactly maxValue - minValue + 1 entries, and entry it labels
        // the value minYear + it.
        val yearValues = Array(maxYear - minYear + 1) { (minYear + it).toString() + "年" }
        yearPicker?.displayedValues = yearValues

        monthPicker?.displayedValues = arrayOf("1 月", "2 月", "3 月", "4 月", "5 月", "6 月", "7 月", "8 月", "9 月", "10 月", "11 月", "12 月")
        monthPicker?.minValue = 0
        monthPicker?.maxValue = 11
        // Calendar.MONTH is zero-based, so January is value 0 and shows the first label.
        monthPicker?.value = month

        dayPicker?.displayedValues = arrayOf("1 日", "2 日", "3 日", "4 日", "5 日", "6 日", "7 日", "8 日", "9 日", "10 日", "11 日", "12 日", "13 日", "14 日", "15 日", "16 日", "17 日", "18 日", "19 日", "20 日", "21 日", "22 日", "23 日", "24 日", "25 日", "26 日", "27 日", "28 日", "29 日", "30 日", "31 日")
        dayPicker?.minValue = 0
        // The day list is fixed at 31 entries whatever the month, and index i means day i + 1.
        dayPicker?.maxValue = 30
        // Converts the 1-based day of the month to an index, e.g. day 15 becomes value 14.
        dayPicker?.value = day - 1

        yearPicker?.setOnValueChangedListener(DateYearChangeListener(this))

        monthPicker?.setOnValueChangedListener(DateMonthChangeListener(this))

        dayPicker?.setOnValueChangedListener(DateDayChangeListener(this))

        confirmView?.setOnClickListener(DateConfirmClick(this))
        cancelView?.setOnClickListener(DateDialogDismissClick(this))
    }

}
