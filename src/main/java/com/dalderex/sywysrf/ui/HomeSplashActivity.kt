/*
 * A splash screen that passes its layout, ad frame and progress bar ids to
 * BaseSplashCustomActivity, and on some hot launches signals HotSetUpToFront before leaving.
 */
package com.dalderex.sywysrf.ui

import com.dalderex.sywysrf.bean.HotSetUpToFront
import com.hhjz.adlib.R
import com.hhjz.adlib.base.BaseSplashCustomActivity
import org.greenrobot.eventbus.EventBus

class HomeSplashActivity : BaseSplashCustomActivity() {

    override fun getLayoutId(): Int = com.dalderex.sywysrf.R.layout.activity_home_splash

    override fun getFrameLayoutId(): Int = com.dalderex.sywysrf.R.id.flAd

    override fun getProgressBarId(): Int = R.id.progressBar

    override fun goToMainActivity() {
        // The event is posted only on a hot launch with adMaxCount of 1 or less, and always before
        // the base navigation.
        if (hotLaunch && adMaxCount <= 1) {
            EventBus.getDefault().post(HotSetUpToFront())
        }
        super.goToMainActivity()
    }

}
