/*
 * Selects an invoice type chip. It stores the chip's type, which may be null, as the folder's
 * filterCategory, then restyles every chip in the map so only the one with selectedChipId shows as
 * active. The list itself is not reloaded here.
 */
package app.invoice.ui.handlers

import android.view.View
import android.widget.TextView
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

class InvoiceTypeChipClickListener(
    private val folder: InvoiceFolderActivity,
    private val type: String?,
    private val typeChips: Map<Int, String?>,
    private val content: View,
    private val selectedChipId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        folder.filterCategory = type
        for (chipId in typeChips.keys) {
            val chip = content.findViewById<TextView>(chipId)
            folder.updateTabStyle(chip, chipId == selectedChipId)
        }
    }
}
