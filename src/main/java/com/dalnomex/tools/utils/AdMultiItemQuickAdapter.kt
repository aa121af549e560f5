package com.dalnomex.tools.utils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Multi-item list adapter that app adapters build on; rows are bound by the subclass.
 */
open class AdMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> : BaseMultiItemQuickAdapter<T, VH>() {

    override fun convert(holder: VH, item: T) {
    }
}
