/*
 * A single-layout adapter that hands each convert call to the lambda given at construction,
 * passing along the adapter itself with the holder and item.
 */
package com.dalderex.sywysrf.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class SimpleBaseQuickAdapter<T : Any> : BaseQuickAdapter<T, BaseViewHolder> {
    private val itemInitializer: (SimpleBaseQuickAdapter<T>, BaseViewHolder,T) -> Unit

     constructor(
         layoutResId: Int,
         itemInit:(SimpleBaseQuickAdapter<T>, BaseViewHolder,T) -> Unit,
     ) : super(layoutResId) {
        this.itemInitializer = itemInit
    }
     override fun convert(holder: BaseViewHolder, item: T) {
         itemInitializer.invoke(this,holder,item)
     }
}
