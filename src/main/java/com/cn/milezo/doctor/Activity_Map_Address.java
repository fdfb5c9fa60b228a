/*
 * Lets the user pick a city and an address, then submits them as a practice address. Every city
 * choice goes through the "upgradeahistorycity" event: from the history grid, the located city,
 * the city list screen, or the first location fix. onReceive(String) then shows that city and
 * moves it to the front of HistoryName.cityname. An address is chosen either by geocoding typed
 * text within the shown city or by a one-shot location fix, and both paths end in select(), which
 * is the only writer of the four fields the confirm button submits. The MapView gets its lifecycle
 * calls forwarded by hand.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapView;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.cn.milezo.doctor.amaplib.GeocoderUtils;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorHomeBeanDetails;
import com.cn.milezo.doctor.bean.HistoryName;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.NoScrollGridView;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/**
 * 新增执业地址：选城市（定位城市、最近使用的城市、城市列表），输入或定位地址，确定后保存
 */
@LayoutId(R.layout.activity_map_address)
public class Activity_Map_Address extends BaseLangActivity {

    @BindView(R.id.img_location_me)
    ImageView imgLocationMe;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.bottom_city)
    TextView bottomCity;
    @BindView(R.id.bottom_address)
    TextView bottomAddress;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.lay_edt)
    LinearLayout layEdt;
    @BindView(R.id.grid_history_city)
    NoScrollGridView gridHistoryCity;
    @BindView(R.id.txt_my_current)
    TextView txtMyCurrent;

    /**
     * Wraps HistoryName.cityname itself, so reordering that list and calling notifyDataSetChanged
     * is enough to refresh the grid.
     */
    private ArrayAdapter<String> historyAdapter;
    /**
     * At most one client is kept; startLocation destroys the old one before making another.
     */
    private AMapLocationClient locationClient;
    // 选中的地址，保存时提交
    private String province, city, area, address;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        ((MapView) findViewById(R.id.map)).onCreate(savedInstanceState);
        historyAdapter = new ArrayAdapter<>(this, R.layout.item_history_city, HistoryName.cityname);
        gridHistoryCity.setAdapter(historyAdapter);
        gridHistoryCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped history city goes through the same event as any other choice, so it is
                // moved to the front too: for a list [A, B], tapping B at position 1 gives [B, A].
                Apollo.emit("upgradeahistorycity", HistoryName.cityname.get(position));
            }
        });
        // Starts on the most recently used city; with an empty list the text stays empty, which
        // lets the first location fix fill it in.
        if (!HistoryName.cityname.isEmpty()) txtCity.setText(HistoryName.cityname.get(0));
        txtCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 50 is the one onActivityResult checks for.
                startActivityForResult(new Intent(Activity_Map_Address.this, CityListSelectActivity.class), 50);
            }
        });
        txtMyCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // txtMyCurrent stays empty until a location fix succeeds, so tapping it earlier
                // does nothing.
                if (txtMyCurrent.length() > 0) Apollo.emit("upgradeahistorycity", txtMyCurrent.getText().toString());
            }
        });
        edtAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action, whatever the actionId. Returning true consumes the
                // event.
                hintKbTwo();
                searchAddress();
                return true;
            }
        });
        imgLocationMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // address is set only through select(), so confirming is refused until a geocode
                // or a location fix has succeeded.
                if (address == null) {
                    D.show("请先选择地址");
                    return;
                }
                // Sends the stored user's _id with the four selected fields. The reply comes back
                // under the "changeaddress" tag, which the DoctorHomeBeanDetails receiver listens
                // on.
                Api.service().changeAddress(DataShare.getSerializableObject(UserBean.class)._id, province, city, area, address)
                        .compose(AsHttp.transformer("changeaddress"));
            }
        });
        // Locates once on opening, so the current city and address can be filled in without user
        // action.
        startLocation();
    }

    /** 在所选城市里查找输入的地址 */
    private void searchAddress() {
        final String text = edtAddress.getText().toString().trim();
        // Text that is empty after trimming skips the search, so a blank field never clears a
        // previous selection.
        if (text.isEmpty()) return;
        // The query is the city text joined directly to the typed text with no separator: city X
        // and text Y gives XY.
        GeocoderUtils.getAddress(this, txtCity.getText().toString() + text, new GeocoderUtils.OnSearchListen() {
            @Override
            public void onResult(GeocodeResult r, GeocodeAddress a, String mCity) {
                // Province, city and district come from the geocoder, but the stored address is
                // the user's own trimmed text.
                select(a.getProvince(), a.getCity(), a.getDistrict(), text);
            }

            @Override
            public void onError(int rCode) {
                D.show("未能找到地理位置");
            }
        });
    }

    /** 定位：显示当前城市，并选中当前位置 */
    private void startLocation() {
        // Destroys any earlier client so repeated taps on the locate button do not leave clients
        // running.
        if (locationClient != null) locationClient.onDestroy();
        locationClient = new AMapLocationClient(this);
        // One-shot mode, so each call to startLocation yields a single callback.
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null result or any nonzero error code counts as failure and leaves the current
                // selection unchanged.
                if (location == null || location.getErrorCode() != 0) {
                    D.show("定位失败");
                    return;
                }
                txtMyCurrent.setText(location.getCity());
                // The fix sets the city only when none is shown yet, so a city the user already
                // picked is kept; the address fields are still overwritten by select.
                if (txtCity.length() == 0) Apollo.emit("upgradeahistorycity", location.getCity());
                select(location.getProvince(), location.getCity(), location.getDistrict(), location.getAddress());
            }
        });
        locationClient.startLocation();
    }

    private void select(String province, String city, String area, String address) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        // Province, city and district are joined with no separators for display.
        bottomCity.setText(province + city + area);
        bottomAddress.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request 50 that returned RESULT_OK with data are used; a cancelled pick
        // leaves the city unchanged.
        if (requestCode == 50 && resultCode == RESULT_OK && data != null) {
            CityInfoBean cityInfoBean = data.getParcelableExtra("cityinfo");
            Apollo.emit("upgradeahistorycity", cityInfoBean.getName());
        }
    }

    /** 选定城市，记入最近使用的城市 */
    @Receive("upgradeahistorycity")
    public void onReceive(String cityName) {
        txtCity.setText(cityName);
        // Removing before inserting keeps each city in the list once: with [A, B, C] and C chosen,
        // the list becomes [C, A, B].
        HistoryName.cityname.remove(cityName);
        HistoryName.cityname.add(0, cityName);
        historyAdapter.notifyDataSetChanged();
    }

    /** 地址保存成功 */
    @Receive("changeaddress")
    public void onReceive(DoctorHomeBeanDetails bean) {
        // The reply's contents are not used; any reply on this tag counts as success and closes
        // the screen.
        D.show("地址已保存");
        finish();
    }

    @OnClick(R.id.img_map_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MapView) findViewById(R.id.map)).onResume();
    }

    @Override
    protected void onPause() {
        ((MapView) findViewById(R.id.map)).onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ((MapView) findViewById(R.id.map)).onDestroy();
        super.onDestroy();
        if (locationClient != null) locationClient.onDestroy();
    }
}
