/*
 * Binds each TypreRecord into the dalnevan2_type_list layout through BaseQuickAdapter's
 * data-binding holder, showing its type name, count and icon. Clicks on the item layout go to a
 * TypeListItemClick built from this adapter and the record. onItemClick is lateinit and throws if
 * it is read before assignment.
 */
package com.galrozo.dalnevan2.adapter

import android.annotation.SuppressLint
import android.view.View
import app.listeners.TypeListItemClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.databinding.Dalnevan2TypeListBinding

/**
 * 类型列表Adapter
 */
@SuppressLint("SetTextI18n")
class TypeListAdapter(data: MutableList<TypreRecord>) :
    BaseQuickAdapter<TypreRecord, BaseDataBindingHolder<Dalnevan2TypeListBinding>>(R.layout.dalnevan2_type_list, data) {

    lateinit var onItemClick: (TypreRecord) -> Unit

    override fun convert(holder: BaseDataBindingHolder<Dalnevan2TypeListBinding>, item: TypreRecord) {
        val record: TypreRecord = item
        val binding: Dalnevan2TypeListBinding? = holder.dataBinding
        // When the holder has no binding the row is left unbound.
        if (binding != null) {
            binding.tvName.text = record.nameType
            // Visibility is set on every bind so a recycled row never keeps a hidden count.
            binding.tvNum.visibility = View.VISIBLE
            // num is an Int, so a count of 0 shows as "0" rather than an empty field.
            binding.tvNum.text = record.num.toString()
            binding.ivIcon.setImageResource(record.srcId)
            binding.layoutItem.setOnClickListener(
                TypeListItemClick(this, record)
            )
        }
    }
}
