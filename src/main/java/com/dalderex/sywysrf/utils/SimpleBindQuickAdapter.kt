/*
 * An open adapter over data binding holders that only subclasses can create, since its sole
 * constructor is protected and passes layout id 0 to the base.
 */
package com.dalderex.sywysrf.utils

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

open class SimpleBindQuickAdapter<T : Any,VH :ViewDataBinding> :
    BaseQuickAdapter<T, BaseDataBindingHolder<VH>> {
    protected constructor() : super(0)

    override fun convert(holder: BaseDataBindingHolder<VH>, item: T) {
        val dataBinding = holder.dataBinding?:throw NullPointerException()
        throw NullPointerException()
    }
}
