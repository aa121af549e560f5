package h.d0.tipui.city

import com.galrozo.weather2sdk.ui.Weather2sdkFragment

/**
 * Runs after the permission is granted, which can happen after the fragment has left its activity.
 */
class LocationGrantedCallback(
    private val fragment: Weather2sdkFragment
) : () -> Unit {
    override fun invoke() {
        // Only continue while the fragment is still attached.
        if (fragment.isAdded && !fragment.isDetached) {
            fragment.onLocationPermissionGranted()
        }
    }

}
