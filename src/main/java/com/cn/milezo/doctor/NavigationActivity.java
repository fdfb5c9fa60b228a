/*
 * Lets the user pick a start and an end, choose one of four travel modes, see rough time and
 * distance estimates, and launch navigation. Either end may carry the literal "我的位置" text with a
 * null point. resolveMyLocation fills such an end from a one-shot device location fix, requesting
 * one when none is cached, and the fix's callback runs it again. Changes to the ends, mode or plan
 * lead to showPlans, either directly or once a fix arrives, and it hides the plans until both
 * points exist. navigate hands the ends, mode and plan choice to GPSNaviActivity, or for bus opens
 * AMap's route page.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.services.core.LatLonPoint;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.LocationInfo;
import com.cn.milezo.doctor.util.AMapUtil;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;

/**
 * 路线：起点、终点，出行方式（驾车、公交、步行、骑行）和方案，开始导航
 */
@LayoutId(R.layout.activity_navigation)
public class NavigationActivity extends BaseLangActivity {

    @BindView(R.id.rl_change) RelativeLayout rlChange;
    @BindView(R.id.rl_back) RelativeLayout rlBack;
    @BindView(R.id.line) ImageView line;
    @BindView(R.id.point1) ImageView point1;
    @BindView(R.id.point2) ImageView point2;
    @BindView(R.id.laber_jiache) TextView laberJiache;
    @BindView(R.id.laber_gongjiao) TextView laberGongjiao;
    @BindView(R.id.textView) TextView textView;
    @BindView(R.id.laber_buxing) TextView laberBuxing;
    @BindView(R.id.laber_qixing) TextView laberQixing;
    @BindView(R.id.ll_text) LinearLayout llText;
    @BindView(R.id.rl_tools) RelativeLayout rlTools;
    @BindView(R.id.btn_navigation) TextView btnNavigation;
    @BindView(R.id.bottom) LinearLayout bottom;
    @BindView(R.id.et_text1) TextView etText1;
    @BindView(R.id.et_text2) TextView etText2;
    @BindView(R.id.iv_jiache) ImageView ivJiache;
    @BindView(R.id.iv_gongjiao) ImageView ivGongjiao;
    @BindView(R.id.mapview) MapView mapview;
    @BindView(R.id.iv_buxing) ImageView ivBuxing;
    @BindView(R.id.iv_qixing) ImageView ivQixing;
    @BindView(R.id.btn_jiache) RelativeLayout btnJiache;
    @BindView(R.id.btn_gongjiao) RelativeLayout btnGongjiao;
    @BindView(R.id.btn_buxing) RelativeLayout btnBuxing;
    @BindView(R.id.btn_qixing) RelativeLayout btnQixing;
    @BindView(R.id.rl_mapview) RelativeLayout rlMapView;
    @BindView(R.id.listview) ListView mBusResultList;
    @BindView(R.id.ll_more) LinearLayout llMore;
    @BindView(R.id.tv_fangan1_titile) TextView tvFangan1Title;
    @BindView(R.id.tv_fangan1_time) TextView tvFangan1Time;
    @BindView(R.id.tv_fangan1_distance) TextView tvFangan1Distance;
    @BindView(R.id.tv_fangan2_titile) TextView tvFangan2Title;
    @BindView(R.id.tv_fangan2_time) TextView tvFangan2Time;
    @BindView(R.id.tv_fangan2_distance) TextView tvFangan2Distance;
    @BindView(R.id.ll_fangan1) LinearLayout llFangAn1;
    @BindView(R.id.ll_fangan2) LinearLayout llFangAn2;
    @BindView(R.id.tv_route) TextView tvRoute;

    /**
     * Marker text for an end that should use the device location; resolveMyLocation compares the
     * text views against it, so the label and the check must stay identical.
     */
    private static final String MY_LOCATION = "我的位置";
    // 与 GPSNaviActivity 的 mode 相同
    private static final int ROUTE_TYPE_BUS = 1;
    private static final int ROUTE_TYPE_DRIVE = 2;
    /**
     * Indexed by mode; index 0 is unused, because mode is only ever set to a value from 1 to 4 in
     * this class.
     */
    private static final String[] MODE_NAMES = {"", "公交", "驾车", "步行", "骑行"};
    // 估算用时的速度（公里/小时），下标同 mode；驾车第二方案走高速按 60
    private static final int[] MODE_SPEEDS = {0, 15, 30, 5, 12};

