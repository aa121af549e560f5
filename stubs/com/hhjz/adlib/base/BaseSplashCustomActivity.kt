// Stand-in for the HHADSDK splash page (com.hhjz.adlib.base): shows the page's layout, no splash ad,
// and goes straight on to MainActivity.
package com.hhjz.adlib.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseSplashCustomActivity : AppCompatActivity() {

    /** True when the splash was opened on the app's return to the foreground. */
    var hotLaunch: Boolean = false
    /** How many splash ads may show; none here. */
    var adMaxCount: Int = 0

    abstract fun getLayoutId(): Int
    abstract fun getFrameLayoutId(): Int
    abstract fun getProgressBarId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hotLaunch = intent?.getBooleanExtra("hotLaunch", false) ?: false
        setContentView(getLayoutId())
        goToMainActivity()
    }

    open fun goToMainActivity() {
        startActivity(Intent().setClassName(this, "$packageName.ui.MainActivity"))
        finish()
    }
}
