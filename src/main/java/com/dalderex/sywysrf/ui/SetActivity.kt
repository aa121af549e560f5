/*
 * Builds the input method settings page. Two buttons get the OpenInputSettings and
 * ShowInputMethodPicker listeners, and a list shows each skin from SkinManager with the current
 * one marked. The list is filled through the change lambda: it is added to
 * SkinManager.pendingCallbacks so that later skin changes refill the list, run once right away,
 * and removed again in onDestroy.
 */
package com.dalderex.sywysrf.ui

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.SkinItem
import com.dalderex.sywysrf.databinding.ActivitySetBinding
import com.dalderex.sywysrf.databinding.AdapterSkinBinding
import com.dalderex.sywysrf.utils.SimpleBindQuickAdapterInThis
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import helper.ui.common.utils.ToastUtils as ToastUtil
import app.ui.click.OpenInputSettingsClickListener
import app.ui.click.ShowInputMethodPickerClickListener
import app.ui.click.SkinSwitchClickListener
import shared.keyboard.app.util.AdManager
import app.core.SkinManager
import shared.tools.common.density.DensityUtil

class SetActivity : MvvmActivity<ActivitySetBinding, BaseViewModel>() {
    /**
     * Starts as a no-op so onDestroy always has something to pass to remove. It must keep the same
     * instance from add to remove, since a lambda is matched by reference.
     */
    private var change: () -> Unit = {}
    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }
    override fun getBindingVariable(): Int {
        return 2
    }
    override fun initData() {
        // Shows with code 10 and the input-settings label each time the page's data is
        // initialised.
        AdManager.getInstance().show(this, 10, "输入法设置页面插屏",null)
    }
    override fun initView() {
        mViewDataBinding.btnOpenInputSettings.setOnClickListener(OpenInputSettingsClickListener)

        mViewDataBinding.btnShowInputPicker.setOnClickListener(ShowInputMethodPickerClickListener)

        // 皮肤列表
        val recyclerView = mViewDataBinding.list
        ToastUtil.initRecyclerView(recyclerView, 2)
        val skinAdapter = SimpleBindQuickAdapterInThis<SkinItem, AdapterSkinBinding>(R.layout.adapter_skin) {
            // True only for the row whose name equals SkinManager.currentSkinName; it drives both
            // the check icon and the selected state.
            val index = SkinManager.currentSkinName == item.name
            // 设置皮肤图片
            val imageView = binding.ivImg
            val radius = DensityUtil.dp2px(10)
            val res = item.res
            // A res of 0 means there is no resource id, so the image view's current drawable is
            // loaded instead and still gets the same crop and 10 dp corners.
            if (res != 0) {
                Glide.with(imageView.context)
                    .load(res)
                    .transform(CenterCrop(), RoundedCorners(radius))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(imageView.drawable)
                    .transform(CenterCrop(), RoundedCorners(radius))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView)
            }
            binding.tvName.text = item.name
            binding.ivUse.isVisible = index
            binding.llItem.isSelected = index // 设置选中状态

            // 设置点击事件
            binding.llItem.setOnClickListener(SkinSwitchClickListener(this))
        }
        // 添加皮肤变化监听
        change = { skinAdapter.setList(SkinManager.skinItems) }
        SkinManager.pendingCallbacks.add(change)
        // Run once now so the list is filled before the adapter is attached, not just on the next
        // skin change.
        change.invoke()
        recyclerView.adapter = skinAdapter

    }

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun onDestroy() {
        // The skin listener is removed so a closed page is not kept and updated.
        SkinManager.pendingCallbacks.remove(change)
        super.onDestroy()
    }
}
