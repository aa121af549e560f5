/*
 * Coarse and fine location runtime permissions, kept as one array so both are requested together.
 */
package app.location

import android.Manifest

object LocationPermissions {
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
}
