/*
 * Orders invoices by amount, largest first, using total, or invoiceAmount when total is blank. A
 * value that does not parse as a number counts as negative infinity, so that invoice sorts last.
 */
package app.invoice.ui.handlers

import invoice.entity.Invoice
import java.util.Comparator

class InvoiceAmountComparator : Comparator<Invoice> {
    override fun compare(left: Invoice, right: Invoice): Int {
        val rightTotal = right.total.ifBlank { right.invoiceAmount }
        val leftTotal = left.total.ifBlank { left.invoiceAmount }
        val rightAmount = rightTotal.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY
        val leftAmount = leftTotal.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY
        // Right is passed before left, which reverses the natural order into a descending one.
        return compareValues(rightAmount, leftAmount)
    }
}
