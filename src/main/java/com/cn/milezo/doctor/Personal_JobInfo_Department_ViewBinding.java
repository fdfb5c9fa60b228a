/*
 * Wires a Personal_JobInfo_Department screen to its layout: the constructor looks up each required
 * view by id, casts it into the matching field on the target, and sends taps on the back and
 * last-step views to the target's action_back and onClick methods. The target and the two
 * clickable views are kept so unbind can undo exactly what was bound. The constructor needs the
 * target's layout already in place, and unbind works only once.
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

public class Personal_JobInfo_Department_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind call is detected.
   */
  private Personal_JobInfo_Department target;

  /**
   * Keeps the action_back view so unbind can detach the listener that holds a reference to the
   * target.
   */
  private View view2131755612;

  private View view2131755351;

  @UiThread
  public Personal_JobInfo_Department_ViewBinding(Personal_JobInfo_Department target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_Department_ViewBinding(final Personal_JobInfo_Department target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, this throws with a message naming the field and method, so a
    // missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // The debounced listener ignores further taps until the main thread has re-enabled it, so a
    // quick double tap calls action_back once.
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
        // onClick takes no parameter, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txtCurrent'", TextView.class);
    target.layChange = Utils.findRequiredViewAsType(source, R.id.lay_change, "field 'layChange'", LinearLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_Department target = this.target;
    // target is cleared right after this check, so a second unbind call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.gridCity = null;
    target.txtLastStep = null;
    target.txtTitle = null;
    target.img1 = null;
    target.img2 = null;
    target.layProgress = null;
    target.img = null;
    target.txtCurrent = null;
    target.layChange = null;
    target.titile = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable after unbinding.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;
  }
}
