/*
 * Shows the result of an invoice check from intent extras, switching icons, backgrounds, texts and
 * colors between a success look and a failure look in one pass inside initView. Callers launch it
 * through the companion start, which writes a success flag, an optional Invoice and a message
 * under private keys that initView reads back. Both click listeners get this activity as their
 * argument, and the view model comes from InvoiceVerifyViewModel. initData is empty, so all
 * content comes from the launching intent.
 */
package com.dalderex.sywysrf.invoice7.ui.verify

import android.content.Context
import android.content.Intent
import android.graphics.Color
import shared.keyboard.app.util.AdManager
import app.invoice.verify.CheckResultCloseListener
import app.invoice.verify.CheckResultRetryListener
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityInvoiceCheckResultBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import invoice.entity.Invoice

class InvoiceCheckResultActivity : MvvmActivity<ActivityInvoiceCheckResultBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_invoice_check_result

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(InvoiceVerifyViewModel::class.java)
    }

    override fun initListener() {
        mViewDataBinding.h.setOnClickListener(CheckResultCloseListener(this))
        mViewDataBinding.d.setOnClickListener(CheckResultRetryListener(this))
    }

    override fun initView() {
        AdManager.getInstance().showInterstitial(this, 12, "发票验真结果页展示插屏", null)
        // A missing success extra defaults to true, so an intent built without start shows the
        // success look.
        val success = intent.getBooleanExtra(EXTRA_SUCCESS, true)
        // The safe cast gives null when the extra is absent or is not an Invoice, and then the
        // record block below is skipped.
        val record = intent.getSerializableExtra(EXTRA_RECORD) as? Invoice
        val message = intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
        val successColor = Color.parseColor("#00B96B")
        val failColor = Color.parseColor("#F04444")

        // 1. 切换图标
        mViewDataBinding.m.setImageResource(if (success) R.drawable.ic_top_bolt_success else R.drawable.ic_top_bolt_error)
        mViewDataBinding.i.setImageResource(if (success) R.drawable.ic_card_file_success else R.drawable.ic_card_file_error)
        mViewDataBinding.r.setImageResource(if (success) R.drawable.ic_box_success_check else R.drawable.ic_box_error_x)
        // 2. 切换行图标
        mViewDataBinding.q.setImageResource(if (success) R.drawable.ic_row_check_success else R.drawable.ic_row_check_error)

        // 3. Icon tint (only tinted on failure)
        mViewDataBinding.p.clearColorFilter()
        mViewDataBinding.n.clearColorFilter()
        // The clearColorFilter calls just above reset any earlier tint, so the red filter is
        // applied only for a failed check.
        if (!success) {
            mViewDataBinding.p.setColorFilter(failColor)
            mViewDataBinding.n.setColorFilter(failColor)
        }

        // 4. Card Backgrounds
        val cardBg = if (success) R.drawable.ic_card_bg_success else R.drawable.ic_card_bg_error
        mViewDataBinding.g.setBackgroundResource(cardBg)
        mViewDataBinding.f.setBackgroundResource(cardBg)
        mViewDataBinding.e.setBackgroundResource(cardBg)

        // 5. Status Texts & Colors
        mViewDataBinding.y.text = if (success) "发票真实有效" else "发票查验未通过"
        mViewDataBinding.y.setTextColor(if (success) successColor else failColor)
        
        mViewDataBinding.u.text = if (success) "查验通过" else "发票信息不一致"
        mViewDataBinding.u.setTextColor(if (success) successColor else failColor)

        // 6. 状态背景
        mViewDataBinding.t.setBackgroundResource(if (success) R.drawable.ic_invoice_detail_info_area_bg else R.drawable.ic_retry_bg_btn)
        
        // 7. Status icon and message
        mViewDataBinding.o.setImageResource(if (success) R.drawable.ic_box_success_check else R.drawable.ic_box_error_x)

        // On failure, a blank message falls back to a default text
        mViewDataBinding.x.text = if (success) "真实有效" else {
            if (message.isBlank()) "发票信息不一致" else message
        }
        // On success the message extra is ignored, and the fixed text is shown in the success
        // color.
        mViewDataBinding.x.setTextColor(if (success) successColor else failColor)

        if (record != null) {
            // A blank invoice number or date is shown as "-" instead of an empty field.
            mViewDataBinding.w.text = record.invoiceNumber.takeUnless { it.isBlank() } ?: "-"
            mViewDataBinding.v.text = record.invoiceDate.takeUnless { it.isBlank() } ?: "-"
            // total is preferred and invoiceAmount is the fallback. For example, total "" with
            // invoiceAmount "12.50" shows "¥ 12.50", and when both are blank itemTotal is null, so
            // the next line shows "¥ 0.00".
            val itemTotal = record.total.takeUnless { it.isBlank() } ?: record.invoiceAmount.takeUnless { it.isBlank() }
            mViewDataBinding.s.text = "¥ ${itemTotal.takeUnless { it.isNullOrBlank() } ?: "0.00"}"
        }

        // This background is set on the same view that gets CheckResultRetryListener in
        // initListener.
        mViewDataBinding.d.setBackgroundResource(if (success) R.drawable.shape_button_success else R.drawable.ic_button_gradient_primary)
    }

    override fun initData() {}

    override fun getPageType(): Int = 5

    companion object {
        private const val EXTRA_SUCCESS = "extra_success"
        private const val EXTRA_RECORD = "extra_record"
        private const val EXTRA_MESSAGE = "extra_message"

        @JvmStatic
        fun start(context: Context, result: Boolean, record: Invoice?, message: String) {
            context.startActivity(Intent(context, InvoiceCheckResultActivity::class.java).apply {
                putExtra(EXTRA_SUCCESS, result)
                putExtra(EXTRA_RECORD, record)
                putExtra(EXTRA_MESSAGE, message)
            })
        }
    }
}
