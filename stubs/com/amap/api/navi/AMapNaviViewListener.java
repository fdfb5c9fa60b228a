// Stand-in for com.amap.api.navi.AMapNaviViewListener (AMap navigation SDK, not served): the navigation view's
// buttons; the plain AMapNaviView has none, so it reports nothing.
package com.amap.api.navi;

public interface AMapNaviViewListener {
}
