/*
 * A single-layout data binding adapter that, for each row, packs the adapter, holder, binding and
 * item into BindingParams and runs the lambda given at construction with that object as receiver.
 */
package com.dalderex.sywysrf.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.core.common.helper.BindingParams

open class SimpleBindQuickAdapterInThis<T : Any,VH :ViewDataBinding> : BaseQuickAdapter<T, BaseDataBindingHolder<VH>> {
    private val itemInitializer: BindingParams<T, VH>.() -> Unit


    constructor(
        layoutResId: Int,
        itemInit: BindingParams<T, VH>.() -> Unit,
    ) : super(layoutResId) {
        this.itemInitializer = itemInit
    }

    override fun convert(holder: BaseDataBindingHolder<VH>, item: T) {
        itemInitializer.invoke(
            BindingParams(
                this,
                holder,
                holder.dataBinding?:throw NullPointerException(),item
            )
        )
    }
}
