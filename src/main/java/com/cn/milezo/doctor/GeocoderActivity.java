/*
 * Shows an AMap map and, three seconds after creation, geocodes a fixed address through
 * GeocoderUtils, writing the match count and address parts into a TextView. A background thread
 * does the wait, then hands the lookup to the UI thread. A second path uses GeocodeSearch
 * directly: init creates the searcher and progress dialog, getLatlon shows the dialog and starts
 * an asynchronous query, and onGeocodeSearched closes the dialog, moves geoMarker and shows a
 * toast. The MapView's lifecycle calls are forwarded from the activity's.
 */
package com.cn.milezo.doctor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cn.milezo.doctor.amaplib.GeocoderUtils;
import com.cn.milezo.doctor.util.AMapUtil;
import com.cn.milezo.doctor.util.ToastUtil;

import org.lxz.utils.log.D;

public class GeocoderActivity extends Activity implements GeocodeSearch.OnGeocodeSearchListener {

  private String addressName;
  private GeocodeSearch geocoderSearch;
  private ProgressDialog progDialog = null;

  private MapView aMap;
  private Button geoButton;

  private Marker geoMarker;

  private TextView text;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.geocoder_activity);
    geoButton = (Button)findViewById(R.id.geoButton);
    aMap = (MapView) findViewById(R.id.map);
    aMap.onCreate(savedInstanceState);
    text = (TextView) findViewById(R.id.text);
    // The wait runs on its own thread so that the UI thread is not blocked; an interrupt is only
    // printed, and the lookup still runs.
    new Thread() {
      @Override
      public void run() {
        try {
          Thread.sleep(3000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        // The lookup and its callback touch views, so they are posted back to the UI thread.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
              GeocoderUtils.getAddress(GeocoderActivity.this, aMap, "上海复兴中路", new GeocoderUtils.OnSearchListen() {
                @Override
                public void onResult(GeocodeResult result, GeocodeAddress geocodeAddress, String city) {
                  // The first number is the size of the whole result list, while the lines after
                  // it describe only the single geocodeAddress passed to the callback.
                  text.setText("onResult:" + "一共搜索到相关地址:" + result.getGeocodeAddressList().size() + "\n"+
                      "FormatAddress:" + geocodeAddress.getFormatAddress() + "\n"
                  + "Province:" + geocodeAddress.getProvince() + "\n"+
                    geocodeAddress.getCity() + "\n"+
                    geocodeAddress.getDistrict() + "\n" +
                  city);
                }

                @Override
                public void onError(int rCode) {
                  // Failures are only logged with their code; the TextView keeps its layout text.
                  D.show("error:" + rCode);
                }
              });
          }
        });
      }
    }.start();
  }

  /**
   * 初始化
   */
  private void init() {
    // 地理编码
    geocoderSearch = new GeocodeSearch(this);
    // Registering this activity routes asynchronous results to onGeocodeSearched.
    geocoderSearch.setOnGeocodeSearchListener(this);
    progDialog = new ProgressDialog(this);
  }

  /**
   * 显示进度条对话框
   */
  public void showDialog() {
    progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progDialog.setIndeterminate(false);
    progDialog.setCancelable(true);
    progDialog.setMessage("正在获取地址");
    progDialog.show();
  }

  /**
   * 隐藏进度条对话框
   */
  public void dismissDialog() {
    // The null check lets this be called even when init never ran.
    if (progDialog != null) {
      progDialog.dismiss();
    }
  }

  /**
   * 根据地址名称查询经纬度
   */
  public void getLatlon(String name) {
    // This needs init to have run first, because progDialog and geocoderSearch are created there.
    showDialog();

        /*name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        如果指定为null或者""，将会根据地址描述自动推断*/
    GeocodeQuery query = new GeocodeQuery(name, "010");
    // The request returns at once; the result arrives later in onGeocodeSearched.
    geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
  }

  @Override
  public void onGeocodeSearched(GeocodeResult result, int rCode) {
    // The dialog is closed first so that it disappears on success, on an empty result and on an
    // error code alike.
    dismissDialog();
    // 1000: 查询成功
    if (rCode == 1000) {
      // Only the first address is used; a null or empty list shows the priority_info string
      // instead.
      if (result != null && result.getGeocodeAddressList() != null
        && result.getGeocodeAddressList().size() > 0) {
        GeocodeAddress address = result.getGeocodeAddressList().get(
          0);
        // geoMarker must be set before a successful result arrives, or this line throws.
        geoMarker.setPosition(AMapUtil.convertToLatLng(address
          .getLatLonPoint()));
        addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
          + address.getFormatAddress();
        ToastUtil.show(GeocoderActivity.this, addressName);
      } else {
        ToastUtil.show(GeocoderActivity.this, R.string.priority_info);
      }
    } else {
      // Any code other than 1000 is passed unchanged to ToastUtil.showerror.
      ToastUtil.showerror(GeocoderActivity.this, rCode);
    }
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // The MapView needs the activity's resume, pause and destroy calls forwarded to it to manage
    // its rendering.
    aMap.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    aMap.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    aMap.onDestroy();
  }
}
