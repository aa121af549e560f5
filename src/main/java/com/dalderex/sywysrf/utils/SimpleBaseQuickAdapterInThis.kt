/*
 * An open adapter over plain view holders whose only constructor is protected and passes layout id
 * 0 to the base.
 */
package com.dalderex.sywysrf.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class SimpleBaseQuickAdapterInThis<T : Any> : BaseQuickAdapter<T, BaseViewHolder> {

    protected constructor() : super(0)

     override fun convert(holder: BaseViewHolder, item: T) {
        throw NullPointerException()
     }
}
