/*
 * Lets callers give both callbacks as receiver lambdas: the item action goes through
 * ItemActionWrapper and the binding lambda through BindingActionWrapper before reaching the parent
 * constructor.
 */
package com.dalderex.sywysrf.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.core.common.helper.MultiBindingParams
import app.core.common.helper.MultiItemParams

open class SimpleBindMulQuickAdapterInThis<out T : MultiItemEntity?,VH :ViewDataBinding>:SimpleBindMulQuickAdapter<T,VH> {
 val itemInitializer: MultiBindingParams<@UnsafeVariance T,VH>.() -> Unit
    constructor(bindingLayoutId:Int,otherLayoutId:Int,
        onItemAction:(MultiItemParams.()->Unit)?,
        itemInit:MultiBindingParams<T,VH>.() -> Unit): super(bindingLayoutId,otherLayoutId,ItemActionWrapper(onItemAction),BindingActionWrapper(itemInit)) {
        // The binding lambda is also kept in this public field, apart from the parent's private
        // one.
        this.itemInitializer = itemInit
    }
}
