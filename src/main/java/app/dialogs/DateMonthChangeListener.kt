package app.dialogs

import android.util.Log
import com.shawnlin.numberpicker.NumberPicker
import com.galrozo.dalnevan2.dialog.DateDialog

class DateMonthChangeListener(val dialog: DateDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val a1 = dialog
        val e = a1.yearPicker
        val s = e?.value.toString()

        // Month and day get one added, year does not; a null picker logs the text null.
        val s1 = (picker.value + 1).toString()

        val g = a1.dayPicker
        val s2 = g?.let { it.value + 1 }.toString()
        Log.d("TAG","您选择的年份是："+ s +", 您选择的月份是："+ s1+ ", 您选择的天数是：" + s2)

    }
}
