/*
 * Logs the full chosen date whenever the month picker changes, taking year and day from the
 * dialog; nothing is stored or forwarded.
 */
package app.dialogs

import android.util.Log
import com.shawnlin.numberpicker.NumberPicker
import com.galrozo.dalnevan2.dialog.DateDialog

class DateMonthChangeListener(val dialog: DateDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val year = dialog.yearPicker?.value.toString()

        // One is added here, as in the confirm handler, so picker value 0 is logged as month "1".
        val month = (picker.value + 1).toString()

        val day = dialog.dayPicker?.let { it.value + 1 }.toString()
        Log.d("TAG","您选择的年份是："+ year +", 您选择的月份是："+ month+ ", 您选择的天数是：" + day)

    }
}
