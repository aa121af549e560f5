/*
 * Shows Rili2Fragment inside fl_container of the activity_rili2 layout, using a plain
 * BaseViewModel and loading no data of its own.
 */
package com.galrozo.riliym2sdk

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.riliym2sdk.databinding.ActivityRili2Binding

class Rili2Activity : MvvmActivity<ActivityRili2Binding, BaseViewModel>() {

    override fun initView() {
        // replace rather than add, so any fragment already in the container is swapped out instead
        // of stacked.
        val fragment = Rili2Fragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_rili2

    override fun getBindingVariable(): Int =
        2

    override fun initData() {

    }

    override fun createViewModel(): BaseViewModel =
        provideViewModel(BaseViewModel::class.java)
}
