package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup

object AppGlobals {
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    var callback: AppCallback? = null

    /** Set by the application; callers cast it to MyApplication.AdProvider for the ad calls. */
    var provider: Provider? = null

    /** Gives the user id that the countdown records are stored under. */
    var userIdProvider: UserIdProvider? = null

    interface AppCallback {
        fun getUserId(context: Context): String?
        fun getUserKey(context: Context): String?
        fun showBanner(activity: Activity, container: ViewGroup, type: Int, desc: String)
        fun showFeedAd(activity: Activity, container: ViewGroup, type: Int, desc: String)
        fun showInterstitial(activity: Activity, type: Int, desc: String)
        fun showInterstitialAd(activity: Activity, type: Int, desc: String)
        fun trackEvent(activity: Activity, type: Int, desc: String)
    }

    interface Provider {
        fun provide(context: Context): String?
    }

    interface UserIdProvider {
        fun getUserId(context: Context): String?
    }
}
