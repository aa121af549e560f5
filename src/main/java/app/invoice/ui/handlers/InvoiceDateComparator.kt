/*
 * Orders invoices newest first by the time that the folder's parseInvoiceTime derives using the
 * given format. Passing right before left to compareValues gives the descending order.
 */
package app.invoice.ui.handlers

import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity
import invoice.entity.Invoice
import java.text.SimpleDateFormat
import java.util.Comparator

class InvoiceDateComparator(
    private val folder: InvoiceFolderActivity,
    private val format: SimpleDateFormat
) : Comparator<Invoice> {
    override fun compare(left: Invoice, right: Invoice): Int {
        val rightTime = folder.parseInvoiceTime(right, format)
        val leftTime = folder.parseInvoiceTime(left, format)
        return compareValues(rightTime, leftTime)
    }
}
