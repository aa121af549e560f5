/*
 * Routes a click on a record action: toggles the invoice's selection when the adapter is in select
 * mode, otherwise passes it to onItemClick.
 */
package app.invoice.ui.handlers

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceRecordAdapter
import invoice.entity.Invoice

class RecordActionClickListener(
    val adapter: InvoiceRecordAdapter,
    val bean: Invoice
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.selectMode) adapter.onToggleSelect(bean) else adapter.onItemClick(bean)
    }
}
