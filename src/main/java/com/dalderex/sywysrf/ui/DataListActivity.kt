/*
 * Shows a list on the MvvmActivity base with a plain BaseViewModel. In initView, the binding's
 * list is passed to ToastUtil.setupLayout and then given a SimpleBaseQuickAdapter, with
 * ItemRenderer as the per-item convert function.
 */
package com.dalderex.sywysrf.ui

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityTitleListBinding
import com.dalderex.sywysrf.utils.SimpleBaseQuickAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import helper.ui.common.utils.ToastUtils as ToastUtil

/**
 * 数据列表 Activity
 * 通过 MVVM 架构实现数据列表的展示。
 */
class DataListActivity : MvvmActivity<ActivityTitleListBinding, BaseViewModel>() {

    /**
     * 返回布局 ID。
     */
    override fun getLayoutId(): Int = R.layout.activity_title_list

    /**
     * 创建 ViewModel。
     */
    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    /**
     * 返回数据变量在 XML 中的 Id。
     */
    override fun getBindingVariable() = 2

    /**
     * 初始化数据。
     */
    override fun initData() {

    }

    /**
     * 初始化视图。
     *
     * 设置 RecyclerView 的布局与 Adapter。
     */
    override fun initView() {
        // The binding is cast to ActivityTitleListBinding for each use. setupLayout receives the
        // list before any adapter is attached.
        ToastUtil.setupLayout((mViewDataBinding as ActivityTitleListBinding).list, )
        (mViewDataBinding as ActivityTitleListBinding).list.setAdapter(/* adapter = */ SimpleBaseQuickAdapter(
                /* layoutResId = */ 0,
                /* convert = */ ItemRenderer
            )
        )
    }

    /**
     * A singleton implementing the convert function type of adapter, holder and String item, so
     * one instance serves every row without holding any state.
     */
    private object ItemRenderer : (
        SimpleBaseQuickAdapter<*>,
        BaseViewHolder,
        String
    ) -> Unit {
        override fun invoke(
            adapter: SimpleBaseQuickAdapter<*>, holder: BaseViewHolder, item: String
        ) {

        }
    }
}
