package app.core.common.helper

import androidx.databinding.ViewDataBinding
import app.core.ItemHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * What a data-binding row callback works on: the adapter, the holder, its binding and the row item.
 */
class BindingParams<T, VH : ViewDataBinding>(
    val adapter: BaseQuickAdapter<T, BaseDataBindingHolder<VH>>,
    val holder: BaseDataBindingHolder<VH>,
    val binding: VH,
    val item: T,
) : ItemHolder<T, VH> {
    override val model: T get() = item
}
