/*
 * Weather screen activity whose only job is to put Weather2sdkFragment into weather2sdk_container,
 * tagged with the fragment's simple class name.
 */
package com.galrozo.weather2sdk.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalderex.sywysrf.R

/**
 * 天气页: hosts Weather2sdkFragment with its back button shown.
 */
class Weather2sdkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weather2sdk_activity)
        // Skipped on recreation, where the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.weather2sdk_container, Weather2sdkFragment(false), Weather2sdkFragment::class.java.simpleName)
                .commit()
        }
    }
}
