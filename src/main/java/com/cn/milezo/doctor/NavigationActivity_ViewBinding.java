/*
 * Connects NavigationActivity's fields and click handlers to the views in its layout and undoes
 * that link later. The constructor looks up each id under the given root view, casts it to the
 * field's type and, for clickable views, adds a debounced listener that forwards to onClick or
 * onClickRoute. Each view that has a listener is also kept in a private field, so that unbind can
 * remove its listener after clearing the activity's fields. Binding has to happen after the layout
 * is set and unbind can be called only once, because a second call finds target already null.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

/**
 * Uses ButterKnife's Unbinder contract: one instance per bound activity, holding the activity
 * until unbind releases it.
 */
public class NavigationActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null only between construction and unbind, and unbind uses it to detect a second
   * call.
   */
  private NavigationActivity target;

  /**
   * The 14 views that received click listeners, named after their numeric resource ids; unbind
   * uses them to detach those listeners.
   */
  private View view2131755471;
  private View view2131755180;
  private View view2131755479;
  private View view2131755470;
  private View view2131755505;
  private View view2131755476;
  private View view2131755478;
  private View view2131755480;
  private View view2131755483;
  private View view2131755487;
  private View view2131755490;
  private View view2131755496;
  private View view2131755500;
  private View view2131755507;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity hierarchy
   * and the content view must already be set.
   */
  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing, and the description string ("field 'x' and
   * method 'y'") names the member in that error. Binding runs in layout order and stops at the
   * first missing view.
   */
  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    // castView checks that the found view has the field's declared type, here RelativeLayout, and
    // names the field if it doesn't.
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'rlChange' and method 'onClick'");
    target.rlChange = Utils.castView(view, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
    view2131755471 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClick once; all clicks go to one shared onClick, which must tell views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in the listener
    // fields.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.point1 = Utils.findRequiredViewAsType(source, R.id.point1, "field 'point1'", ImageView.class);
    target.point2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'point2'", ImageView.class);
    target.laberJiache = Utils.findRequiredViewAsType(source, R.id.laber_jiache, "field 'laberJiache'", TextView.class);
    target.laberGongjiao = Utils.findRequiredViewAsType(source, R.id.laber_gongjiao, "field 'laberGongjiao'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.laberBuxing = Utils.findRequiredViewAsType(source, R.id.laber_buxing, "field 'laberBuxing'", TextView.class);
    target.laberQixing = Utils.findRequiredViewAsType(source, R.id.laber_qixing, "field 'laberQixing'", TextView.class);
    // ll_text, rl_tools, btn_navigation, et_text1 and et_text2 below all follow the same pattern
    // as rl_change: bind the field, store the view and forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ll_text, "field 'llText' and method 'onClick'");
    target.llText = Utils.castView(view, R.id.ll_text, "field 'llText'", LinearLayout.class);
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tools, "field 'rlTools' and method 'onClick'");
    target.rlTools = Utils.castView(view, R.id.rl_tools, "field 'rlTools'", RelativeLayout.class);
    view2131755470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_navigation, "field 'btnNavigation' and method 'onClick'");
    target.btnNavigation = Utils.castView(view, R.id.btn_navigation, "field 'btnNavigation'", TextView.class);
    view2131755505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // et_text1 and et_text2 are bound as TextView and forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.et_text1, "field 'etText1' and method 'onClick'");
    target.etText1 = Utils.castView(view, R.id.et_text1, "field 'etText1'", TextView.class);
    view2131755476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_text2, "field 'etText2' and method 'onClick'");
    target.etText2 = Utils.castView(view, R.id.et_text2, "field 'etText2'", TextView.class);
    view2131755478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivJiache = Utils.findRequiredViewAsType(source, R.id.iv_jiache, "field 'ivJiache'", ImageView.class);
    target.ivGongjiao = Utils.findRequiredViewAsType(source, R.id.iv_gongjiao, "field 'ivGongjiao'", ImageView.class);
    // The map is an AMap MapView; it is only bound here.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.ivBuxing = Utils.findRequiredViewAsType(source, R.id.iv_buxing, "field 'ivBuxing'", ImageView.class);
    target.ivQixing = Utils.findRequiredViewAsType(source, R.id.iv_qixing, "field 'ivQixing'", ImageView.class);
    // The four route-mode buttons (jiache, gongjiao, buxing, qixing) send their clicks to
    // onClickRoute instead of onClick, so route-type selection is handled there.
    view = Utils.findRequiredView(source, R.id.btn_jiache, "field 'btnJiache' and method 'onClickRoute'");
    target.btnJiache = Utils.castView(view, R.id.btn_jiache, "field 'btnJiache'", RelativeLayout.class);
    view2131755480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoute(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gongjiao, "field 'btnGongjiao' and method 'onClickRoute'");
    target.btnGongjiao = Utils.castView(view, R.id.btn_gongjiao, "field 'btnGongjiao'", RelativeLayout.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoute(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buxing, "field 'btnBuxing' and method 'onClickRoute'");
    target.btnBuxing = Utils.castView(view, R.id.btn_buxing, "field 'btnBuxing'", RelativeLayout.class);
    view2131755487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoute(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qixing, "field 'btnQixing' and method 'onClickRoute'");
    target.btnQixing = Utils.castView(view, R.id.btn_qixing, "field 'btnQixing'", RelativeLayout.class);
    view2131755490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoute(p0);
      }
    });
    // Route-result views: a ListView for bus plans, a "more" container, and title, time and
    // distance labels for two alternatives; none of them get listeners here.
    target.rlMapView = Utils.findRequiredViewAsType(source, R.id.rl_mapview, "field 'rlMapView'", RelativeLayout.class);
    target.mBusResultList = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mBusResultList'", ListView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvFangan1Title = Utils.findRequiredViewAsType(source, R.id.tv_fangan1_titile, "field 'tvFangan1Title'", TextView.class);
    target.tvFangan1Time = Utils.findRequiredViewAsType(source, R.id.tv_fangan1_time, "field 'tvFangan1Time'", TextView.class);
    target.tvFangan1Distance = Utils.findRequiredViewAsType(source, R.id.tv_fangan1_distance, "field 'tvFangan1Distance'", TextView.class);
    target.tvFangan2Title = Utils.findRequiredViewAsType(source, R.id.tv_fangan2_titile, "field 'tvFangan2Title'", TextView.class);
    target.tvFangan2Time = Utils.findRequiredViewAsType(source, R.id.tv_fangan2_time, "field 'tvFangan2Time'", TextView.class);
    target.tvFangan2Distance = Utils.findRequiredViewAsType(source, R.id.tv_fangan2_distance, "field 'tvFangan2Distance'", TextView.class);
    // The two alternative containers, llFangAn1 and llFangAn2, are clickable and go to onClick,
    // while their inner labels above are not.
    view = Utils.findRequiredView(source, R.id.ll_fangan1, "field 'llFangAn1' and method 'onClick'");
    target.llFangAn1 = Utils.castView(view, R.id.ll_fangan1, "field 'llFangAn1'", LinearLayout.class);
    view2131755496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fangan2, "field 'llFangAn2' and method 'onClick'");
    target.llFangAn2 = Utils.castView(view, R.id.ll_fangan2, "field 'llFangAn2'", LinearLayout.class);
    view2131755500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    // iv_location has a handler but no field, so it is kept only in view2131755507, for unbind to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClickRoute'");
    view2131755507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoute(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields are reset makes a later call hit the IllegalStateException
    // instead of clearing twice.
    NavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor, so the activity holds no view references after
    // unbind.
    target.rlChange = null;
    target.rlBack = null;
    target.line = null;
    target.point1 = null;
    target.point2 = null;
    target.laberJiache = null;
    target.laberGongjiao = null;
    target.textView = null;
    target.laberBuxing = null;
    target.laberQixing = null;
    target.llText = null;
    target.rlTools = null;
    target.btnNavigation = null;
    target.bottom = null;
    target.etText1 = null;
    target.etText2 = null;
    target.ivJiache = null;
    target.ivGongjiao = null;
    target.mapview = null;
    target.ivBuxing = null;
    target.ivQixing = null;
    target.btnJiache = null;
    target.btnGongjiao = null;
    target.btnBuxing = null;
    target.btnQixing = null;
    target.rlMapView = null;
    target.mBusResultList = null;
    target.llMore = null;
    target.tvFangan1Title = null;
    target.tvFangan1Time = null;
    target.tvFangan1Distance = null;
    target.tvFangan2Title = null;
    target.tvFangan2Time = null;
    target.tvFangan2Distance = null;
    target.llFangAn1 = null;
    target.llFangAn2 = null;
    target.tvRoute = null;

    // Each anonymous listener captured target, so it is removed from its view to stop the views
    // from keeping the activity reachable; the field is then cleared as well.
    view2131755471.setOnClickListener(null);
    view2131755471 = null;
    view2131755180.setOnClickListener(null);
    view2131755180 = null;
    view2131755479.setOnClickListener(null);
    view2131755479 = null;
    view2131755470.setOnClickListener(null);
    view2131755470 = null;
    view2131755505.setOnClickListener(null);
    view2131755505 = null;
    view2131755476.setOnClickListener(null);
    view2131755476 = null;
    view2131755478.setOnClickListener(null);
    view2131755478 = null;
    view2131755480.setOnClickListener(null);
    view2131755480 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;
    view2131755487.setOnClickListener(null);
    view2131755487 = null;
    view2131755490.setOnClickListener(null);
    view2131755490 = null;
    view2131755496.setOnClickListener(null);
    view2131755496 = null;
    view2131755500.setOnClickListener(null);
    view2131755500 = null;
    view2131755507.setOnClickListener(null);
    view2131755507 = null;
  }
}
