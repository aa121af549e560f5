// Stand-in for the Tencent location SDK's TencentLocationRequest: what a request asks for.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    /** Position plus province / city names. */
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private boolean gpsFirst;
    private int requestLevel = REQUEST_LEVEL_ADMIN_AREA;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public void setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
    }
}
