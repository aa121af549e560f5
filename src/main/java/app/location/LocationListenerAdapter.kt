package app.location

import app.storage.PrefsStore
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener

internal class LocationListenerAdapter(
    private val helper: LocationHelper,
    private val callback: (province: String, city: String) -> Unit,
) : TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation?, code: Int, reason: String?) {
        // Only a successful fix with a non-null location reaches listeners, the prefs and the
        // callback. Anything else goes to onError.
        if (code == TencentLocation.ERROR_OK && location != null) {
            for (listener in helper.listeners) {
                listener.onLocation(location)
            }
            PrefsStore.getDefault()
                .put("latitude", location.latitude.toString())
            PrefsStore.getDefault()
                .put("longitude", location.longitude.toString())
            PrefsStore.getDefault()
                .put("city", location.city)
            PrefsStore.getDefault()
                .put("province", location.province)
            // Runs after the listeners and the stored place, so WeatherObserver caches under the same key.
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
