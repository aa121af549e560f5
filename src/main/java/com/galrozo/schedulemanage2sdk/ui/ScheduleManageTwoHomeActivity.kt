package com.galrozo.schedulemanage2sdk.ui

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.schedulemanage2sdk.R
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityFragmentBinding

/**
 * @description 主页
 */
class ScheduleManageTwoHomeActivity :
    MvvmActivity<ScheduleManageTwoActivityFragmentBinding, BaseViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.schedule_manage_two_activity_fragment
    override fun getPageType(): Int =
        2

    override fun initView() {
        //采用这种方式加载，每次打开都相当于一个新的Fragment
        val instance = ScheduleManageTwoFragment()
        // The fragment is tagged with its simple class name so findFragmentByTag can find it; after
        // a recreation the restored one is kept.
        if (supportFragmentManager.findFragmentByTag(ScheduleManageTwoFragment::class.java.simpleName) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_container, instance, ScheduleManageTwoFragment::class.java.simpleName)
            .commit()
    }

    /**
     * This page needs only the plain BaseViewModel; schedule data comes from the fragment's own
     * ScheduleManageTwoViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return provideViewModel(
            BaseViewModel::class.java
        )
    }

    override fun initListener() {
    }

}
