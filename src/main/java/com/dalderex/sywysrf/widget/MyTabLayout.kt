package com.dalderex.sywysrf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 说明：单选的Tab布局. Each tab is a row of itemLayout drawn by the binder; a click on its text view
 * selects it and reports the new position.
 */
class MyTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var curPos: Int = 0
        private set

    private var curPosChange: ((Int) -> Unit)? = null

    fun setCurPosChange(change: (Int) -> Unit) {
        curPosChange = change
    }

    fun setupTabs(
        titles: List<Any>,
        itemLayout: Int,
        textViewId: Int,
        binder: (BaseViewHolder, Any?, Boolean) -> Unit,
    ) {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        }
        adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(itemLayout, titles.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                val position = getItemPosition(item)
                binder(holder, item, position == curPos)
                holder.getView<View>(textViewId).setOnClickListener { select(position) }
            }
        }
    }

    fun select(position: Int) {
        if (position < 0 || position == curPos) return
        curPos = position
        adapter?.notifyDataSetChanged()
        curPosChange?.invoke(position)
    }
}
