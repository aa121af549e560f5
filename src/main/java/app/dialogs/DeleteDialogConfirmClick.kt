/*
 * On confirm, dismisses the delete dialog first and only then runs the optional callback, so the
 * callback runs with the dialog already closed.
 */
package app.dialogs

import android.view.View
import com.galrozo.dalnevan2.dialog.DialogDeletec

class DeleteDialogConfirmClick(
    val dialog: DialogDeletec,
    val listener: DialogDeletec.ConfirmListener?
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dialog!!.dismiss()
        // With a null listener the dismissal is the only effect.
        listener?.onConfirm()
    }
}
