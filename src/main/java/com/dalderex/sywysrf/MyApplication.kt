package com.dalderex.sywysrf

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.AppGlobals
import app.calendar.ui.CalendarSdk
import app.core.SkinManager
import app.core.getUserTag
import helper.ui.common.utils.ToastUtils
import schedule.ScheduleRegistry

/**
 * The app's Application. On top of the weather module's setup (its tip listener) it hands the ad and
 * user hooks to the modules and restores the keyboard skin chosen last time.
 */
class MyApplication : com.galrozo.weather2sdk.MyApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppGlobals.application = this

        val adCallback = AdCallback()
        AppGlobals.callback = adCallback
        AppGlobals.userIdProvider = adCallback
        AppGlobals.provider = AdProvider()
        CalendarSdk.callback = adCallback
        ScheduleRegistry.listener = object : ScheduleRegistry.ScheduleListener {}

        // SkinSwitchClickListener saves the chosen skin as "curUseSkin"
        val savedSkin = ToastUtils.getString(this, "curUseSkin")
        if (!savedSkin.isNullOrEmpty()) {
            SkinManager.currentSkinName = savedSkin
        }
    }

    /**
     * Ads of the countdown module (banner, interstitial) and the login uid. The ad SDK shows nothing
     * here; the uid is the ad SDK's user tag, the same for every module.
     */
    class AdProvider : AppGlobals.Provider {
        override fun provide(context: Context): String? = getLoginUid(context)

        fun getLoginUid(context: Context): String? = getUserTag(context)

        fun showBanner(context: Context, container: ViewGroup, type: Int, desc: String) {
        }

        fun showInterstitial(activity: Activity, type: Int, desc: String) {
        }
    }

    /**
     * Ads and user ids of the countdown and calendar modules. The ad SDK shows nothing here; every
     * user id is the ad SDK's user tag, so records saved under it show again.
     */
    class AdCallback : AppGlobals.AppCallback, AppGlobals.UserIdProvider {
        override fun getUserId(context: Context): String? = getUserTag(context)

        override fun getUserKey(context: Context): String? = getUserTag(context)

        override fun showBanner(activity: Activity, container: ViewGroup, type: Int, desc: String) {
        }

        override fun showFeedAd(activity: Activity, container: ViewGroup, type: Int, desc: String) {
        }

        override fun showInterstitial(activity: Activity, type: Int, desc: String) {
        }

        override fun showInterstitialAd(activity: Activity, type: Int, desc: String) {
        }

        override fun trackEvent(activity: Activity, type: Int, desc: String) {
        }
    }

    companion object {
        var instance: MyApplication? = null
    }
}
