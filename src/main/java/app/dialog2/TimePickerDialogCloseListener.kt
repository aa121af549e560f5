/*
 * Click listener that closes the TimePickerDialog through its dismiss method and ignores the
 * clicked view.
 */
package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.TimePickerDialog

class TimePickerDialogCloseListener(private val dialog: TimePickerDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
