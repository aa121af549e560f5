// Stand-in for the inner-ad load callback of the ad SDK: when the (absent) ad closes, the throttle
// keeps the time.
package app.core

class AdLoadCallback(private val throttle: AdThrottle, private val extra: Any?) {
    fun onAdClose() {
        throttle.lastShownTime = System.currentTimeMillis()
    }
}
