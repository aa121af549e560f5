// Stand-in for the Tencent location SDK's TencentLocationManager (the device SDK needs a vendor
// key, native code and a real device). The device's position is read from Java system properties:
//   tencent.location.latitude, tencent.location.longitude (decimal degrees),
//   tencent.location.province, tencent.location.city
// With none of them set (or a latitude/longitude that is not a number) the listener gets an error
// code and no location, as on a device without a fix.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {

    private static final String PREFIX = "tencent.location.";
    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** The privacy consent the SDK asks for; nothing is sent anywhere by this stand-in. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    /** Delivers one fix (or an error) to the listener on the given looper; returns 0 (request accepted). */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                          Looper looper) {
        final String lat = System.getProperty(PREFIX + "latitude");
        final String lng = System.getProperty(PREFIX + "longitude");
        final String province = System.getProperty(PREFIX + "province");
        final String city = System.getProperty(PREFIX + "city");
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            if (lat == null && lng == null && province == null && city == null) {
                listener.onLocationChanged(null, 404, "no location (tencent.location.* not set)");
                return;
            }
            final double latitude;
            final double longitude;
            try {
                latitude = lat == null ? 0 : Double.parseDouble(lat);
                longitude = lng == null ? 0 : Double.parseDouble(lng);
            } catch (NumberFormatException e) {
                listener.onLocationChanged(null, 2, "bad tencent.location.latitude/longitude");
                return;
            }
            listener.onLocationChanged(new TencentLocation() {
                @Override
                public double getLatitude() {
                    return latitude;
                }

                @Override
                public double getLongitude() {
                    return longitude;
                }

                @Override
                public String getCity() {
                    return city == null ? "" : city;
                }

                @Override
                public String getProvince() {
                    return province == null ? "" : province;
                }
            }, TencentLocation.ERROR_OK, "");
        });
        return 0;
    }
}
