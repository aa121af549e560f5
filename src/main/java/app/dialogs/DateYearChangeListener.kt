package app.dialogs

import android.util.Log
import com.shawnlin.numberpicker.NumberPicker
import com.galrozo.dalnevan2.dialog.DateDialog

class DateYearChangeListener(val dialog: DateDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val a = dialog
        val s = picker.value.toString()

        val f = a.monthPicker
        // Month and day are shifted by one, as in DateConfirmClick; a null picker yields the text
        // null.
        val s1 = f?.let { it.value + 1 }.toString()

        val g = a.dayPicker
        val s2 = g?.let { it.value + 1 }.toString()
        Log.d("TAG","您选择的年份是："+ s + ", 您选择的月份是："+ s1 + ", 您选择的天数是：" + s2)
    }
}
