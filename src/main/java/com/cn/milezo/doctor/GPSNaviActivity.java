/*
 * Starts real-time navigation between two points passed in the launching intent. onCreate reads
 * the start and end LocationInfo, a route mode and a fast-drive flag, converts the points to
 * NaviLatLng and puts them in the base class's sList and eList. onInitNaviSuccess picks a drive
 * strategy and asks AMapNavi for a route that matches the mode. onCalculateRouteSuccess then
 * begins guidance, so control runs from creation to route calculation to navigation.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.cn.milezo.doctor.base.BaseAMapViewAcitivity;
import com.cn.milezo.doctor.bean.LocationInfo;

public class GPSNaviActivity extends BaseAMapViewAcitivity {

  /**
   * These values are compared with the intent's "mode" extra in onInitNaviSuccess.
   */
  private final int ROUTE_TYPE_BUS = 1;
  private final int ROUTE_TYPE_DRIVE = 2;
  private final int ROUTE_TYPE_WALK = 3;
  private final int ROUTE_TYPE_RIDE = 4;

  private LocationInfo start;
  private LocationInfo end;
  private int mode;
  private boolean isFastDrivaPath;

  private NaviLatLng mStartLatlng;
  private NaviLatLng mEndLatlng;

  /**
   * Static, so it is shared by every instance: only the first onCreate in the process calls
   * onInitNaviSuccess directly, and later instances never do so from here.
   */
  public static boolean frist = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    start = getIntent().getParcelableExtra("startPoint");
    end = getIntent().getParcelableExtra("endPoint");
    // The default of 1 is ROUTE_TYPE_BUS, whose case computes no route, so a missing mode starts
    // no navigation.
    mode = getIntent().getIntExtra("mode", 1);
    isFastDrivaPath = getIntent().getBooleanExtra("isFastDrivaPath", true);


    // Both extras are needed: if either one is absent, getParcelableExtra yields null and this
    // dereference throws.
    mStartLatlng = new NaviLatLng(start.point.getLatitude(), start.point.getLongitude());
    mEndLatlng = new NaviLatLng(end.point.getLatitude(), end.point.getLongitude());
    // The lists are cleared first so that they hold exactly one start and one end, even though
    // they come from the base class.
    sList.clear();
    eList.clear();
    sList.add(mStartLatlng);
    eList.add(mEndLatlng);
    setContentView(R.layout.activity_basic_navi);
    mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
    mAMapNaviView.onCreate(savedInstanceState);
    mAMapNaviView.setAMapNaviViewListener(this);

    if (frist) {
      onInitNaviSuccess();
    }
    frist = false;
  }

  @Override
  public void onInitNaviSuccess() {
    super.onInitNaviSuccess();
    /**
     * 方法: 
     *   int strategy=mAMapNavi.strategyConvert(congestion, avoidhightspeed, cost, hightspeed, multipleroute); 
     * 参数:
     *   congestion:是否考虑拥堵
     *   avoidhightspeed:是否不走高速 
     *   cost:是否避免收费 
     *   hightspeed:是否考虑高速优先 
     *   multipleroute:是否多路径
     * 说明: 
     *    以上参数都是boolean类型，其中multipleroute参数表示是否多条路线，如果为true则此策略会算出多条路线。 
     *    注意: 不走高速与高速优先不能同时为true 高速优先与避免收费不能同时为true
     */
    int strategy = 0;

    // Per the parameter note above, every mode considers congestion. The fast-drive path also
    // avoids highways, and the other drive path prefers them. If strategyConvert throws, strategy
    // stays 0.
    if (mode != ROUTE_TYPE_DRIVE) {
      try {
        strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (isFastDrivaPath) {
      try {
        strategy = mAMapNavi.strategyConvert(true, true, false, false, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        strategy = mAMapNavi.strategyConvert(true, false, false, true, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    switch (mode) {

      case ROUTE_TYPE_BUS: {

      }
      break;
      case ROUTE_TYPE_DRIVE: {
        // Only driving uses the computed strategy and the base class's waypoint list; walking and
        // riding take the bare start and end points.
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
      }
      break;
      case ROUTE_TYPE_WALK: {
        mAMapNavi.calculateWalkRoute(mStartLatlng, mEndLatlng);
      }
      break;
      case ROUTE_TYPE_RIDE: {
        mAMapNavi.calculateRideRoute(mStartLatlng, mEndLatlng);
      }
      break;

      default:
        break;
    }
  }

  @Override public void onCalculateRouteSuccess(int[] ids) {
    // Guidance starts as soon as any route succeeds, so the user is not asked to choose among
    // routes.
    super.onCalculateRouteSuccess(ids);
    // 1: 实时导航
    mAMapNavi.startNavi(1);
  }
}
