/*
 * Holds one global, replaceable listener that weather screens call to show feed and interstitial
 * ads; null means no one is listening.
 */
package h.d0.tipui

import android.content.Context
import android.widget.FrameLayout

object WeatherAdCallbacks {
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun showFeedAd(context: Context, host: FrameLayout, type: Int, route: String)
        fun showInterstitialAd(context: Context, type: Int, title: String)
    }
}
