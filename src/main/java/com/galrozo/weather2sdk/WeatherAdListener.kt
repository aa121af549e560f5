package com.galrozo.weather2sdk

import android.content.Context
import android.widget.FrameLayout
import h.d0.tipui.WeatherAdCallbacks

// Ads of the weather pages are intentionally not shown.
class WeatherAdListener : WeatherAdCallbacks.Listener {
    /**
     * Empty body, so interstitials of every tipType are dropped.
     */
    override fun showInterstitialAd(context: Context, tipType: Int, desc: String) {
    }

    /**
     * Empty body, so nothing is added to the given frameLayout.
     */
    override fun showFeedAd(context: Context, frameLayout: FrameLayout, tipType: Int, desc: String) {
    }

}
