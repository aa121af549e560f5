/*
 * Applies a sort choice: stores the mode, shows its label, closes the dialog and reloads the list.
 */
package app.invoice.ui.handlers

import android.content.DialogInterface
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class SortChoiceListener(
    val activity: InvoiceFolderActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which indexes SortMode.values() directly, so the dialog items must be listed in enum
        // order.
        activity.sortMode = InvoiceFolderActivity.SortMode.values()[which]
        activity.mViewDataBinding.tvSortMode.text = activity.sortMode.label
        dialog.dismiss()
        activity.loadList()
    }
}
