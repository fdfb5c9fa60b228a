/*
 * Shows a navigation map view with live traffic, the user's location refreshed on a timer, and one
 * draggable flat marker per district name. onCreate does all the work in order. It passes the
 * saved state to the navigation view and applies the view options. It then takes the view's AMap
 * to set traffic, map type and location style, and finally adds the markers. Names in citys and
 * points in latLngs are paired by index.
 */
package com.cn.milezo.doctor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.services.route.RouteSearch;

public class IndexActivity extends Activity {

    private RouteSearch routeSearch;

    /**
     * District titles for the markers. Its length, 7, decides how many markers are drawn, so each
     * entry needs a point at the same index in latLngs.
     */
    public String[] citys={"上海", "黄埔", "卢湾", "徐汇", "长宁", "静安", "普陀"};

    /**
     * Marker coordinates as latitude, longitude. It holds 10 points but the loop reads only
     * indexes 0 to 6, so the last three are never placed; adding a name to citys takes the next
     * point in order.
     */
    public LatLng[] latLngs={new LatLng(31.23, 121.47), new LatLng(31.23, 121.48),
            new LatLng(31.22, 121.47), new LatLng(31.18, 121.43), new LatLng(31.22, 121.42), new LatLng(31.25, 121.4),
            new LatLng(31.25, 121.45), new LatLng(31.27, 121.5), new LatLng(31.27, 121.52), new LatLng(31.12, 121.38)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basicmap_activity);
        AMapNaviView mAMapNaviView = (AMapNaviView) findViewById(R.id.map);
        // The navigation view hosts the map and gets the lifecycle's onCreate here, before getMap
        // is used below.
        mAMapNaviView.onCreate(savedInstanceState);
        AMapNaviViewOptions mAMapNaviViewOptions=new AMapNaviViewOptions();
        mAMapNaviViewOptions.setSettingMenuEnabled(false);
        mAMapNaviViewOptions.setNaviNight(false);
        mAMapNaviViewOptions.setReCalculateRouteForYaw(true);
        mAMapNaviViewOptions.setReCalculateRouteForTrafficJam(true);
        mAMapNaviViewOptions.setTrafficInfoUpdateEnabled(true);
        mAMapNaviViewOptions.setCameraInfoUpdateEnabled(true);
        mAMapNaviViewOptions.setScreenAlwaysBright(true);
        mAMapNaviViewOptions.setTrafficBarEnabled(false);

        mAMapNaviViewOptions.setMonitorCameraEnabled(true);

        mAMapNaviViewOptions.setTilt(0);

        // The options take effect when handed to the view here, so any setting added above must
        // come before this call.
        mAMapNaviView.setViewOptions(mAMapNaviViewOptions);

        AMap mMap = mAMapNaviView.getMap();

        //显示交通流量状况图
        mMap.setTrafficEnabled(true);
        mMap.setMapType(4);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        // Location refresh interval in milliseconds: 20000 gives one update every 20 seconds.
        myLocationStyle.interval(20000);
        mMap.setMyLocationStyle(myLocationStyle);
        mMap.setMyLocationEnabled(true);

        // Each pass decodes the icon bitmap from resources again and adds one marker, so the 7
        // names yield 7 markers.
        for (int i = 0; i < citys.length; i++) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title(citys[i]);
            markerOptions.position(latLngs[i]);
            markerOptions.draggable(true);//可拖动
            markerOptions.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.b2)));
            markerOptions.setFlat(true);//设置marker平贴地图效果
            Marker marker = mMap.addMarker(markerOptions);
            marker.showInfoWindow();// 设置默认显示一个infowinfow
            // Every pass creates and sets a listener with the same behaviour, so a click shows the
            // clicked marker's info window whichever listener the map holds. Returning false does
            // not consume the click, so the map's own handling still runs.
            AMap.OnMarkerClickListener listener = new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker clickedMarker) {
                    clickedMarker.showInfoWindow();
                    clickedMarker.showInfoWindow();
                    return false;
                }
            };
            mMap.setOnMarkerClickListener(listener);
        }

    }
}
