package app.dialogs

import android.view.View
import com.galrozo.dalnevan2.dialog.DateDialog

class DateConfirmClick(val dialog: DateDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val d = dialog
        // Without a listener, the dialog is only dismissed.
        if (d.dateListener != null) {
            val e = d.yearPicker
            var integer: Int? = null
            val integer1: Int? = e?.value
            val f = d.monthPicker
            val integer2: Int? = f?.let { it.value + 1 }
            val g = d.dayPicker
            if (g != null) {
                integer = g.value + 1
            }
            val m = d.dateListener
            // A null picker arrives as the text "null"; month and day add one, so 0 becomes "1".
            m?.onDateSelected(integer1.toString(), integer2.toString(), integer.toString())
        }
        d.dismiss()
    }
}
