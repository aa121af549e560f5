package com.dalderex.sywysrf.ui

import androidx.fragment.app.Fragment
import app.ui.click.FinishClickListener
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityFragmentBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 基于 Fragment 的 Activity
 */
class FragmentActivity : MvvmActivity<ActivityFragmentBinding, BaseViewModel>() {

    /**
     * 创建 ViewModel。
     */
    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    /**
     * 返回布局 ID。
     */
    override fun getLayoutId() = R.layout.activity_fragment

    /**
     * 初始化视图。
     *
     * 设置关闭按钮监听器，并加载要显示的 Fragment。
     */
    override fun initView() {
        (mViewDataBinding as ActivityFragmentBinding).back.setOnClickListener(FinishClickListener(/* activity = */ this))

        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(/* containerViewId = */ R.id.fragment_container,
                    /* fragment = */ Fragment(),
                    /* tag = */ Fragment::class.simpleName
                ).commit()
        }
    }

    /**
     * 返回数据部分在 XML 中的 Id。
     */
    override fun getBindingVariable() = 2

    /**
     * 初始化数据。
     */
    override fun initData() {

    }
}
