/*
 * Fills one view per list item, found by viewId in each item layout. A String becomes the text of
 * a TextView, while on an ImageView an Int is set as a drawable resource and a String goes to
 * ToastUtils.loadImage. Any other pairing leaves the view untouched.
 */
package com.dalderex.sywysrf.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import helper.ui.common.utils.ToastUtils

/**
 * 说明：Tab的Item填充Adapter
 */
class TabItemAdapter(layoutResId: Int, private val viewId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    /**
     * Looks up the view with viewId and fills it according to the type of the item.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Nothing is bound when the layout has no view with viewId.
        holder.getViewOrNull<View>(viewId)?.run {
            if (this is TextView && item is String) {
                text = item
            }
            if (this is ImageView) {
                when (item) {
                    is Int -> {
                        setImageResource(item)
                    }
                    is String -> {
                        ToastUtils.loadImage(this, 0, item)
                    }
                }
            }
        }
    }
}
