// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK; the position comes from the device): a fix, or
// an error code with its text when there is none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    String province = "", city = "", district = "", address = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The fix's address parts, "" when the setting names none. */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /** 1 (GPS) for a fix, 0 otherwise. */
    public int getLocationType() {
        return errorCode == 0 ? 1 : 0;
    }
}
