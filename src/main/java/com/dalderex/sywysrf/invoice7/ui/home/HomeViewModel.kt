package com.dalderex.sywysrf.invoice7.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.home.callback.SetModeFiveCallback
import app.home.callback.SetModeFourCallback
import app.home.callback.SetModeOneCallback
import app.home.callback.SetModeThreeCallback
import app.home.callback.SetModeTwoCallback
import h.x.a.c.b.b

/**
 * Each command is a b built around a callback that receives this view model; HomeFragment observes
 * countLiveData.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    val countLiveData = MutableLiveData<Int>()

    val saveCommand = b<Any>(SetModeOneCallback(this))

    val deleteCommand = b<Any>(SetModeTwoCallback(this))

    val scanCommand = b<Any>(SetModeThreeCallback(this))

    val exportCommand = b<Any>(SetModeFourCallback(this))

    val shareCommand = b<Any>(SetModeFiveCallback(this))
}
