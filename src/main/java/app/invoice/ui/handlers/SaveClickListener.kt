/*
 * Validates the invoice form when save is tapped and hands a filled Invoice to
 * SaveInvoiceCoroutine. It reads every field trimmed and stops at the first failing check with a
 * toast. It then copies the activity's existing invoice or builds a blank one, overwrites it with
 * the form values, disables the save button and launches the save on the IO dispatcher.
 * SaveInvoiceCoroutine re-enables the button when the save is rejected or fails.
 */
package app.invoice.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.getUserTag
import invoice.entity.Invoice
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import helper.ui.common.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 保存点击监听器
 */
class SaveClickListener(
    private val activity: AddWriteActivity
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // Null text becomes an empty string before trimming, so an untouched field reads as blank.
        val type = activity.mViewDataBinding.tvInvoiceType.text?.toString().orEmpty().trim()
        val number = activity.mViewDataBinding.etInvoiceNumber.text?.toString().orEmpty().trim()
        val amount = activity.mViewDataBinding.etInvoiceAmount.text?.toString().orEmpty().trim()
        // A blank date falls back to today's date, formatted as yyyy-MM-dd.
        val date = activity.mViewDataBinding.tvInvoiceDate.text?.toString().orEmpty().trim().ifBlank {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        }
        val buyer = activity.mViewDataBinding.etBuyerName.text?.toString().orEmpty().trim()
        val buyerTax = activity.mViewDataBinding.etBuyerTaxNumber.text?.toString().orEmpty().trim()
        val seller = activity.mViewDataBinding.etSellerName.text?.toString().orEmpty().trim()
        val sellerTax = activity.mViewDataBinding.etSellerTaxNumber.text?.toString().orEmpty().trim()
        val tax = activity.mViewDataBinding.etTax.text?.toString().orEmpty().trim()
        // A blank total takes the amount, so an amount of "100.00" with an empty total saves a
        // total of "100.00".
        val total = activity.mViewDataBinding.etTotal.text?.toString().orEmpty().trim().ifBlank { amount }

        // A type still showing the placeholder 请选择 counts as unselected.
        if (type.isBlank() || type == "请选择") {
            ToastUtils.show(activity, "请选择发票类型")
            return
        }
        if (amount.isBlank()) {
            ToastUtils.show(activity, "请输入票据金额")
            return
        }
        // The amount must parse as a BigDecimal, so "12.5" passes and "12,5" is rejected.
        if (amount.toBigDecimalOrNull() == null) {
            ToastUtils.show(activity, "票据金额格式不正确")
            return
        }
        if (buyer.isBlank()) {
            ToastUtils.show(activity, "请输入购买方名称")
            return
        }
        if (seller.isBlank()) {
            ToastUtils.show(activity, "请输入销售方名称")
            return
        }
        // Tax is optional, but any value that is present must be numeric.
        if (tax.isNotBlank() && tax.toBigDecimalOrNull() == null) {
            ToastUtils.show(activity, "税额格式不正确")
            return
        }
        if (total.isNotBlank() && total.toBigDecimalOrNull() == null) {
            ToastUtils.show(activity, "价税合计格式不正确")
            return
        }

        // When beanPar is present, edits go to a copy of it. Otherwise a blank Invoice with id 0
        // is built, which SaveInvoiceCoroutine inserts as a new record.
        val invoice = activity.beanPar?.copy() ?: Invoice(
            id = 0,
            time = 0L,
            timestampProject = "",
            invoiceNumber = "",
            invoiceAmount = "",
            invoiceDate = "",
            invoiceType = "",
            buyerName = "",
            buyerTaxpayerNumber = "",
            sellerName = "",
            sellerTaxpayerNumber = "",
            tax = "",
            total = "",
            beizhu = "",
            tag = "",
            isCancel = false,
            invoiceStatus = 1,
            userId = ""
        )

        // An edited record keeps its original time, and a new one gets the current time.
        invoice.time = if (invoice.time == 0L) System.currentTimeMillis() else invoice.time
        // The owner is always reset to the current user tag, which the coroutine's duplicate
        // lookup and update both filter on.
        invoice.userId = getUserTag(activity)
        invoice.invoiceType = type
        invoice.invoiceNumber = number
        invoice.invoiceAmount = amount
        invoice.invoiceDate = date
        invoice.buyerName = buyer
        invoice.buyerTaxpayerNumber = buyerTax
        invoice.sellerName = seller
        invoice.sellerTaxpayerNumber = sellerTax
        invoice.tax = tax
        invoice.total = total
        // The button is disabled so a second tap cannot start another save while this one runs.
        activity.mViewDataBinding.btnSave.let { btn ->
            btn.isEnabled = false
            btn.alpha = 0.7f
        }

        // The database work runs off the main thread, inside the activity's lifecycle scope.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            SaveInvoiceCoroutine(activity, invoice).run()
        }
    }
}
