/*
 * Whenever the picker it is attached to changes value, it asks the TimePickerDialog to rebuild its
 * day picker. It then sets that picker to the calendar's current day of month.
 */
package app.dialog2

import com.dalderex.sywysrf.dialog.TimePickerDialog
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar

class TimePickerDayChangeListener(private val dialog: TimePickerDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        dialog.updateDayPicker()
        dialog.dayPickView.value = dialog.calendar.get(Calendar.DAY_OF_MONTH)
    }
}
