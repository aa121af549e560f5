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
        // as? gives null for a missing extra or one that is not an Invoice, so the form keeps its
        // defaults instead of crashing.
        intent.getSerializableExtra("bean") as? Invoice
    }

    /** PopupWindow实例 **/
    var popupWindow: PopupWindow? = null

    override fun getLayoutId(): Int = R.layout.activity_add_write

    override fun m(): Int = 1

    override fun initListener() {
        G.p.setOnClickListener(AddWriteBackClickListener(this))
        G.r.setOnClickListener(AddWriteFeeMenuClickListener(this))
        G.q.setOnClickListener(AddWriteDatePickerClickListener(this))
        G.d.setOnClickListener(SaveClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        AdManager.getInstance().showAd(this, 16, "手动录入页展示插屏", null)
        G.r.text = "请选择"
        G.q.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Runs after the defaults so saved values replace them. A blank type or date keeps the
        // placeholder or today's date.
        beanPar?.let { bean ->
            G.r.text = bean.invoiceType.ifBlank { "请选择" }
            G.h.setText(bean.invoiceNumber)
            G.g.setText(bean.invoiceAmount)
            G.q.text = bean.invoiceDate.ifBlank {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            }
            G.e.setText(bean.buyerName)
            G.f.setText(bean.buyerTaxpayerNumber)
            G.i.setText(bean.sellerName)
            G.m.setText(bean.sellerTaxpayerNumber)
            G.n.setText(bean.tax)
            G.o.setText(bean.total)
        }
    }

    override fun i() {
    }

    override fun n(): AddWriteViewModel = o(AddWriteViewModel::class.java)

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a popup that is still showing from leaking its window after the
        // activity is gone.
        popupWindow?.dismiss()
    }

    companion object
}
