/*
 * Turns an address string into a map location through the AMap geocode search, and reports either
 * the first match or the result code to a listener. Each call builds its own GeocodeSearch, so
 * calls are independent. When a MapView is passed, a marker titled with the address is placed at
 * the match before the listener is called. Results are dropped without any callback once the
 * passed Activity is finishing or destroyed.
 */
package com.cn.milezo.doctor.amaplib;

import android.app.Activity;
import android.content.Context;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cn.milezo.doctor.util.AMapUtil;

/**
 * 地址转经纬度（地理编码），结果在主线程回调
 */
public class GeocoderUtils {

    public interface OnSearchListen {
        /** 第一个匹配的地址，r 和 a 都不为空 */
        void onResult(GeocodeResult r, GeocodeAddress a, String city);

        void onError(int rCode);
    }

    public static void getAddress(Context ctx, String address, OnSearchListen l) {
        // Same lookup without a map marker.
        getAddress(ctx, null, address, l);
    }

    /** map 不为空时在地图上标出找到的位置 */
    public static void getAddress(final Context ctx, final MapView map, final String address, final OnSearchListen l) {
        GeocodeSearch search = new GeocodeSearch(ctx);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // 页面已关闭就不再回调
                if (ctx instanceof Activity && (((Activity) ctx).isFinishing() || ((Activity) ctx).isDestroyed())) {
                    return;
                }
                // Only code 1000 with a non-empty address list counts as success; a code of 1000
                // with no matches goes to onError with that same code.
                if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null
                        && !result.getGeocodeAddressList().isEmpty()) {
                    GeocodeAddress a = result.getGeocodeAddressList().get(0);
                    if (map != null) {
                        map.getMap().addMarker(new MarkerOptions().title(address).position(AMapUtil.convertToLatLng(a.getLatLonPoint())));
                    }
                    // The city comes from the first match, not from the query.
                    l.onResult(result, a, a.getCity());
                } else {
                    l.onError(rCode);
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            }
        });
        // 调用方会传入 "null"（空地址拼成的字符串），按空地址查询
        search.getFromLocationNameAsyn(new GeocodeQuery("null".equals(address) ? "" : address, ""));
    }
}
