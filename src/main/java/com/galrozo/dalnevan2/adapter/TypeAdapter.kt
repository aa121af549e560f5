/*
 * Renders TypreRecord entries as selectable type labels. Each label is colored by its place in a
 * four-step position cycle and by its isSelect flag. Clicks go to TypeAdapterItemClick along with
 * this adapter and the item.
 */
package com.galrozo.dalnevan2.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.databinding.Dalnevan2LayoutTypeBinding

import app.listeners.TypeAdapterItemClick

@SuppressLint("SetTextI18n")
class TypeAdapter(data: MutableList<TypreRecord>) : BaseQuickAdapter<TypreRecord,
        BaseDataBindingHolder<Dalnevan2LayoutTypeBinding>>(
    R.layout.dalnevan2_layout_type, data
) {

    /**
     * An optional callback that takes a TypreRecord. It stays null until a caller assigns it.
     */
    var selectListener: ((TypreRecord) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<Dalnevan2LayoutTypeBinding>,
        item: TypreRecord
    ) {
        val binding = holder.dataBinding
        // When dataBinding is null, nothing in the row is bound.
        binding?.run {
            tv.text = item.nameType
            val context: Context = holder.itemView.context
            // layoutPosition % 4 picks both the selector drawable and the unselected text color,
            // so positions 1, 5 and 9 all use choose2 with book2. Selected items get white text at
            // any position. A negative position matches no branch and leaves the recycled view's
            // earlier background and color.
            when (holder.layoutPosition % 4) {
                0 -> {
                    tv.setBackgroundResource(R.drawable.dalnevan2_selector_select_choose)
                    if (item.isSelect) {
                        tv.setTextColor(context.resources.getColor(R.color.white, context.theme))
                    } else {
                        tv.setTextColor(context.resources.getColor(R.color.dalnevan2_book1, context.theme))
                    }
                }
                1 -> {
                    tv.setBackgroundResource(R.drawable.dalnevan2_selector_select_choose2)
                    if (item.isSelect) {
                        tv.setTextColor(context.resources.getColor(R.color.white, context.theme))
                    } else {
                        tv.setTextColor(context.resources.getColor(R.color.dalnevan2_book2, context.theme))
                    }


                }
                2 -> {
                    tv.setBackgroundResource(R.drawable.dalnevan2_selector_select_choose3)
                    if (item.isSelect) {
                        tv.setTextColor(context.resources.getColor(R.color.white, context.theme))
                    } else {
                        tv.setTextColor(context.resources.getColor(R.color.dalnevan2_book3, context.theme))
                    }
                }
                3 -> {
                    tv.setBackgroundResource(R.drawable.dalnevan2_selector_select_choose4)
                    if (item.isSelect) {
                        tv.setTextColor(context.resources.getColor(R.color.white, context.theme))
                    } else {
                        tv.setTextColor(context.resources.getColor(R.color.dalnevan2_book4, context.theme))
                    }
                }
            }
            // Setting this on every bind puts the view in or out of the selected drawable state,
            // so a recycled label drops a stale selection.
            tv.isSelected=item.isSelect
            // A new listener per bind keeps each click tied to the item now shown in this row.
            holder.itemView.setOnClickListener(TypeAdapterItemClick(this@TypeAdapter, item))
        }
    }
}
