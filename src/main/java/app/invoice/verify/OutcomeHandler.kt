/*
 * Turns a verification outcome into a stored invoice and a result screen. The parsed QR record is
 * copied with the outcome's buyer name, seller name and status. When the outcome asks to persist,
 * the copy is inserted into Room unless an existing record matches it. The main thread then resets
 * the verifying state, opens the result activity and finishes this one. Any exception leads to a
 * failure result built from the unmodified record.
 */
package app.invoice.verify

import androidx.lifecycle.lifecycleScope
import app.invoice.match.matchesInvoice
import com.dalderex.sywysrf.databinding.ActivityInvoiceVerifyBinding
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceCheckResultActivity
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles [InvoiceVerifier.Outcome] values — persists invoices and navigates to [InvoiceCheckResultActivity].
 */
class OutcomeHandler(
    private val activity: InvoiceVerifyActivity,
    private val qr: ParsedInvoiceQr
) : (InvoiceVerifier.Outcome) -> Unit {

    override fun invoke(outcome: InvoiceVerifier.Outcome) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                var inv = qr.record
                // A failed outcome with a blank buyer name stores "-". When nothing is persisted,
                // the status is forced to 1.
                inv = inv.copy(
                    buyerName = outcome.buyerName.ifBlank { if (outcome.success) "" else "-" },
                    sellerName = outcome.sellerName.ifBlank { "" },
                    invoiceStatus = if (outcome.shouldPersist) outcome.invoiceStatus else 1
                )
                if (outcome.shouldPersist) {
                    val db = MyRoomDatabase.getDatabase(activity)
                    val invoiceDao = db.invoiceDao()
                    // Candidates share the user and invoice number but not this record's id.
                    // matchesInvoice then decides whether one is the same invoice, so a record is
                    // never inserted twice.
                    val duplicateInvoices = invoiceDao.findByNumberExcluding(
                        inv.userId,
                        inv.invoiceNumber,
                        inv.id
                    )
                    val isDuplicate = duplicateInvoices.any { existing ->
                        matchesInvoice(
                            existing,
                            inv.invoiceNumber,
                            inv.invoiceDate,
                            inv.invoiceAmount,
                            inv.total,
                            inv.id
                        )
                    }
                    if (!isDuplicate) {
                        invoiceDao.insert(inv)
                    }
                }
                // Result success needs both success and shouldPersist, so a successful check that
                // is not persisted is reported as a failure.
                withContext(Dispatchers.Main) {
                    activity.isVerifying = false
                    activity.mViewDataBinding.imageView5.isEnabled = true
                    InvoiceCheckResultActivity.start(activity,    outcome.success && outcome.shouldPersist, inv, outcome.message)
                    activity.finish()
                }
            } catch (_: Exception) {
                // Mirrors the normal path so the flag and button are restored, but reports failure
                // with the original QR record and an empty message.
                withContext(Dispatchers.Main) {
                    activity.isVerifying = false
                    activity.mViewDataBinding.imageView5.isEnabled = true
                    InvoiceCheckResultActivity.start(activity, false, qr.record, "")
                    activity.finish()
                }
            }
        }
    }
}
