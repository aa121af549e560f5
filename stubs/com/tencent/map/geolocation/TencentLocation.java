// Stand-in for the Tencent location SDK's TencentLocation (the device SDK needs a vendor key,
// native code and a real device): one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getCity();

    String getProvince();
}
