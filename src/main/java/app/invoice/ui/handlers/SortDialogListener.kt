/*
 * Shows a single-choice dialog of every sort mode label in enum order, with the current mode's
 * ordinal checked; SortChoiceListener maps the picked index back to a mode.
 */
package app.invoice.ui.handlers

import android.app.AlertDialog
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class SortDialogListener(
    val activity: InvoiceFolderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val options = InvoiceFolderActivity.SortMode.values().map { it.label }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle("排序方式")
            .setSingleChoiceItems(options, activity.sortMode.ordinal, SortChoiceListener(activity))
            .show()
    }
}
