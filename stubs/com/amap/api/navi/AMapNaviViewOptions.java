// Stand-in for com.amap.api.navi.AMapNaviViewOptions (AMap navigation SDK, not served): display options of the
// navigation view; the plain AMapNaviView draws no navigation, so they change nothing.
package com.amap.api.navi;

public class AMapNaviViewOptions {

    public void setSettingMenuEnabled(boolean enabled) {
    }

    public void setNaviNight(boolean night) {
    }

    public void setReCalculateRouteForYaw(boolean enabled) {
    }

    public void setReCalculateRouteForTrafficJam(boolean enabled) {
    }

    public void setTrafficInfoUpdateEnabled(boolean enabled) {
    }

    public void setCameraInfoUpdateEnabled(boolean enabled) {
    }

    public void setScreenAlwaysBright(boolean enabled) {
    }

    public void setTrafficBarEnabled(boolean enabled) {
    }

    public void setMonitorCameraEnabled(boolean enabled) {
    }

    public void setTilt(int tilt) {
    }
}
