// Stand-in for com.amap.api.services.geocoder.GeocodeAddress (AMap search SDK, answered by AMap's servers): one match
// of a geocode lookup.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    String formatAddress;
    String province;
    String city;
    String district;
    double lat;
    double lng;

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(lat, lng);
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
