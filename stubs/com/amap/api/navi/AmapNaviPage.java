// Stand-in for com.amap.api.navi.AmapNaviPage (AMap navigation SDK, not served; it opens AMap's own route page). No
// page opens: on the main thread the callback hears a route calculated (id 1) when a destination is given, else the
// failure code 6 (no destination).
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, final AmapNaviParams params, final INaviInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (params != null && params.end != null) {
                callback.onCalculateRouteSuccess(new int[]{1});
            } else {
                callback.onCalculateRouteFailure(6);
            }
        });
    }
}
