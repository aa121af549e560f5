/*
 * Flips batch selection mode on the folder. Leaving the mode drops every selected id before
 * updateBatchUI refreshes the screen, so no old selection carries over into the next batch.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class InvoiceSelectModeClickListener(private val folder: InvoiceFolderActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        folder.isBatchMode = !folder.isBatchMode
        if (!folder.isBatchMode) {
            folder.selectedIds.clear()
        }
        folder.updateBatchUI()
    }
}
