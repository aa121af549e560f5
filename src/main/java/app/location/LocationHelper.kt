/*
 * Holds the location manager and a set of location callbacks. Fixes are pushed to each callback by
 * the listener adapter, and notifyError sends failures to every registered callback.
 */
package app.location

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationManager

class LocationHelper {

    var locationManager: TencentLocationManager? = null

    /**
     * LinkedHashSet drops duplicate registrations and keeps callbacks in registration order.
     */
    val listeners: MutableSet<LocationCallback> = LinkedHashSet()

    companion object {
        var instance: LocationHelper? = null
    }

    interface LocationCallback {
        fun onLocation(location: TencentLocation)
        fun onError(code: Int, reason: String)
    }

    /**
     * With no callbacks registered this does nothing.
     */
    fun notifyError(code: Int, reason: String) {
        for (listener in listeners) {
            listener.onError(code, reason)
        }
    }
}
