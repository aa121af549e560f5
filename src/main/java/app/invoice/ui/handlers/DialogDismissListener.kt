/*
 * Clears the activity's dialog reference when a dialog is dismissed, so it no longer points at a
 * closed dialog.
 */
package app.invoice.ui.handlers

import android.content.DialogInterface
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class DialogDismissListener(
    val activity: InvoiceFolderActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.dialog = null
    }
}
