/*
 * A template screen that only supplies the activity_simple layout, binding variable 2 and a plain
 * BaseViewModel to MvvmActivity, leaving initData and initView empty.
 */
package com.dalderex.sywysrf.ui

import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivitySimpleBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * describe: 界面模板
 */
class SimpleActivity : MvvmActivity<ActivitySimpleBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_simple

    override fun getBindingVariable() = 2

    override fun initData() {

    }

    override fun initView() {

    }

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

}
