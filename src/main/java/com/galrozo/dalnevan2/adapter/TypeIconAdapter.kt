/*
 * Shows a fixed list of IconBean entries in a RecyclerView, one row per entry with its name and
 * optional image. The row whose index equals selectedPosition gets a highlight background, and
 * every other row has its background cleared. Row clicks go to a TypeIconItemClick built from the
 * holder and this adapter. onItemClick is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.galrozo.dalnevan2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.TypeIconItemClick
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.IconBean
import com.galrozo.dalnevan2.databinding.Dalnevan2TypeIconBinding

/**
 * 类型图标列表 Adapter
 */
class TypeIconAdapter(val iconList: List<IconBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no row index, since indexes start at 0, so no row is highlighted; changing it
     * only shows once affected rows are bound again.
     */
    var selectedPosition = -1

    lateinit var onItemClick: (IconBean) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: Dalnevan2TypeIconBinding = Dalnevan2TypeIconBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns VH.
        val holder1 = holder as VH
        val iconBean = iconList[position]

        holder1.binding.tvName.text = iconBean.name
        // When resId is null the image is not set, so the view keeps whatever image it last had.
        iconBean.resId?.let { resId -> holder1.binding.ivIcon.setImageResource(resId) }

        // 设置选中效果
        if (position == selectedPosition) {
            holder1.binding.ivIcon.setBackgroundResource(R.drawable.dalnevan2_shape_main_str8)
        } else {
            // Recycled views may still carry the highlight from another row, so the background is
            // cleared for every unselected position.
            holder1.binding.ivIcon.background = null
        }

        holder1.itemView.setOnClickListener(
            TypeIconItemClick(holder1, this)
        )
    }

    override fun getItemCount(): Int {
        return iconList.size
    }

    inner class VH(val binding: Dalnevan2TypeIconBinding) :
        RecyclerView.ViewHolder(binding.root)

}
