/*
 * An open multi-type adapter over MultiItemEntity items and plain view holders that extends
 * AdMultiItemQuickAdapter and adds no members.
 */
package com.dalderex.sywysrf.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnomex.tools.utils.AdMultiItemQuickAdapter

open class AdMultiBindQuickAdapter<T:MultiItemEntity,VH :ViewDataBinding>() : AdMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>() {

}
