package app.calendar.ui

/**
 * A holder class for a weather result listener.
 */
class WeatherHolder {
    /**
     * Listener interface for handling weather results.
     */
    interface WeatherResultListener

    /**
     * This is a single static slot, so setting a new listener replaces the previous one.
     */
    companion object {
        /**
         * Listener for weather results.
         */
        var listener: WeatherResultListener? = null
    }
}
