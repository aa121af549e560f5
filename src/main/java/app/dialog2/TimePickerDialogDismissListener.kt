package app.dialog2

import android.view.View
import com.dalderex.sywysrf.dialog.TimePickerDialog

class TimePickerDialogDismissListener(private val dialog: TimePickerDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // This only dismisses; no picked value is read or passed back here.
        dialog.dismiss()
    }
}
