// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of HospitalCityActivity, found under a root view, to its fields. Two views are
 * clickable: the back control and etPutIn. Both call the same onClick(View) with the tapped view,
 * so that method must branch on which view it got. Each clickable view is kept in a field of this
 * class so unbind can detach its listener after nulling the activity's fields. Build once after
 * the layout is set; unbind runs once.
 */
public class HospitalCityActivity_ViewBinding implements Unbinder {
  private HospitalCityActivity target;

  private View view2131755612;

  private View view2131755886;

  @UiThread
  public HospitalCityActivity_ViewBinding(HospitalCityActivity target) {
    // Searches from the window's decor view, which exists with its children only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalCityActivity_ViewBinding(final HospitalCityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onClick can tell the back control from etPutIn.
        target.onClick(p0);
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // etPutIn is bound as a TextView with a click handler, so tapping it calls onClick rather than
    // starting text entry here.
    view = Utils.findRequiredView(source, R.id.et_put_in, "field 'etPutIn' and method 'onClick'");
    // castView checks the view against TextView; a view that is not a TextView makes it throw
    // IllegalStateException.
    target.etPutIn = Utils.castView(view, R.id.et_put_in, "field 'etPutIn'", TextView.class);
    view2131755886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the back control; the debouncing listener drops a rapid second tap.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalCityActivity target = this.target;
    // Throws if unbind was already called, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.back = null;
    target.rlBack = null;
    target.titile = null;
    target.tvImageCheck = null;
    target.tvTitleCheck = null;
    target.txtRight = null;
    target.recyclerView = null;
    target.etPutIn = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755886.setOnClickListener(null);
    view2131755886 = null;
  }
}
