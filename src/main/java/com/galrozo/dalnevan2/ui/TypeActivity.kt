/*
 * Lists the types stored in the Room database "thingsData" and lets the user open one or add a new
 * one. initView attaches a TypeListAdapter whose item clicks go to TypeItemClickHandler, and the
 * add label gets OpenTypeAddListener. Each onResume calls reloadTypes. It builds the database,
 * takes both DAOs and the user key, and runs TypeReloadTask on a new thread.
 */
package com.galrozo.dalnevan2.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.AppGlobals
import app.dalnevan.ui.actions.OpenTypeAddListener
import app.dalnevan.ui.actions.TypeItemClickHandler
import app.dalnevan.ui.actions.TypeReloadTask
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.adapter.TypeListAdapter
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityTypeBinding
import com.galrozo.dalnevan2.room.ThingsDataBase

class TypeActivity : MvvmActivity<Dalnevan2ActivityTypeBinding,BaseViewModel>() {
    override fun getLayoutId(): Int {
      return  R.layout.dalnevan2_activity_type
    }

    override fun initData() {
        AppGlobals.callback?.showFeedAd(
            this,
            mViewDataBinding.contentFrame,
            4,
            "倒数本管理页面底部展示信息流"
        )
    }
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TypeListAdapter
    override fun initView() {
       mViewDataBinding.typeRecycler.layoutManager = LinearLayoutManager(this)
       // Starts empty; the reload task that onResume starts fills it.
       adapter = TypeListAdapter(mutableListOf())
        adapter.onItemClick = TypeItemClickHandler(this)
        mViewDataBinding.typeRecycler.adapter = adapter
        mViewDataBinding.addLabel.setOnClickListener(OpenTypeAddListener(this))
    }

    override fun createViewModel(): BaseViewModel {
     return provideViewModel(BaseViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        reloadTypes()
    }
    fun reloadTypes(){
      // A new database instance is built on every call, so each resume creates one and hands it to
      // the task.
      val build =  Room.databaseBuilder(this, ThingsDataBase::class.java,"thingsData").build()
        val typeDao = build.typeDao()
        val thingsDao = build.thingsDao()
        // Falls back to an empty key when no callback is registered
        val userKey = AppGlobals.callback?.getUserKey(this) ?: ""
        // Room rejects queries on the main thread by default, so the task runs on its own Thread;
        // it also receives this activity and the database instance.
        Thread(TypeReloadTask(typeDao,thingsDao,this,build,userKey)).start()
    }
    override fun getBindingVariable(): Int {
       return 2
    }

}
