// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK, a native renderer): a marker of the plain map, which
// draws neither it nor its info window.
package com.amap.api.maps.model;

public class Marker {

    public void showInfoWindow() {
    }

    public void setPosition(LatLng position) {
    }
}
