/*
 * Persists one invoice off the main thread and refuses to save it when a matching invoice already
 * exists for the same user. With a non-blank number, it loads the user's rows with that number,
 * excluding this invoice's own id, and tests each one with matchesInvoice. An id of 0 inserts a
 * new row, and any other id updates by id and user. UI work switches to Main: success shows a
 * toast, sets RESULT_OK and finishes the activity, while a duplicate or any exception re-enables
 * the save button and shows a toast.
 */
package app.invoice.ui.handlers

import android.app.Activity
import app.invoice.match.matchesInvoice
import invoice.entity.Invoice
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import helper.ui.common.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存发票的协程逻辑
 */
class SaveInvoiceCoroutine(
    private val activity: AddWriteActivity,
    private val invoice: Invoice
) {

    suspend fun run() {
        try {
            val dao = MyRoomDatabase.getDatabase(activity).invoiceDao()
            // 发票号码不为空时，先检查发票夹中是否已有同一张发票
            if (invoice.invoiceNumber.isNotBlank()) {
                // Excluding the invoice's own id keeps an edited invoice from matching its stored
                // row.
                val duplicateCandidates = dao.findByNumberExcluding(
                    invoice.userId,
                    invoice.invoiceNumber,
                    invoice.id
                )
                // Rows sharing the number count as duplicates only if matchesInvoice also accepts
                // the date, amount and total.
                val hasDuplicate = duplicateCandidates.any { existing ->
                    matchesInvoice(
                        candidate = existing,
                        invoiceNumber = invoice.invoiceNumber,
                        invoiceDate = invoice.invoiceDate,
                        invoiceAmount = invoice.invoiceAmount,
                        total = invoice.total,
                        excludeId = invoice.id
                    )
                }
                if (hasDuplicate) {
                    // Views and toasts must be touched on the main thread.
                    withContext(Dispatchers.Main) {
                        activity.mViewDataBinding.btnSave.let { btn ->
                            btn.isEnabled = true
                            btn.alpha = 1f
                        }
                        ToastUtils.show(activity, "该发票已在发票夹中")
                    }
                    // Returning here skips the write and the success path, and leaves the activity
                    // open.
                    return
                }
            }

            if (invoice.id == 0) {
                dao.insert(invoice)
            } else {
                // The update is keyed by both id and userId, so a row belonging to another user is
                // not changed.
                val updated = dao.updateInvoice(
                    id = invoice.id,
                    time = invoice.time,
                    invoiceNumber = invoice.invoiceNumber,
                    invoiceAmount = invoice.invoiceAmount,
                    invoiceDate = invoice.invoiceDate,
                    buyerName = invoice.buyerName,
                    buyerTaxpayerNumber = invoice.buyerTaxpayerNumber,
                    sellerName = invoice.sellerName,
                    sellerTaxpayerNumber = invoice.sellerTaxpayerNumber,
                    invoiceType = invoice.invoiceType,
                    tax = invoice.tax,
                    total = invoice.total,
                    timestampProject = invoice.timestampProject,
                    beizhu = invoice.beizhu,
                    tag = invoice.tag,
                    isCancel = invoice.isCancel,
                    invoiceStatus = invoice.invoiceStatus,
                    userId = invoice.userId
                )
                // Zero updated rows means no row with this id exists for this user. Throwing sends
                // control to the catch block, which restores the button and shows the failure.
                if (updated == 0) {
                    throw IllegalStateException("invoice record is not owned by current account")
                }
            }

            withContext(Dispatchers.Main) {
                ToastUtils.show(activity, "保存成功")
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.mViewDataBinding.btnSave.let { btn ->
                    btn.isEnabled = true
                    btn.alpha = 1f
                }
                ToastUtils.show(activity, "保存失败")
            }
        }
    }
}
