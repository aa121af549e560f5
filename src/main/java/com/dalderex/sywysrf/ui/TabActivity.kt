/*
 * A template tab screen: it blanks the title, builds two tabs with empty titles and binds the tab
 * bar to the view pager. The pager gets one blank Fragment per title, so the tab and page counts
 * stay equal.
 */
package com.dalderex.sywysrf.ui

import androidx.fragment.app.Fragment
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityTabBinding
import com.dalderex.sywysrf.net.utils.MyFragmentPagerAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * describe: 带TAB切换模板
 */
class TabActivity : MvvmActivity<ActivityTabBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_tab

    override fun getBindingVariable() = 2

    override fun initData() {

    }

    override fun initView() {
        mViewDataBinding.titleBar.tvTitle?.setText("")
        val tabTitles = listOf<String>("", "")
        mViewDataBinding.myTabs.setTabData(tabTitles, 0, 0)

        mViewDataBinding.myTabs.bindViewPager(mViewDataBinding.viewPager)
        // The pages come from mapping tabTitles, so adding a title also adds a page.
        mViewDataBinding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager,
            tabTitles.map{ Fragment() }
        )
    }

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

}
