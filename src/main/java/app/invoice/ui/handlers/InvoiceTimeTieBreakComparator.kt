/*
 * Wraps another invoice comparator and breaks its ties by the time field, with the larger value
 * first. Any non-zero result from the base comparator is returned unchanged.
 */
package app.invoice.ui.handlers

import invoice.entity.Invoice
import java.util.Comparator

class InvoiceTimeTieBreakComparator(private val baseComparator: Comparator<Invoice>) : Comparator<Invoice> {
    override fun compare(left: Invoice, right: Invoice): Int {
        val primary = baseComparator.compare(left, right)
        if (primary != 0) {
            return primary
        }
        return compareValues(right.time, left.time)
    }
}
