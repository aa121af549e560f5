/*
 * Records the tapped time range on the activity and restyles the time chips so only the tapped
 * one, matched by view id, looks active.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class TimeChipListener(
    val activity: InvoiceFolderActivity,
    val value: String,
    val timeChips: LinkedHashMap<Int, String>,
    val content: View,
    val chipId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.dateRange = value
        for (id in timeChips.keys) {
            activity.updateTabStyle(content.findViewById(id), id == chipId)
        }
    }
}
