// Stand-in for the app's ad façade (interstitial, feed and report ads under several names): shows no
// ad and goes on at once as if the ad closed.
package shared.keyboard.app.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

class AdManager private constructor() {

    fun show(activity: Activity, placement: Int, title: String, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    fun showAd(activity: Activity, placement: Int, title: String, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    fun showInterstitial(activity: Activity, placement: Int, title: String, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    fun report(activity: Activity, placement: Int, title: String, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    fun showFeed(context: Context, container: ViewGroup, placement: Int, title: String, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    fun showFeedAd(context: Context, container: ViewGroup, placement: Int, title: String, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    companion object {
        private val INSTANCE = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = INSTANCE
    }
}
