/*
 * Holds the home screen's bindable state: one integer LiveData and five BindingCommand fields.
 * Each command is created once, during construction, with a callback that is given this view
 * model.
 */
package com.dalderex.sywysrf.invoice7.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.home.callback.SetModeFiveCallback
import app.home.callback.SetModeFourCallback
import app.home.callback.SetModeOneCallback
import app.home.callback.SetModeThreeCallback
import app.home.callback.SetModeTwoCallback
import shared.mvvm.core.binding.command.BindingCommand

/**
 * Each command is a BindingCommand built around a callback that receives this view model; HomeFragment observes
 * modeLiveData.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts with no value, so HomeModeObserver is not called until a mode is set or posted.
     */
    val modeLiveData = MutableLiveData<Int>()

    val saveCommand = BindingCommand<Any>(SetModeOneCallback(this))

    val deleteCommand = BindingCommand<Any>(SetModeTwoCallback(this))

    val scanCommand = BindingCommand<Any>(SetModeThreeCallback(this))

    val exportCommand = BindingCommand<Any>(SetModeFourCallback(this))

    val shareCommand = BindingCommand<Any>(SetModeFiveCallback(this))
}
