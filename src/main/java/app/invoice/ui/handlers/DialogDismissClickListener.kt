/*
 * Closes the dialog it was built with when the bound view is clicked.
 */
package app.invoice.ui.handlers

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
