package app.invoice.verify

import androidx.lifecycle.lifecycleScope
import app.invoice.match.InvoiceMatcher
import com.dalderex.sywysrf.databinding.ActivityInvoiceVerifyBinding
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceCheckResultActivity
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles [InvoiceVerifier.VerifyOutcome] values — persists invoices and navigates to [InvoiceCheckResultActivity].
 */
class OutcomeHandler(
    private val activity: InvoiceVerifyActivity,
    private val lookup: InvoiceQr
) : (InvoiceVerifier.VerifyOutcome) -> Unit {

    override fun invoke(outcome: InvoiceVerifier.VerifyOutcome) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                var inv = lookup.invoice
                inv = inv.copy(
                    invoiceBuyer = outcome.buyerName.ifBlank { if (outcome.success) "" else "-" },
                    invoiceSeller = outcome.sellerName.ifBlank { "" },
                    invoiceStatus = if (outcome.shouldPersist) outcome.invoiceStatus else 1
                )
                if (outcome.shouldPersist) {
                    val db = MyRoomDatabase.getInstance(activity)
                    val invoiceDao = db.invoiceDao()
                    val duplicateInvoices = invoiceDao.findByNumberExcluding(
                        inv.invoiceNumber,
                        inv.userId,
                        inv.invoiceId
                    )
                    val isDuplicate = duplicateInvoices.any { existing ->
                        InvoiceMatcher.matchesInvoice(
                            existing,
                            inv.invoiceNumber,
                            inv.invoiceDate,
                            inv.invoiceAmount,
                            inv.total,
                            inv.invoiceId
                        )
                    }
                    if (!isDuplicate) {
                        invoiceDao.insert(inv)
                    }
                }
                withContext(Dispatchers.Main) {
                    activity.isVerifying = false
                    activity.binding.imageView5.isEnabled = true
                    InvoiceCheckResultActivity.start(activity,    outcome.success && outcome.shouldPersist, inv, outcome.message)
                    activity.finish()
                }
            } catch (_: Exception) {
                withContext(Dispatchers.Main) {
                    activity.isVerifying = false
                    activity.binding.imageView5.isEnabled = true
                    InvoiceCheckResultActivity.start(activity, false, lookup.invoice, "")
                    activity.finish()
                }
            }
        }
    }
}
