/*
 * Logs the chosen year, month and day each time the day picker moves, reading the other two values
 * from the dialog's pickers; nothing is stored or forwarded.
 */
package app.dialogs

import android.util.Log
import com.shawnlin.numberpicker.NumberPicker
import com.galrozo.dalnevan2.dialog.DateDialog

class DateDayChangeListener(val dialog: DateDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val year = dialog.yearPicker?.value.toString()

        val month = dialog.monthPicker?.let { it.value + 1 }.toString()
        // The day comes from the picker that fired, plus one, the same shift the confirm handler
        // applies.
        val day = (picker.value + 1).toString()
        Log.d("TAG","您选择的年份是："+ year + ", 您选择的月份是："+ month + ", 您选择的天数是：" + day)
    }
}
