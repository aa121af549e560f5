/*
 * Resets every filter on the activity to its default and restyles the sheet's chips to match,
 * without applying the filters or reloading the list.
 */
package app.invoice.ui.handlers

import android.view.View
import android.widget.EditText
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class ResetFilterListener(
    val activity: InvoiceFolderActivity,
    val minInput: EditText,
    val maxInput: EditText,
    val typeChips: LinkedHashMap<Int, String?>,
    val timeChips: LinkedHashMap<Int, String>,
    val content: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.filterCategory = null
        activity.dateRange = "全部"
        activity.minAmount = null
        activity.maxAmount = null
        minInput.text.clear()
        maxInput.text.clear()
        // After the reset, the null-valued all-category chip and the time chip whose value equals
        // the new dateRange are highlighted.
        for ((id, value) in typeChips) {
            activity.updateTabStyle(content.findViewById(id), value == activity.filterCategory)
        }
        for ((id, value) in timeChips) {
            activity.updateTabStyle(content.findViewById(id), value == activity.dateRange)
        }
    }
}
