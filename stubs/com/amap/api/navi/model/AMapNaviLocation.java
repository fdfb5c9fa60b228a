// Stand-in for com.amap.api.navi.model.AMapNaviLocation (AMap navigation SDK, not served): the position during a
// navigation; the stand-in navigates nowhere, so none is ever reported.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
