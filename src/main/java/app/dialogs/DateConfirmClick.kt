/*
 * Turns a confirm click into one onDateSelected call carrying year, month and day as strings, then
 * dismisses the dialog even when no listener is set.
 */
package app.dialogs

import android.view.View
import com.galrozo.dalnevan2.dialog.DateDialog

class DateConfirmClick(val dialog: DateDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.dateListener != null) {
            var day: Int? = null
            val year: Int? = dialog.yearPicker?.value
            // Month and day values get one added, so picker value 0 reaches the listener as "1"; a
            // missing picker becomes the text "null".
            val month: Int? = dialog.monthPicker?.let { it.value + 1 }
            val dayPicker = dialog.dayPicker
            if (dayPicker != null) {
                day = dayPicker.value + 1
            }
            dialog.dateListener?.onDateSelected(year.toString(), month.toString(), day.toString())
        }
        dialog.dismiss()
    }
}
