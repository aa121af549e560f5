/*
 * Binds Invoice rows into a list. Each row gets a tag chosen by a keyword in the type, a name
 * line, a type and date line, an amount and a selection icon. Callers set selectMode and replace
 * selectedIds; bindItem reads both on every bind, so rows show a change only after they are
 * rebound. Clicks go to RecordClickListener and RecordActionClickListener, each built with this
 * adapter and the row's invoice.
 */
package com.dalderex.sywysrf.invoice7.ui.piao

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import invoice.entity.Invoice
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ItemInvoiceRecordBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import app.invoice.ui.handlers.RecordActionClickListener
import app.invoice.ui.handlers.RecordClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 发票记录列表：类型标签、销售方/类型·日期、金额、批量选择。
 */
class InvoiceRecordAdapter(
    context: Context,
    val onItemClick: (Invoice) -> Unit,
    val onToggleSelect: (Invoice) -> Unit
) : BaseRecycleAdapter<Invoice, ItemInvoiceRecordBinding>(context, ArrayList()) {

    var selectMode: Boolean = false
    /**
     * A row counts as selected when its Invoice id is in this set. The set is replaced as a whole
     * rather than changed in place.
     */
    var selectedIds: Set<Int> = emptySet()

    override fun getItemLayoutId(index: Int): Int = R.layout.item_invoice_record

    override fun bindItem(vd: ItemInvoiceRecordBinding, inv: Invoice, index: Int) {
        val typeRaw = inv.invoiceType.trim()
        val style = invoiceTypeStyle(typeRaw)

        // The date falls back in order: the trimmed invoiceDate, then time as epoch milliseconds
        // if it is positive, then today. For example, an empty date with time 0 shows today's
        // date.
        val dateShow = inv.invoiceDate.trim().ifEmpty {
            if (inv.time > 0L) {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(inv.time))
            } else {
                ""
            }
        }.ifEmpty { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) }

        // Shows the seller name, then the buyer name, then a fixed placeholder.
        vd.i.text = inv.sellerName.ifBlank {
            inv.buyerName.ifBlank { "未填写销售方" }
        }
        // This uses the untrimmed type with its own default, so a blank type shows the default
        // text here but gets the catch-all tag style.
        vd.f.text = "${inv.invoiceType.ifBlank { "电子普通发票" }} · $dateShow"
        vd.g.text = "时间：$dateShow"
        vd.o.text = style.label
        vd.o.setTextColor(style.textColor)
        // A new drawable is made on each bind, with 10dp corners in pixels, e.g. 30px at density
        // 3.
        vd.o.background = GradientDrawable().apply {
            cornerRadius = 10f * vd.e.resources.displayMetrics.density
            setColor(style.bgColor)
        }
        // The total is preferred over invoiceAmount, both trimmed, and "0" is shown when both are
        // empty.
        val amtDisp = inv.total.trim().ifEmpty { inv.invoiceAmount.trim() }
        vd.n.text = amtDisp.ifEmpty { "0" }

        val isSelected = inv.id in selectedIds
        vd.d.visibility = if (selectMode) android.view.View.VISIBLE else android.view.View.GONE
        vd.d.setImageResource(if (isSelected) R.drawable.icon_duixuan_on else R.drawable.icon_duixuan_off)

        // 选择模式下为左侧选择图标让出位置
        val startInset = if (selectMode) (36f * vd.e.resources.displayMetrics.density).toInt() else 0
        (vd.i.layoutParams as ViewGroup.MarginLayoutParams).marginStart = startInset
        (vd.f.layoutParams as ViewGroup.MarginLayoutParams).marginStart = startInset
        (vd.m.layoutParams as ViewGroup.MarginLayoutParams).marginStart = startInset
        // Assigning the params back calls setLayoutParams, which requests a new layout. Changing
        // the margin fields alone would not redraw.
        vd.i.layoutParams = vd.i.layoutParams
        vd.f.layoutParams = vd.f.layoutParams
        vd.m.layoutParams = vd.m.layoutParams

        // Listeners are set again on every bind so that recycled views hold the current row's
        // invoice.
        vd.h.setOnClickListener(RecordClickListener(this, inv))
        vd.e.setOnClickListener(RecordActionClickListener(this, inv))
    }

    private data class InvoiceTypeStyle(val label: String, val bgColor: Int, val textColor: Int)

    /**
     * The first matching keyword wins, in the listed order, and matching is by substring. So
     * "餐饮住宿" gets the 住宿 style because that check comes first.
     */
    private fun invoiceTypeStyle(type: String): InvoiceTypeStyle {
        val t = type.trim()
        return when {
            t.contains("住宿") -> InvoiceTypeStyle("住宿", Color.parseColor("#DEFDF6"), Color.parseColor("#00B98F"))
            t.contains("餐饮") -> InvoiceTypeStyle("餐饮", Color.parseColor("#E1F7FF"), Color.parseColor("#0088B9"))
            t.contains("交通") -> InvoiceTypeStyle("交通费", Color.parseColor("#FFE1F9"), Color.parseColor("#C753C7"))
            t.contains("通讯") -> InvoiceTypeStyle("通讯费", Color.parseColor("#FFE7E8"), Color.parseColor("#EE3870"))
            t.contains("办公") -> InvoiceTypeStyle("办公用品", Color.parseColor("#E1E6FF"), Color.parseColor("#5E71D4"))
            t.contains("服务") -> InvoiceTypeStyle("服务费", Color.parseColor("#FFF5E5"), Color.parseColor("#FAA010"))
            else -> InvoiceTypeStyle("其他", Color.parseColor("#F6F6F6"), Color.parseColor("#2B2B2B"))
        }
    }
}
