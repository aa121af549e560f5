package app.core

/**
 * When an interstitial was last shown, shared by the tab switches that throttle it.
 */
class AdThrottle private constructor() {
    @Volatile
    var lastShownTime: Long = 0L

    companion object {
        private val INSTANCE = AdThrottle()

        @JvmStatic
        fun getInstance(): AdThrottle = INSTANCE
    }
}
