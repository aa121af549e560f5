/*
 * Closes the delete dialog's inner dialog on cancel and never calls a confirm listener.
 */
package app.dialogs

import android.view.View
import com.galrozo.dalnevan2.dialog.DialogDeletec

class DeleteDialogCancelClick(val dialog: DialogDeletec) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dialog!!.dismiss()
    }
}
