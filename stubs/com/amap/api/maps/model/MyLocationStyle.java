// Stand-in for com.amap.api.maps.model.MyLocationStyle (AMap 3D map SDK): how the own position is shown; the plain
// map shows none.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }
}
