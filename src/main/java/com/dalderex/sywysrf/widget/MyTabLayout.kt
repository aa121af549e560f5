/*
 * A horizontal RecyclerView serves as a single-choice tab bar. setupTabs installs an adapter whose
 * items style themselves by comparing their position with curPos. A tap, or a page change on the
 * bound ViewPager, goes through select, which updates curPos, rebinds every item, moves the pager
 * and calls the listener. setupTabs resets curPos to 0 without telling the pager or the listener.
 */
package com.dalderex.sywysrf.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalderex.sywysrf.R

/**
 * 说明：单选的Tab布局。点击 Tab 的文字切换选中项；绑定 ViewPager 后两者同步。
 */
class MyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var curPos = 0
        private set
    private var curPosChange: ((Int) -> Unit)? = null
    private var viewPager: ViewPager? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    /**
     * 0 for the item layout or text id means the default tab item (view_tab_item / tab_text).
     */
    fun setTabData(titles: List<String>, itemLayout: Int, textViewId: Int) {
        setupTabs(
            titles,
            if (itemLayout == 0) R.layout.view_tab_item else itemLayout,
            if (textViewId == 0) R.id.tab_text else textViewId
        )
    }

    /**
     * Each item shows its title in textViewId; binder then styles the item for its selected state.
     */
    fun setupTabs(
        titles: List<Any>,
        itemLayout: Int,
        textViewId: Int,
        binder: ((BaseViewHolder, Any?, Boolean) -> Unit)? = null
    ) {
        curPos = 0
        adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(itemLayout, titles.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                // Items compare layoutPosition with curPos, so after select's notifyDataSetChanged
                // the old tab rebinds as unselected and the new tab as selected.
                val selected = holder.layoutPosition == curPos
                holder.getViewOrNull<TextView>(textViewId)?.run {
                    if (item is String) text = item
                    isSelected = selected
                    // bindingAdapterPosition is read at tap time. It can be -1 (NO_POSITION) while
                    // an update is pending, and select's first check drops that value.
                    setOnClickListener { select(holder.bindingAdapterPosition) }
                }
                binder?.invoke(holder, item, selected)
            }
        }
    }

    fun setCurPosChange(listener: (Int) -> Unit) {
        curPosChange = listener
    }

    fun bindViewPager(pager: ViewPager) {
        viewPager = pager
        // Page swipes feed select. When select has moved the pager itself, the echoed
        // onPageSelected finds position == curPos and returns, so the two never loop.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
    }

    /**
     * Selects a tab, moves the bound pager to it and reports the new position.
     */
    fun select(position: Int) {
        // Only negative and repeated positions are filtered here. For example, select(2) while
        // curPos is 2 does nothing and fires no listener.
        if (position < 0 || position == curPos) return
        curPos = position
        adapter?.notifyDataSetChanged()
        viewPager?.let { if (it.currentItem != position) it.currentItem = position }
        curPosChange?.invoke(position)
    }
}
