/*
 * Registers a WeatherAdListener as the shared WeatherAdCallbacks listener when the application
 * process starts.
 */
package com.galrozo.weather2sdk

import android.app.Application
import h.d0.tipui.WeatherAdCallbacks

open class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        WeatherAdCallbacks.listener = WeatherAdListener()
    }
}
