// Stand-in for com.amap.api.navi.AMapNavi (AMap navigation SDK, not served; routes come from AMap's servers). One
// instance until destroy; its listeners hear onInitNaviSuccess once after the first is added, and
// onCalculateRouteSuccess (a new route id) for each route asked with a start and an end, all on the main thread;
// getNaviPath is the last route asked. Navigation itself is not simulated: startNavi only keeps its type (getNaviType)
// when a route exists.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean initReported;
    private int routeId;
    private AMapNaviPath path;
    private int naviType;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        if (!initReported) {
            initReported = true;
            main.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onInitNaviSuccess();
                }
            });
        }
    }

    /** congestion, avoidHighway, avoidCost, highwayFirst, multipleRoutes as bits; the pairs the SDK forbids throw. */
    public int strategyConvert(boolean congestion, boolean avoidHighway, boolean avoidCost, boolean highwayFirst, boolean multipleRoutes) {
        if (highwayFirst && (avoidHighway || avoidCost)) {
            throw new IllegalArgumentException("highway first conflicts with avoiding highways or tolls");
        }
        return (congestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0) | (highwayFirst ? 8 : 0) | (multipleRoutes ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return from != null && !from.isEmpty() && to != null && !to.isEmpty() && route(from.get(0), to.get(0), strategy);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return from != null && to != null && route(from, to, 0);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return from != null && to != null && route(from, to, 0);
    }

    public boolean startNavi(int naviType) {
        if (path != null) {
            this.naviType = naviType;
        }
        return path != null;
    }

    public int getNaviType() {
        return naviType;
    }

    public AMapNaviPath getNaviPath() {
        return path;
    }

    /** Nothing runs between startNavi and stopNavi. */
    public void stopNavi() {
    }

    public void destroy() {
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
        listeners.clear();
        main.removeCallbacksAndMessages(null);
    }

    private boolean route(NaviLatLng from, NaviLatLng to, int strategy) {
        path = new AMapNaviPath(from, to, strategy);
        final int[] ids = {++routeId};
        main.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(ids);
            }
        });
        return true;
    }
}
