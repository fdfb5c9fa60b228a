// Stand-in for com.amap.api.navi.AmapNaviParams (AMap navigation SDK, not served): the destination for AMap's route
// page; one constructor only, so new AmapNaviParams(null) stays unambiguous.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

public class AmapNaviParams {
    final Poi end;

    public AmapNaviParams(Poi end) {
        this.end = end;
    }
}
