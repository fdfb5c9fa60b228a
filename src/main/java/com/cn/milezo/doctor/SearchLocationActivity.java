/*
 * Lets the user fill a route's start and end fields, each with a place name and a LatLonPoint, and
 * sends both out through the Apollo event send_location_info once both names are non-empty.
 * afterOnCreate reads the intent to decide which field is active and geocodes the address already
 * known for the other field. Taps on the two text views switch the active field, and rl_change
 * swaps both names and points. Three sources fill the active field: a one-shot AMap location fix,
 * the doctor's address from the DoctorView request (received on doctorview), and a paged list of
 * the customer's addresses, the last two geocoded through GeocoderUtils. IsClickEdt1,
 * start_address and end_address are the shared state that every callback reads and writes, so each
 * result depends on what earlier steps left there; geocoding failures show a toast and open the
 * AMap route page with no destination.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.amaplib.GeocoderUtils;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.AcceptorderBean;
import com.cn.milezo.doctor.bean.DoctorViewBean;
import com.cn.milezo.doctor.bean.LocationInfo;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.GifDialog;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/**
 * The layout is named by LayoutId, and the BindView ids below must exist in that layout for the
 * ButterKnife bindings to resolve.
 */
@LayoutId(R.layout.activity_navigation_search)
public class SearchLocationActivity extends BaseLangActivity {
    @BindView(R.id.et_text1)
    TextView etText1;
    @BindView(R.id.et_text2)
    TextView etText2;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_change)
    RelativeLayout rlChange;
    @BindView(R.id.point1)
    ImageView point1;
    @BindView(R.id.point2)
    ImageView point2;
    @BindView(R.id.point_hui1)
    ImageView pointHui1;
    @BindView(R.id.point_hui2)
    ImageView pointHui2;
    @BindView(R.id.point_hui3)
    ImageView pointHui3;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.ll_mylocation)
    LinearLayout llMylocation;
    @BindView(R.id.img_hospital)
    ImageView imgHospital;
    @BindView(R.id.ll_hispital)
    LinearLayout llHispital;
    @BindView(R.id.img_address)
    ImageView imgAddress;
    @BindView(R.id.ll_usersLocation)
    LinearLayout llUsersLocation;
    /**
     * The recyclerView id is bound to a RefreshSwiepView, which http_address turns into the paged
     * list of customer addresses.
     */
    @BindView(R.id.recyclerView)
    RefreshSwiepView refreshView;

    boolean IsClickEdt1 = false;//初始化判断是否点击了edt1
    boolean IsClickEdt2 = false;//初始化判断是否点击了edt2
    int default_status = -1;
    /**
     * Address passed in as last_address; it fills the field that is not being edited, and
     * afterOnCreate geocodes it.
     */
    String lastAddress = "";
    int IsChange = -1;//判断是否顺序颠倒过
    /**
     * Coordinates for the start and end fields, while lastAddress1 is only scratch space for the
     * swap in onClick. A point stays null until a location fix or a geocode result assigns it, and
     * it is copied into LocationInfo as it stands, null included.
     */
    LatLonPoint start_address, end_address, lastAddress1;
    /**
     * Only the newest location client is kept here: startLocationNow stops and destroys the
     * previous one before replacing it, and onDestroy tears down whatever is left.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Dialog created on each location request and dismissed by the listener when the fix arrives.
     */
    private GifDialog dialog;
    /**
     * True when the caller is choosing the start point; it defaults to true when the extra is
     * absent.
     */
    private boolean isStartPoint;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // The active field decides where picks go. With isStartPoint the start field etText1 is
        // active and the known address fills the end field; otherwise it is the other way round.
        isStartPoint = getIntent().getBooleanExtra("isStartPoint", true);
        lastAddress = getIntent().getStringExtra("last_address");
        Log.i("LocDebug", lastAddress + "==<lastAddress");
        if (isStartPoint) {
            IsClickEdt1 = true;
            IsClickEdt2 = false;
            // The active field's hint gets the lighter 0xFFCFCFCF and the inactive one gets
            // 0xFF969696, the same pairing onClick uses when the user switches fields.
            etText1.setHintTextColor(0xFFCFCFCF);
            etText2.setHintTextColor(0xFF969696);
            // An empty last_address leaves both fields as they are, so no point is known yet for
            // the other field.
            if (!"".equals(lastAddress)) {
                etText2.setText("" + lastAddress);
                etText1.setText("");
                etText1.setHint("输入起点");
                // The literal 我的位置 is not geocoded, so end_address stays null in that case. A
                // named address is geocoded asynchronously, and its point is written whenever the
                // callback fires.
                if (!"我的位置".equals(lastAddress)) {
                    GeocoderUtils.getAddress(SearchLocationActivity.this, "" + lastAddress, new GeocoderUtils.OnSearchListen() {
                        @Override
                        public void onResult(GeocodeResult r, GeocodeAddress mGeocodeAddress, String mCity) {
                            if (mGeocodeAddress != null) {
                                end_address = mGeocodeAddress.getLatLonPoint();//转换后的经纬度
                            }
                        }

                        @Override
                        public void onError(int rCode) {
                            D.show("未能找到地理位置");
                            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(null), callback);
                        }
                    });
                }
            }
        } else {
            // Mirror of the branch above for picking the end point: the known address fills the
            // start field and its geocode goes into start_address.
            IsClickEdt1 = false;
            IsClickEdt2 = true;
            etText2.setHintTextColor(0xFFCFCFCF);
            etText1.setHintTextColor(0xFF969696);
            if (!"".equals(lastAddress)) {
                etText1.setText("" + lastAddress);
                if (!"我的位置".equals(lastAddress)) {
                    GeocoderUtils.getAddress(SearchLocationActivity.this, "" + lastAddress, new GeocoderUtils.OnSearchListen() {
                        @Override
                        public void onResult(GeocodeResult r, GeocodeAddress mGeocodeAddress, String mCity) {
                            if (mGeocodeAddress != null) {
                                start_address = mGeocodeAddress.getLatLonPoint();//转换后的经纬度
                            }
                        }

                        @Override
                        public void onError(int rCode) {
                            D.show("未能找到地理位置");
                            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(null), callback);
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds an AMap Poi from a geocoded point, with mCity as its name and an empty id, and opens
     * the route page toward it. Example: a result at 22.54, 113.93 becomes LatLng(22.54, 113.93)
     * as the destination.
     */
    private void startAmaMap(GeocodeResult r, GeocodeAddress mGeocodeAddress, String mCity) {
        LatLng epoint = new LatLng(mGeocodeAddress.getLatLonPoint().getLatitude(), mGeocodeAddress.getLatLonPoint().getLongitude()); // 导航器目的地
        Poi epoi = new Poi(mCity, epoint, "");
        AmapNaviParams params = new AmapNaviParams(epoi);//以地图的形式显示
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, callback);
    }//开始导航

    /**
     * One handler serves all seven clickable views and dispatches on the view id. The two text
     * views only switch the active field, and the three source rows fill it.
     */
    @OnClick({R.id.rl_back, R.id.rl_change, R.id.et_text2, R.id.et_text1, R.id.ll_mylocation, R.id.ll_hispital, R.id.ll_usersLocation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_change:
                // Keep etText1's old text before it is overwritten. The texts and their points are
                // swapped; the IsClickEdt flags stay as they were.
                String c = etText1.getText().toString();
                etText1.setText(etText2.getText().toString().trim());
                etText2.setText("" + c);
                // The points are swapped through lastAddress1 in the same step as the texts, so
                // each name keeps its own coordinates, and a null point just moves to the other
                // side.
                lastAddress1 = start_address;
                start_address = end_address;
                end_address = lastAddress1;
                //两个输入框都为空时，把我的位置写到终点
                if ("".equals(etText1.getText().toString()) && "".equals(etText2.getText().toString())) {
                    etText1.setHint("输入起点");
                    etText2.setText("我的位置");
                    // Records that the empty swap put 我的位置 into the end field.
                    IsChange = 1;
                }

                break;
            case R.id.et_text1://选择起点
                IsClickEdt1 = true;
                IsClickEdt2 = false;
                // Text and hint colours show which field is active, while the flags set just above
                // are what the location, hospital and address callbacks read (IsClickEdt1) to
                // choose a field.
                etText1.setTextColor(0xFFCFCFCF);
                etText2.setTextColor(0xFF969696);
                etText1.setHintTextColor(0xFFCFCFCF);
                etText2.setHintTextColor(0xFF969696);

                break;
            case R.id.et_text2://选择终点
                IsClickEdt1 = false;
                IsClickEdt2 = true;
                etText2.setTextColor(0xFFCFCFCF);
                etText1.setTextColor(0xFF969696);
                etText2.setHintTextColor(0xFFCFCFCF);
                etText1.setHintTextColor(0xFF969696);

                break;
            case R.id.ll_mylocation://我的位置
                imgHospital.setBackgroundResource(R.drawable.icon_hospital);
                imgAddress.setBackgroundResource(R.drawable.icon_address_hospital);
                // Only the tapped source row shows its highlighted icon (the drawable ending in
                // 1), and the other two rows go back to their plain icons.
                imgLocation.setBackgroundResource(R.drawable.icon_my_location1);

                // When etText1 is empty and its hint reads 我的位置, the hint becomes real text, so
                // the start counts as filled for the both-non-empty check that closes the screen.
                if (etText1.getHint().toString().equals("我的位置") && "".equals(etText1.getText().toString().trim())) {
                    etText1.setText("我的位置");//我的位置
                }
                // The fix arrives later in the listener set in startLocationNow, and nothing else
                // happens here after the call returns.
                startLocationNow();
                break;
            case R.id.ll_hispital:
                imgHospital.setBackgroundResource(R.drawable.icon_hospital1);
                imgLocation.setBackgroundResource(R.drawable.icon_my_location);
                imgAddress.setBackgroundResource(R.drawable.icon_address_hospital);

                if (etText1.getHint().toString().equals("我的位置") && "".equals(etText1.getText().toString().trim())) {
                    etText1.setText("我的位置");//我的位置
                }
                // Starts the DoctorView request; its result is handled in onReceive, not here.
                http_hospital();
                break;
            case R.id.ll_usersLocation:
                imgLocation.setBackgroundResource(R.drawable.icon_my_location);
                imgHospital.setBackgroundResource(R.drawable.icon_hospital);
                imgAddress.setBackgroundResource(R.drawable.icon_address_hospital1);

                // Loads the customer address list into refreshView, and a tap on a row then
                // geocodes that address.
                http_address();
                break;
        }
    }

    /**
     * Requests one location fix and writes it into the active field as 我的位置, with the fix as its
     * point. If the other field also has text, it packs both into LocationInfo, closes the screen
     * and emits send_location_info.
     */
    private void startLocationNow() {
        dialog = new GifDialog(this);
        // A client left from an earlier tap is stopped and destroyed first, so fixes from two
        // clients cannot both write the fields.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        //初始化定位
        final AMapLocationClient client = new AMapLocationClient(this);
        mlocationClient = client;
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // With once-location on, the client reports a single result, so the listener runs once per
        // tap despite the 200 ms interval set below.
        mLocationOption.setOnceLocation(true);
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (amapLocation != null) {
                    // Error code 0 means success. Any other code only shows 定位失败 and logs the code
                    // and message, and the fields stay unchanged.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        amapLocation.getLatitude();//获取纬度
                        amapLocation.getLongitude();//获取经度

                        amapLocation.getAccuracy();//获取精度信息

                        // isStartPoint in the payload is set to 1 whichever field is filled, here
                        // and in the two geocode callbacks.
                        com.cn.milezo.doctor.bean.LocationInfo info = new com.cn.milezo.doctor.bean.LocationInfo();
                        info.isStartPoint = 1;
                        if (IsClickEdt1 == true) {
                            etText1.setText("我的位置");
                            Log.i("LocDebug", "我的位置起点：" + etText1.getText().toString() + "————终点：" + etText2.getText().toString());
                            // The fix goes into start_address, while end_address keeps whatever
                            // afterOnCreate, a swap or an earlier pick stored, which may be null.
                            start_address = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());

                            // Both texts must be non-empty. If the end is still blank, the screen
                            // stays open with the start filled and waits for another pick.
                            if (!"".equals(etText1.getText().toString()) && !"".equals(etText2.getText().toString())) {
                                info.start_address = etText1.getText().toString();
                                info.end_address = etText2.getText().toString();
                                info.point_end = end_address;
                                info.point = start_address;
                                // finish() only schedules the activity to close, so the emit on
                                // the next line still runs with this instance's state.
                                finish();
                                Apollo.emit("send_location_info", info);
                                Log.i("LocDebug地址:", "start" + info.start_address + "\nend" + info.end_address);
                            }

                        } else {
                            // End field is active: the same steps run with the fix stored as
                            // end_address, and the start point is left as it was.
                            etText2.setText("我的位置");
                            Log.i("LocDebug", "我的位置1起点：" + etText1.getText().toString() + "\n----终点：" + etText2.getText().toString());
                            end_address = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());

                            if (!"".equals(etText1.getText().toString()) && !"".equals(etText2.getText().toString())) {
                                info.start_address = etText1.getText().toString();
                                info.end_address = etText2.getText().toString();
                                info.point_end = end_address;
                                info.point = start_address;
                                finish();
                                Apollo.emit("send_location_info", info);
                                Log.i("LocDebug地址:", "start" + info.start_address + "\nend" + info.end_address);
                            }
                        }

                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                        D.show("定位失败");
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
                // The client is torn down after every result, success or error, because only one
                // fix is wanted per tap.
                client.stopLocation();
                client.onDestroy();
            }
        });
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(200);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Starting comes last, so the listener and options are already in place before the first
        // result can arrive.
        mlocationClient.startLocation();
    }


    @Override
    public void onDestroy() {
        // Stops any client that is still running, such as one that never delivered a fix before
        // the screen closed.
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * 医院
     */
    public void http_hospital() {
        // The user's _id is read from the UserBean stored in DataShare. The transformer is tagged
        // doctorview, the same key that onReceive listens on.
        Api.service().DoctorView("" + DataShare.getSerializableObject(UserBean.class)._id).compose(AsHttp.<DoctorViewBean>transformer("doctorview"));
    }

    /**
     * Geocodes the doctor's address (province, city, area and street, joined like the user address
     * rows) and puts it into the active field, the same way as a location fix.
     */
    @Receive(value = "doctorview")
    public void onReceive(DoctorViewBean bean) {
        // The parts are joined with no separator; for example province 广东省, city 深圳市, area 南山区 and
        // address 科技园一路 give 广东省深圳市南山区科技园一路.
        String address = "" + bean.doctorAddress.province + bean.doctorAddress.city + bean.doctorAddress.area + bean.doctorAddress.address;
        GeocoderUtils.getAddress(SearchLocationActivity.this, "" + address, new GeocoderUtils.OnSearchListen() {
            @Override
            public void onResult(GeocodeResult r, GeocodeAddress mGeocodeAddress, String mCity) {
                if (mGeocodeAddress != null) {
                    com.cn.milezo.doctor.bean.LocationInfo info = new com.cn.milezo.doctor.bean.LocationInfo();
                    info.isStartPoint = 1;

                    // IsClickEdt1 is read when the geocode answers, not when the request was made,
                    // so switching fields in the meantime changes which field gets the doctor's
                    // address.
                    if (IsClickEdt1 == true) {
                        etText1.setText("" + address);
                        start_address = mGeocodeAddress.getLatLonPoint();//转换后的经纬度
                        Log.i("LocDebug", "医馆起点：" + etText1.getText().toString() + "————终点：" + etText2.getText().toString());
                        // Same exit rule as the location fix: the payload carries both names and
                        // points out only when both texts are non-empty.
                        if (!"".equals(etText1.getText().toString()) && !"".equals(etText2.getText().toString())) {
                            info.point = start_address;
                            info.point_end = end_address;
                            info.start_address = etText1.getText().toString();
                            info.end_address = etText2.getText().toString();
                            finish();
                            Apollo.emit("send_location_info", info);
                            Log.i("LocDebug地址:", "start" + info.start_address + "\nend" + info.end_address);
                        }
                    } else {
                        etText2.setText("" + address);
                        end_address = mGeocodeAddress.getLatLonPoint();//转换后的经纬度
                        Log.i("LocDebug", "医馆1起点：" + etText1.getText().toString() + "————终点：" + etText2.getText().toString());
                        if (!"".equals(etText1.getText().toString()) && !"".equals(etText2.getText().toString())) {
                            info.point = start_address;
                            info.point_end = end_address;
                            info.start_address = etText1.getText().toString();
                            info.end_address = etText2.getText().toString();
                            finish();
                            Apollo.emit("send_location_info", info);
                            Log.i("LocDebug地址:", "start" + info.start_address + "\nend" + info.end_address);
                        }
                    }

                }
            }

            @Override
            public void onError(int rCode) {
                D.show("未能找到地理位置");
                // Failure handling matches afterOnCreate: a toast, then the route page with no
                // destination.
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(null), callback);
            }
        });

    }

    /**
     * 用户地址
     */
    public void http_address() {

        // The Build gives refreshView three pieces: the row binding (convert), the page request
        // (request) and the merge of each page (onSuccsussful).
        refreshView.build(R.layout.adapter_user_address, new RefreshSwiepView.Build<AcceptorderBean.Data, AcceptorderBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, final AcceptorderBean.Data item) {
                helper.setText(R.id.tv_name, item.name);
                // The row shows province, city, area and info joined without separators, and the
                // tap below geocodes that same string, so the text the user sees is the text that
                // gets located.
                helper.setText(R.id.tv_address, item.province + item.city + item.area + item.info);
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeocoderUtils.getAddress(SearchLocationActivity.this, item.province + item.city + item.area + item.info, new GeocoderUtils.OnSearchListen() {
                            @Override
                            public void onResult(GeocodeResult r, GeocodeAddress mGeocodeAddress, String mCity) {
                                if (mGeocodeAddress != null) {
                                    com.cn.milezo.doctor.bean.LocationInfo info = new com.cn.milezo.doctor.bean.LocationInfo();
                                    info.isStartPoint = 1;
                                    // As in onReceive, the field is chosen from IsClickEdt1 at the
                                    // moment the geocode answers, and the row's address text and
                                    // point go to the start or the end field.
                                    if (IsClickEdt1 == true) {
                                        start_address = mGeocodeAddress.getLatLonPoint();//转换后的经纬度
                                        etText1.setText(item.province + item.city + item.area + item.info);
                                        Log.i("LocDebug", "看诊起点：" + etText1.getText().toString() + "————终点：" + etText2.getText().toString());
                                        if (!"".equals(etText1.getText().toString()) && !"".equals(etText2.getText().toString())) {
                                            info.start_address = etText1.getText().toString();
                                            info.end_address = etText2.getText().toString();
                                            info.point = start_address;
                                            info.point_end = end_address;
                                            finish();
                                            Apollo.emit("send_location_info", info);
                                            Log.i("LocDebug地址:", "start" + info.start_address + "\nend" + info.end_address);
                                        }

                                    } else {
                                        end_address = mGeocodeAddress.getLatLonPoint();//转换后的经纬度
                                        etText2.setText(item.province + item.city + item.area + item.info);
                                        Log.i("LocDebug", "看诊1起点：" + etText1.getText().toString() + "————终点：" + etText2.getText().toString());
                                        if (!"".equals(etText1.getText().toString()) && !"".equals(etText2.getText().toString())) {
                                            info.start_address = etText1.getText().toString();
                                            info.end_address = etText2.getText().toString();
                                            info.point = start_address;
                                            info.point_end = end_address;
                                            finish();
                                            Apollo.emit("send_location_info", info);
                                            Log.i("LocDebug地址:", "start" + info.start_address + "\nend" + info.end_address);
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onError(int rCode) {
                                D.show("未能找到地理位置");
                                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(null), callback);
                            }
                        });


                    }
                });
            }

            @Override
            public Observable<AcceptorderBean> request(int pageCount, int pageSize) {
                // pageCount is sent as the page number and pageSize is not sent; the customer _id
                // comes from the stored UserBean.
                return Api.service().customeraddress(DataShare.getSerializableObject(UserBean.class)._id, pageCount);
            }


            @Override
            public void onSuccsussful(List<AcceptorderBean.Data> datas, AcceptorderBean acceptorderBean) {
                // Each page's data is appended to the list passed in, and the server's pageCount
                // is given to setMaxPageSize as the paging limit.
                datas.addAll(acceptorderBean.data);
                refreshView.setMaxPageSize(acceptorderBean.pageCount);
            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable e) {

            }
        });
    }


    /**
     * 开始导航-回调
     */
    private INaviInfoCallback callback = new INaviInfoCallback() {
        // Every method of this route-page callback is empty, so events from the pages opened by
        // showRouteActivity are received and dropped.
        @Override
        public void onInitNaviFailure() {
        }

        @Override
        public void onGetNavigationText(String s) {
        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        }

        @Override
        public void onArriveDestination(boolean b) {
        }

        @Override
        public void onStartNavi(int i) {
        }

        @Override
        public void onCalculateRouteSuccess(int[] ints) {
        }

        @Override
        public void onCalculateRouteFailure(int i) {
        }

        @Override
        public void onStopSpeaking() {
        }
    };


}
