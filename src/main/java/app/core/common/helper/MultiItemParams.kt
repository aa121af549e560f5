package app.core.common.helper

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * What a plain row callback of a multi-type adapter works on: the adapter, the row's holder (itemView) and its item.
 */
class MultiItemParams(
    val adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>,
    val itemView: BaseViewHolder,
    val item: MultiItemEntity,
)
