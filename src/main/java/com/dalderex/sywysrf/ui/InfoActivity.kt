/*
 * Shows a detail page with a title and up to two drawable images taken from the intent extras
 * "title" and "imgList". initView fills the title bar and images, or closes the screen straight
 * away when the image array is missing or empty. No ads are loaded.
 */
package com.dalderex.sywysrf.ui

import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityInfoBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 图文详情界面
 */
class InfoActivity : MvvmActivity<ActivityInfoBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_info

    override fun loadAd() {

    }

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)


    override fun getBindingVariable(): Int = 2

    override fun initView() {
        val title = intent.getStringExtra("title")
        val imageList = intent.getIntArrayExtra("imgList")

        if (imageList?.isNotEmpty() == true) {
            // The title is set even if the "title" extra is absent.
            mViewDataBinding.titleBar.tvTitle?.text = title
            // getOrNull lets a one-image array fill only firstImage; ids past the second are
            // ignored.
            imageList.getOrNull(0)?.let { mViewDataBinding.firstImage.setImageResource(it) }
            imageList.getOrNull(1)?.let { mViewDataBinding.secondImage.setImageResource(it) }
        } else {
            finish()
        }
    }

}
