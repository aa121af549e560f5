/*
 * Closes the date dialog on click without calling its date listener.
 */
package app.dialogs

import android.view.View
import com.galrozo.dalnevan2.dialog.DateDialog

class DateDialogDismissClick(val dialog: DateDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
