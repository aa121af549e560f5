package app.dialogs

import android.util.Log
import com.shawnlin.numberpicker.NumberPicker
import com.galrozo.dalnevan2.dialog.DateDialog

class DateDayChangeListener(val dialog: DateDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val a = dialog
        val e = a.yearPicker
        val s = e?.value.toString()

        val f =
            a.monthPicker
        val s1 = f?.let { it.value + 1 }.toString()
        // Day and month add one to the picker value; year is logged unchanged, null pickers as
        // "null".
        val s2 = (picker.value + 1).toString()
        Log.d("TAG","您选择的年份是："+ s + ", 您选择的月份是："+ s1 + ", 您选择的天数是：" + s2)
    }
}
