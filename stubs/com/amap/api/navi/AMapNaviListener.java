// Stand-in for com.amap.api.navi.AMapNaviListener (AMap navigation SDK, not served): what AMapNavi reports.
package com.amap.api.navi;

public interface AMapNaviListener {
    void onInitNaviSuccess();

    void onCalculateRouteSuccess(int[] ids);
}
