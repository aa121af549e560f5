/*
 * Holds the calculation screen's LiveData, exposed as plain fields by @JvmField. selectedDay
 * starts at 0 and is set through setSelectedDay using setValue, which must run on the main thread.
 */
package com.galrozo.riliym2sdk

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class Rili2CalViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val selectedDay = MutableLiveData(0)
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val selectedIndex = MutableLiveData(0)

    fun setSelectedDay(day: Int) {
        selectedDay.value = day
    }
}
