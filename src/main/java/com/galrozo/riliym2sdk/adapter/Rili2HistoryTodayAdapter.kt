/*
 * Fills each history row by copying an event's date and title into the row's binding;
 * BaseQuickAdapter inflates rili2_item_rili2_today_bg for each view holder.
 */
package com.galrozo.riliym2sdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrozo.riliym2sdk.R
import com.galrozo.riliym2sdk.bean.Rili2HistoryEvent
import com.galrozo.riliym2sdk.databinding.Rili2ItemRili2TodayBgBinding

/**
 * 历史上的今天列表
 */
class Rili2HistoryTodayAdapter :
    BaseQuickAdapter<Rili2HistoryEvent, BaseDataBindingHolder<Rili2ItemRili2TodayBgBinding>>(R.layout.rili2_item_rili2_today_bg) {

    override fun convert(holder: BaseDataBindingHolder<Rili2ItemRili2TodayBgBinding>, item: Rili2HistoryEvent) {
        // A holder without a binding is left as inflated.
        holder.dataBinding?.apply {
            tvDate.text = item.date
            tvTitle.text = item.title
        }
    }
}
