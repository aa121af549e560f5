package app.dialog2

import com.dalderex.sywysrf.dialog.TimePickerDialog
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar

class TimePickerDayPickerListener(private val dialog: TimePickerDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // The shown day comes from `dialog.calendar` after `updateDayPicker`, not from `newVal`
        // directly.
        dialog.updateDayPicker()
        dialog.dayPickView.value = dialog.calendar.get(Calendar.DAY_OF_MONTH)
    }
}
