/*
 * Holds the selected tab as LiveData starting at 0, plus four BindingCommands for tab clicks, each
 * built with a callback that is given this view model. MainActivity observes tabIndex and sets it
 * back to 0 on back.
 */
package com.dalderex.sywysrf.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.ui.click.Dao2TabCallback
import app.ui.click.HomeTabCallback
import app.ui.click.InvoiceTabCallback
import app.ui.click.MineTabCallback
import shared.mvvm.core.binding.command.BindingCommand

class MainViewModel(application: Application) : BaseViewModel(application) {
    // tab索引
    val tabIndex: MutableLiveData<Int> = MutableLiveData(0)

    // tab点击
    val homeCommand = BindingCommand<Any?>(HomeTabCallback(this))
    /**
     * mineCommand wraps InvoiceTabCallback and settingsCommand wraps MineTabCallback, so the
     * command names do not match the tab names of their callbacks.
     */
    val mineCommand = BindingCommand<Any?>(InvoiceTabCallback(this))
    val listCommand = BindingCommand<Any?>(Dao2TabCallback(this))
    val settingsCommand = BindingCommand<Any?>(MineTabCallback(this))
}
