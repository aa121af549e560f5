package com.galrozo.weather2sdk

import android.content.Context
import android.widget.FrameLayout
import h.d0.tipui.TipUiCallbacks

// Tips from the SDK are intentionally ignored.
class WeatherTipListener : TipUiCallbacks.Listener {
    /**
     * Empty body, so toasts of every tipType are dropped.
     */
    override fun showToast(context: Context, tipType: Int, desc: String) {
    }

    /**
     * Empty body, so nothing is added to the given frameLayout.
     */
    override fun showView(context: Context, frameLayout: FrameLayout, tipType: Int, desc: String) {
    }

}
