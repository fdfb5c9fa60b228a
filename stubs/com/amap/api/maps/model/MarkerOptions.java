// Stand-in for com.amap.api.maps.model.MarkerOptions (AMap 3D map SDK): how a marker is to look; the plain map draws
// no markers.
package com.amap.api.maps.model;

public class MarkerOptions {
    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
