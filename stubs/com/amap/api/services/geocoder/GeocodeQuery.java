// Stand-in for com.amap.api.services.geocoder.GeocodeQuery (AMap search SDK, answered by AMap's servers): an address
// to look up; the city that narrows AMap's search has no use with the stand-in's table.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
