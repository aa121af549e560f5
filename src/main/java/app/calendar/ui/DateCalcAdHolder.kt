/*
 * Holds a replaceable interstitial callback whose default showAd does nothing, so callers continue
 * without an ad.
 */
package app.calendar.ui

import android.app.Activity

/**
 * 日期计算点击时的插屏广告回调。默认不展示广告，直接继续。
 */
object DateCalcAdHolder {
    interface AdCallback {
        fun showAd(activity: Activity, type: Int, name: String)
    }

    var callback: AdCallback = object : AdCallback {
        override fun showAd(activity: Activity, type: Int, name: String) {}
    }
}
