/*
 * Plain holder of LiveData values that the weather layout observes through data binding. Each text
 * value and the icon are set from outside, and nothing here loads or converts weather data.
 */
package com.galrozo.weather2sdk.ui

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

/**
 * What weather2sdk_fragment shows through data binding; Weather2sdkFragment fills it.
 */
class Weather2sdkViewModel(application: Application) : BaseViewModel(application) {
    val cityText = MutableLiveData<String>()
    val locationText = MutableLiveData<String>()
    /**
     * Nullable, so a missing icon can be posted as null.
     */
    val weatherIcon = MutableLiveData<Drawable?>()
    val weatherText = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()
    val windDirection = MutableLiveData<String>()
    val windPower = MutableLiveData<String>()
    val humidity = MutableLiveData<String>()
    val pressure = MutableLiveData<String>()
}
