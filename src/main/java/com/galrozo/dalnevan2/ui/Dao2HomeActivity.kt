/*
 * Hosts one Dao2Fragment in frame_container, tagged with the fragment's simple class name so that
 * initView can find it again by that tag. The base view model is the plain BaseViewModel, and
 * initData does nothing.
 */
package com.galrozo.dalnevan2.ui

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityFragmentBinding

class Dao2HomeActivity : MvvmActivity<Dalnevan2ActivityFragmentBinding,BaseViewModel>() {
    override fun getLayoutId(): Int {
       return R.layout.dalnevan2_activity_fragment
    }

    override fun initView() {
        // After a recreation the fragment manager has already restored the tagged fragment.
        if (supportFragmentManager.findFragmentByTag(Dao2Fragment::class.java.simpleName) != null) return
        val dao2Fragment = Dao2Fragment()
        val beginTransaction = supportFragmentManager.beginTransaction()
        // commit() is asynchronous, so the fragment attaches after initView returns; this tag must
        // match the one looked up above or recreation would stack a second copy.
        beginTransaction
            .add(R.id.frame_container, dao2Fragment, Dao2Fragment::class.java.simpleName)
            .commit()
    }

    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 2
    }

}
