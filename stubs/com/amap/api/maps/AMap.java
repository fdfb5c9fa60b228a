// Stand-in for com.amap.api.maps.AMap (AMap 3D map SDK, a native renderer): the controller of a plain map view that
// draws no map, so traffic, map type, own-position and marker settings change nothing.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    /** The plain map is never tapped on a marker, so the listener is not called. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
