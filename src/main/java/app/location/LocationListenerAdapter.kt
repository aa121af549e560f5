package app.location

import analytics.Analytics
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener

internal class LocationListenerAdapter(
    private val helper: LocationHelper,
    private val callback: (province: String, city: String) -> Unit,
) : TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation?, code: Int, reason: String?) {
        // Only a successful fix with a non-null location reaches listeners, analytics and the
        // callback. Anything else goes to onError.
        if (code == TencentLocation.ERROR_OK && location != null) {
            for (listener in helper.listeners) {
                listener.onLocation(location)
            }
            Analytics.instance()
                .put("latitude", location.latitude.toString())
            Analytics.instance()
                .put("longitude", location.longitude.toString())
            Analytics.instance()
                .put("city", location.city)
            Analytics.instance()
                .put("province", location.province)
            // Runs after the listeners and analytics, so they have already seen this fix.
            callback.invoke(
                location.province,
                location.city
            )

        } else {
            // A null reason is passed on as an empty string.
            helper.notifyError(code, reason ?: "")
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }
}
