package app.core.common.helper

import androidx.databinding.ViewDataBinding
import app.core.ItemHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalderex.sywysrf.utils.SimpleBindMulQuickAdapterInThis

/**
 * What a multi-type data-binding row callback works on: the adapter, the holder, its binding and the row item.
 */
class MultiBindingParams<T : MultiItemEntity?, VH : ViewDataBinding>(
    val adapter: SimpleBindMulQuickAdapterInThis<T, VH>,
    val holder: BaseDataBindingHolder<VH>,
    val binding: VH,
    val item: T,
) : ItemHolder<T, VH> {
    override val model: T get() = item
}
