// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK, a native renderer): a marker of the plain map, which
// draws neither it nor its info window; it keeps its title and position.
package com.amap.api.maps.model;

public class Marker {
    private final String title;
    private LatLng position;

    public Marker(MarkerOptions options) {
        title = options.title;
        position = options.position;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
