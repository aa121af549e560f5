/*
 * A form for entering an invoice by hand. Started with an Invoice under the "bean" extra, it
 * prefills every field from it; otherwise it shows a placeholder type and today's date. Clicks on
 * back, type, date and save go to handler objects that are each built with this activity. The base
 * class calls the init hooks, and onDestroy dismisses any popup held in the public popupWindow
 * field.
 */
package com.dalderex.sywysrf.invoice7.ui.piao

import android.annotation.SuppressLint
import android.widget.PopupWindow
import shared.keyboard.app.util.AdManager
import invoice.entity.Invoice
import app.invoice.ui.handlers.AddWriteBackClickListener
import app.invoice.ui.handlers.AddWriteDatePickerClickListener
import app.invoice.ui.handlers.AddWriteFeeMenuClickListener
import app.invoice.ui.handlers.SaveClickListener
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityAddWriteBinding
import com.svkj.basemvvm.base.MvvmActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddWriteActivity : MvvmActivity<ActivityAddWriteBinding, AddWriteViewModel>() {

    /** 主动传值 **/
    val beanPar: Invoice? by lazy {
        // The safe cast gives null when the extra is missing or is not an Invoice, so the form
        // opens empty instead of crashing. The value is worked out once, on first access.
        intent.getSerializableExtra("bean") as? Invoice
    }

    /** PopupWindow实例 **/
    var popupWindow: PopupWindow? = null

    override fun getLayoutId(): Int = R.layout.activity_add_write

    override fun getBindingVariable(): Int = 1

    /**
     * Each handler gets the activity itself rather than single fields, so the screen's logic lives
     * in those classes.
     */
    override fun initListener() {
        mViewDataBinding.back.setOnClickListener(AddWriteBackClickListener(this))
        mViewDataBinding.tvInvoiceType.setOnClickListener(AddWriteFeeMenuClickListener(this))
        mViewDataBinding.tvInvoiceDate.setOnClickListener(AddWriteDatePickerClickListener(this))
        mViewDataBinding.btnSave.setOnClickListener(SaveClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        AdManager.getInstance().showAd(this, 16, "手动录入页展示插屏", null)
        // The defaults are set first, so with no bean the type shows the placeholder and the date
        // shows today in year-month-day form, using the default locale.
        mViewDataBinding.tvInvoiceType.text = "请选择"
        mViewDataBinding.tvInvoiceDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // A passed invoice overwrites the defaults. A blank type or date falls back to the same
        // defaults, while the other fields are copied as they are, even when empty.
        beanPar?.let { bean ->
            mViewDataBinding.tvInvoiceType.text = bean.invoiceType.ifBlank { "请选择" }
            mViewDataBinding.etInvoiceNumber.setText(bean.invoiceNumber)
            mViewDataBinding.etInvoiceAmount.setText(bean.invoiceAmount)
            mViewDataBinding.tvInvoiceDate.text = bean.invoiceDate.ifBlank {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            }
            mViewDataBinding.etBuyerName.setText(bean.buyerName)
            mViewDataBinding.etBuyerTaxNumber.setText(bean.buyerTaxpayerNumber)
            mViewDataBinding.etSellerName.setText(bean.sellerName)
            mViewDataBinding.etSellerTaxNumber.setText(bean.sellerTaxpayerNumber)
            mViewDataBinding.etTax.setText(bean.tax)
            mViewDataBinding.etTotal.setText(bean.total)
        }
    }

    /**
     * Left empty; all of the form is filled in initView.
     */
    override fun initData() {
    }

    override fun createViewModel(): AddWriteViewModel = provideViewModel(AddWriteViewModel::class.java)

    override fun onDestroy() {
        // Dismissing after super.onDestroy makes sure no popup stays attached to the destroyed
        // activity's window.
        super.onDestroy()
        popupWindow?.dismiss()
    }

    companion object
}
