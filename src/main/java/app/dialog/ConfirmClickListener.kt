/*
 * Click handler for the tip dialog's confirm view: it closes the dialog first and only then runs
 * the optional confirm action, so the action always runs after the dismiss.
 */
package app.dialog

import android.view.View
import com.galrozo.riliym2sdk.dialog.Rili2TipDialog

internal class ConfirmClickListener(
    private val dialog: Rili2TipDialog,
    private val listener: Rili2TipDialog.ConfirmAction?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws NullPointerException if the tip dialog's inner dialog was never created.
        dialog.dialog!!.dismiss()
        listener?.onAction()
    }
}
