/*
 * Fills one nearby-place row: the name, the distance, and a click target that copies the address.
 * The binder takes the adapter, the view holder and the item as a function object.
 */
package com.dalderex.sywysrf.adapter

import android.view.View
import android.widget.TextView
import app.clipboard.CopyAddressClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.FujinItem
import com.dalderex.sywysrf.utils.SimpleBaseQuickAdapter

internal object FujinItemBinder : (SimpleBaseQuickAdapter<FujinItem>, BaseViewHolder, FujinItem) -> Unit {
    override fun invoke(adapter: SimpleBaseQuickAdapter<FujinItem>, holder: BaseViewHolder, item: FujinItem) {
        holder.getView<TextView>(R.id.tvName).text = item.name
        // The distance string is used as it is, so "1.2" is shown as the fixed label followed by
        // "1.2km".
        holder.getView<TextView>(R.id.tvD).text = "距您" + item.distance + "km"
        // The listener gets the whole FujinItem, so it reads the item's fields when the row is
        // tapped.
        holder.getView<View>(R.id.llIv).setOnClickListener(CopyAddressClickListener(item))
    }
}
