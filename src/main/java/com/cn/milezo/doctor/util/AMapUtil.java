/*
 * Builds a map LatLng by copying a search result point's latitude and longitude. A null point
 * throws NullPointerException.
 */
package com.cn.milezo.doctor.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class AMapUtil {

    /** 搜索结果的经纬度转成地图坐标 */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
