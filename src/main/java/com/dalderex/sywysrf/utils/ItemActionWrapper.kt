/*
 * Turns an optional lambda with MultiItemParams as receiver into the three-argument callback that
 * SimpleBindMulQuickAdapter uses for items not handled through data binding.
 */
package com.dalderex.sywysrf.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.core.common.helper.MultiItemParams

class ItemActionWrapper(
    private val function: (MultiItemParams.() -> Unit)?
) : ((BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>, BaseViewHolder, MultiItemEntity) -> Unit) {
    override fun invoke(
        adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>,
        holder: BaseViewHolder,
        item: MultiItemEntity
    ) {
        // With a null lambda the call does nothing, so such rows get no setup beyond their
        // inflated layout.
        function?.invoke(MultiItemParams(adapter, holder, item))
    }
}
