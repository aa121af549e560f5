/*
 * Turns a lambda with MultiBindingParams as receiver into the four-argument callback that
 * SimpleBindMulQuickAdapter calls for bound items. The adapter, holder, binding and item are
 * packed into one params object.
 */
package com.dalderex.sywysrf.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.core.common.helper.MultiBindingParams

class BindingActionWrapper<T:MultiItemEntity?,VH:ViewDataBinding>(
   private val function: MultiBindingParams<T, VH>.() -> Unit
) : ((SimpleBindMulQuickAdapter<T,VH>, BaseDataBindingHolder<VH>, VH,T) -> Unit) {
    override fun invoke(
        adapter: SimpleBindMulQuickAdapter<T, VH>,
        holder: BaseDataBindingHolder<VH>,
        binding: VH,
        item: T
    ) {
        // The cast succeeds when the adapter is a SimpleBindMulQuickAdapterInThis, as it is when
        // that class's constructor builds this wrapper; any other adapter makes it throw
        // ClassCastException.
        function.invoke(MultiBindingParams(
            adapter as SimpleBindMulQuickAdapterInThis<T, VH>,holder,binding,item)
        )
    }
}
