/*
 * Wires a Personal_JobInfo_Hospital activity to its layout with ButterKnife: it finds each
 * required view, stores it in the activity's field, and routes three clicks to activity methods.
 * The one-argument constructor searches the window's decor view, and the two-argument form
 * searches any given root. Each clickable view is also kept here so that unbind() can detach its
 * listener. unbind() works once after construction, and a second call throws
 * IllegalStateException.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.NoScrollGridView;

public class Personal_JobInfo_Hospital_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(), which sets it to null. A null here means the bindings were
   * already cleared.
   */
  private Personal_JobInfo_Hospital target;

  /**
   * Kept only so that unbind() can remove the back view's click listener.
   */
  private View view2131755612;

  /**
   * Kept only so that unbind() can remove the txt_last_step listener.
   */
  private View view2131755351;

  /**
   * Kept only so that unbind() can remove the txt_change_city listener.
   */
  private View view2131755360;

  @UiThread
  public Personal_JobInfo_Hospital_ViewBinding(Personal_JobInfo_Hospital target) {
    // Searches the whole window, so the content view must already be set or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_Hospital_ViewBinding(final Personal_JobInfo_Hospital target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // A debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // double tap calls action_back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.gridCity = Utils.findRequiredViewAsType(source, R.id.grid_city, "field 'gridCity'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.txt_last_step, "field 'txtLastStep' and method 'onClick'");
    target.txtLastStep = Utils.castView(view, R.id.txt_last_step, "field 'txtLastStep'", TextView.class);
    view2131755351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick() takes no argument, so the clicked view p0 is dropped.
        target.onClick();
      }
    });
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txtCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_change_city, "field 'txtChangeCity' and method 'txt_change_city'");
    target.txtChangeCity = Utils.castView(view, R.id.txt_change_city, "field 'txtChangeCity'", TextView.class);
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_change_city(p0);
      }
    });
    target.layChange = Utils.findRequiredViewAsType(source, R.id.lay_change, "field 'layChange'", LinearLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_Hospital target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object stays alive.
    target.actionBack = null;
    target.gridCity = null;
    target.txtLastStep = null;
    target.layProgress = null;
    target.img = null;
    target.txtCurrent = null;
    target.txtChangeCity = null;
    target.layChange = null;
    target.titile = null;

    // Each anonymous listener holds the target, so removing it stops the view from keeping the
    // activity reachable.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
  }
}