    /**
     * Current travel mode, used as the index into MODE_NAMES and MODE_SPEEDS.
     */
    private int mode = ROUTE_TYPE_DRIVE;
    /**
     * True picks the first plan and false the highway plan. Only drive mode shows the second plan,
     * but the value is sent to GPSNaviActivity for every mode except bus.
     */
    private boolean isFastDrivaPath = true;
    /**
     * myLocation caches the last device fix; startPoint and endPoint stay null until a point is
     * known for that end.
     */
    private LatLonPoint startPoint, endPoint, myLocation;
    /**
     * Held so a new request can destroy the previous client and onDestroy can release the current
     * one.
     */
    private AMapLocationClient locationClient;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // The AMap MapView must get onCreate with the saved state before use; the lifecycle
        // overrides below forward the remaining calls.
        mapview.onCreate(savedInstanceState);
        etText1.setText(MY_LOCATION);
        // 首页传 end_address/point_end，旧的问诊列表传 address/point
        LocationInfo end = getIntent().getParcelableExtra("endPoint");
        // With no endPoint extra, the end stays empty and the plans stay hidden until the user
        // chooses one.
        if (end != null) {
            etText2.setText(end.end_address != null ? end.end_address : end.address);
            endPoint = end.point_end != null ? end.point_end : end.point;
        }
        // Runs before resolveMyLocation, so the drive button is selected and the plan list is
        // hidden while the start is still an unresolved "我的位置".
        selectMode(ROUTE_TYPE_DRIVE);
        resolveMyLocation();
    }

    /**
     * Ids listed here that have no case in the switch, such as ll_text and rl_tools, produce no
     * action.
     */
    @OnClick({R.id.rl_change, R.id.rl_back, R.id.ll_text, R.id.rl_tools, R.id.btn_navigation, R.id.et_text1, R.id.et_text2, R.id.ll_fangan1, R.id.ll_fangan2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Text and point are swapped together, so a "我的位置" label moves with its device point;
            // the plans are redrawn, and the straight-line distance stays the same.
            case R.id.rl_change:
                CharSequence text = etText1.getText();
                etText1.setText(etText2.getText());
                etText2.setText(text);
                LatLonPoint p = startPoint;
                startPoint = endPoint;
                endPoint = p;
                showPlans();
                break;
            // Each search screen receives the opposite end's text as last_address; the result
            // arrives later through onReceive2.
            case R.id.et_text1:
                searchLocation(true, etText2);
                break;
            case R.id.et_text2:
                searchLocation(false, etText1);
                break;
            // Choosing a plan changes only the highlight and the tvRoute text; the estimates
            // themselves stay the same.
            case R.id.ll_fangan1:
                isFastDrivaPath = true;
                showPlans();
                break;
            case R.id.ll_fangan2:
                isFastDrivaPath = false;
                showPlans();
                break;
            case R.id.btn_navigation:
                navigate();
                break;
        }
    }

    @OnClick({R.id.btn_jiache, R.id.btn_gongjiao, R.id.btn_buxing, R.id.btn_qixing, R.id.iv_location})
    public void onClickRoute(View view) {
        switch (view.getId()) {
            case R.id.btn_gongjiao:
                selectMode(ROUTE_TYPE_BUS);
                break;
            case R.id.btn_jiache:
                selectMode(ROUTE_TYPE_DRIVE);
                break;
            case R.id.btn_buxing:
                selectMode(3);
                break;
            case R.id.btn_qixing:
                selectMode(4);
                break;
            case R.id.iv_location://起点改为我的位置，重新定位
                etText1.setText(MY_LOCATION);
                // Clearing both the start point and the cached fix makes resolveMyLocation request
                // a new fix instead of reusing the old one.
                startPoint = null;
                myLocation = null;
                resolveMyLocation();
                break;
        }
    }

    /**
     * SearchLocationActivity 选好起点和终点后发来；写着"我的位置"的一端经纬度为空
     */
    @Receive("send_location_info")
    public void onReceive2(LocationInfo info) {
        // Both ends are replaced, so an end labelled "我的位置" arrives with a null point and is
        // filled in by resolveMyLocation.
        etText1.setText(info.start_address);
        etText2.setText(info.end_address);
        startPoint = info.point;
        endPoint = info.point_end;
        resolveMyLocation();
    }

    private void searchLocation(boolean isStartPoint, TextView other) {
        Intent intent = new Intent(this, SearchLocationActivity.class);
        intent.putExtra("isStartPoint", isStartPoint);
        intent.putExtra("last_address", other.getText().toString());
        startActivity(intent);
    }

    /**
     * For modes 1 to 4, exactly one of the four buttons ends up selected, and the plans are
     * redrawn for the new mode.
     */
    private void selectMode(int m) {
        mode = m;
        btnGongjiao.setSelected(m == ROUTE_TYPE_BUS);
        btnJiache.setSelected(m == ROUTE_TYPE_DRIVE);
        btnBuxing.setSelected(m == 3);
        btnQixing.setSelected(m == 4);
        showPlans();
    }

    /** 写着"我的位置"的一端没有经纬度时用定位结果，还没有定位结果就先定位 */
    private void resolveMyLocation() {
        // An end needs the device location only when its point is null and its text is exactly the
        // marker. For example, if the start is null, reads "我的位置" and there is no cached fix, this
        // calls startLocation and returns; when the fix arrives, this runs again and assigns it.
        boolean start = startPoint == null && MY_LOCATION.equals(etText1.getText().toString());
        boolean end = endPoint == null && MY_LOCATION.equals(etText2.getText().toString());
        if ((start || end) && myLocation == null) {
            startLocation();
            return;
        }
        // If both ends show the marker, both receive the same fix.
        if (start) startPoint = myLocation;
        if (end) endPoint = myLocation;
        showPlans();
    }

    private void startLocation() {
        // Destroying the previous client first keeps at most one request alive when the user
        // relocates repeatedly.
        if (locationClient != null) locationClient.onDestroy();
        locationClient = new AMapLocationClient(this);
        // One-shot mode means the listener fires once per startLocation call, so there is no
        // ongoing tracking to stop.
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A failed fix only shows a toast. The dependent end stays null and the plans stay
                // hidden until the user retries through iv_location or makes a new selection.
                if (location == null || location.getErrorCode() != 0) {
                    D.show("定位失败");
                    return;
                }
                myLocation = new LatLonPoint(location.getLatitude(), location.getLongitude());
                resolveMyLocation();
            }
        });
        locationClient.startLocation();
    }

    /** 两端都有经纬度时显示方案：直线距离和按出行方式估算的用时 */
    private void showPlans() {
        // Until both points exist, only the mode name is shown and the plan list is hidden.
        boolean ready = startPoint != null && endPoint != null;
        llMore.setVisibility(ready ? View.VISIBLE : View.GONE);
        tvRoute.setText(MODE_NAMES[mode]);
        if (!ready) return;
        // Straight-line distance in metres, converted to kilometres; it is not a routed distance,
        // so both plans show the same figure. Example: in drive mode with points 12 km apart, plan
        // 1 shows "约24分钟" at 30 km/h and plan 2 shows "约12分钟" at 60 km/h, each with "12.0公里".
        float km = AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(startPoint), AMapUtil.convertToLatLng(endPoint)) / 1000;
        boolean drive = mode == ROUTE_TYPE_DRIVE;
        tvFangan1Title.setText(drive ? "躲避拥堵" : MODE_NAMES[mode]);
        tvFangan1Time.setText(minutes(km, MODE_SPEEDS[mode]));
        tvFangan1Distance.setText(String.format("%.1f公里", km));
        tvFangan2Title.setText("高速优先");
        tvFangan2Time.setText(minutes(km, 60));
        tvFangan2Distance.setText(String.format("%.1f公里", km));
        // The second plan is filled in for every mode but shown only in drive mode.
        llFangAn2.setVisibility(drive ? View.VISIBLE : View.GONE);
        // Outside drive mode, plan 1 is always highlighted, whatever isFastDrivaPath holds.
        llFangAn1.setSelected(!drive || isFastDrivaPath);
        llFangAn2.setSelected(drive && !isFastDrivaPath);
        // Appends the highlighted plan's title, giving for example "驾车 高速优先" for the second drive
        // plan, or "步行 步行" for walking.
        tvRoute.setText(MODE_NAMES[mode] + " " + (drive && !isFastDrivaPath ? tvFangan2Title : tvFangan1Title).getText());
    }

    /**
     * Converts km at the given speed to whole minutes, with a floor of 1. Example: 0.2 km at 30
     * km/h gives 0.4, which rounds to 0 and is shown as "约1分钟". The speed is never 0, because mode
     * is always between 1 and 4.
     */
    private static String minutes(float km, int speed) {
        return "约" + Math.max(1, Math.round(km * 60 / speed)) + "分钟";
    }

    private void navigate() {
        // Stops a launch while an end is unresolved, for example while a location fix is still
        // pending.
        if (startPoint == null || endPoint == null) {
            D.show("请选择起点和终点");
            return;
        }
        if (mode == ROUTE_TYPE_BUS) {
            // 公交没有导航，打开高德的路线页
            Poi poi = new Poi(etText2.getText().toString(), AMapUtil.convertToLatLng(endPoint), "");
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(poi), null);
            return;
        }
        // The other modes send both ends as LocationInfo using the address and point fields, not
        // the end_address and point_end fields read in afterOnCreate.
        LocationInfo start = new LocationInfo();
        start.address = etText1.getText().toString();
        start.point = startPoint;
        LocationInfo end = new LocationInfo();
        end.address = etText2.getText().toString();
        end.point = endPoint;
        Intent intent = new Intent(this, GPSNaviActivity.class);
        intent.putExtra("startPoint", start);
        intent.putExtra("endPoint", end);
        intent.putExtra("mode", mode);
        intent.putExtra("isFastDrivaPath", isFastDrivaPath);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy; the location client, if one was created, is
        // released afterwards.
        mapview.onDestroy();
        super.onDestroy();
        if (locationClient != null) locationClient.onDestroy();
    }
}
