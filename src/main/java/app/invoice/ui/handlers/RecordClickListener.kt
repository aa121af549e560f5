/*
 * Handles a click on a record: in select mode it toggles the invoice's selection, otherwise it
 * hands the invoice to onItemClick.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceRecordAdapter
import invoice.entity.Invoice

class RecordClickListener(
    val adapter: InvoiceRecordAdapter,
    val bean: Invoice
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.selectMode) adapter.onToggleSelect(bean) else adapter.onItemClick(bean)
    }
}
