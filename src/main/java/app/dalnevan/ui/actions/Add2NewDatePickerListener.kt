/*
 * Opens a DateDialog on click; the dialog reports the picked date to a DatePickedListener bound to
 * the same Add2NewActivity.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.dialog.DateDialog
import com.galrozo.dalnevan2.ui.Add2NewActivity

class Add2NewDatePickerListener(private val activity: Add2NewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val dateDialog = DateDialog()
        dateDialog.dateListener = DatePickedListener(activity)
        dateDialog.show(activity.supportFragmentManager, "DateDialog")
    }
}
