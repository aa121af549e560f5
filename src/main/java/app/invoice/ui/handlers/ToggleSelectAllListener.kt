/*
 * Toggles select-all in batch mode. A full selection is cleared, and anything less is replaced by
 * the ids of every adapter item. Either way, updateSelectionState is called afterwards.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class ToggleSelectAllListener(
    val activity: InvoiceFolderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing outside batch mode or when the list is empty.
        if (!activity.isBatchMode || activity.adapter.itemCount == 0) return
        // With everything already selected, the button clears the selection instead
        if (activity.selectedIds.size == activity.adapter.itemCount) {
            activity.selectedIds.clear()
        } else {
            activity.selectedIds.clear()
            repeat(activity.adapter.itemCount) { index ->
                activity.selectedIds.add(activity.adapter.itemList[index].id)
            }
        }
        activity.updateSelectionState()
    }
}
