/*
 * A two-type adapter in which type 0 uses a data binding layout and goes to a binding callback,
 * and type 1 uses a plain layout and goes to an optional second callback. convert finds or creates
 * the row's binding, then picks the callback from the item type and whether a binding exists.
 */
package com.dalderex.sywysrf.utils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open  class SimpleBindMulQuickAdapter<out T : MultiItemEntity?,VH :ViewDataBinding> :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>> {

    private val otherItemConvert: ((BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>, BaseViewHolder, MultiItemEntity) -> Unit)?
    private val itemInitializer: (SimpleBindMulQuickAdapter<@UnsafeVariance T,VH>, BaseDataBindingHolder<VH>, VH,@UnsafeVariance T) -> Unit
    constructor(bindingLayoutId:Int,otherLayoutId:Int,otherItemInit:((BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>, BaseViewHolder, MultiItemEntity) -> Unit)?,
                itemInit:(SimpleBindMulQuickAdapter<T,VH>, BaseDataBindingHolder<VH>, VH,T) -> Unit): super(){

        // These type numbers must match what each MultiItemEntity returns from itemType for these
        // layouts to be chosen.
        addItemType(0, bindingLayoutId)
        addItemType(1, otherLayoutId)
        this.otherItemConvert = otherItemInit
        this.itemInitializer = itemInit
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemEntity) {
        // A view that is already bound keeps its binding. Otherwise binding is tried only on views
        // with a String tag, and a failed bind yields null.
        var binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding == null) {
            // Views inflated from a data binding layout carry a String tag
            binding =
                if (holder.itemView.tag is String) runCatching { DataBindingUtil.bind<ViewDataBinding>(holder.itemView) }
                    .getOrNull() else null
        }
        // Type 0 without a binding falls through to the other callback. For example, a type 0 row
        // whose view has no String tag goes to otherItemConvert, and if that is null nothing runs.
        if (item.itemType == 0&&binding!=null) {
            // Erasure leaves these casts unchecked, so a mismatched VH or T shows up only inside
            // the callback.
            @Suppress("UNCHECKED_CAST")
            itemInitializer.invoke(this,holder as BaseDataBindingHolder<VH>, binding as VH,item as T)
        } else {
            otherItemConvert?.invoke(this, holder, item)
        }
    }


}
