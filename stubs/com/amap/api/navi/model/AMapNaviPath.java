// Stand-in for com.amap.api.navi.model.AMapNaviPath (AMap navigation SDK, not served): a calculated route's ends
// and strategy.
package com.amap.api.navi.model;

public class AMapNaviPath {
    private final NaviLatLng start, end;
    private final int strategy;

    public AMapNaviPath(NaviLatLng start, NaviLatLng end, int strategy) {
        this.start = start;
        this.end = end;
        this.strategy = strategy;
    }

    public NaviLatLng getStartPoint() {
        return start;
    }

    public NaviLatLng getEndPoint() {
        return end;
    }

    public int getStrategy() {
        return strategy;
    }
}
