/*
 * Wires a Personal_JobInfo_Title activity to its layout with ButterKnife. It finds seven required
 * views and stores them in the activity's fields, and it routes the back and previous-step clicks
 * to action_back and onClick. The grid's item clicks are not set here; receive(Map) attaches
 * those. Both clickable views are kept so that unbind() can remove their listeners. unbind() works
 * once, and a second call throws IllegalStateException.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.NoScrollGridView;

public class Personal_JobInfo_Title_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which marks the bindings as cleared.
   */
  private Personal_JobInfo_Title target;

  /**
   * Kept only so that unbind() can remove the back view's listener.
   */
  private View view2131755612;

  /**
   * Kept only so that unbind() can remove the txt_last_step listener.
   */
  private View view2131755351;

  @UiThread
  public Personal_JobInfo_Title_ViewBinding(Personal_JobInfo_Title target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_Title_ViewBinding(final Personal_JobInfo_Title target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.action_back is missing. The quoted text names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    // The cast also checks the type and throws if the view is not a NoScrollGridView.
    target.gridCity = Utils.findRequiredViewAsType(source, R.id.grid_city, "field 'gridCity'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.txt_last_step, "field 'txtLastStep' and method 'onClick'");
    target.txtLastStep = Utils.castView(view, R.id.txt_last_step, "field 'txtLastStep'", TextView.class);
    view2131755351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_Title target = this.target;
    // Rejects a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.gridCity = null;
    target.txtLastStep = null;
    target.txtTitle = null;
    target.img1 = null;
    target.img2 = null;
    target.titile = null;

    // Detaching the listeners drops the views' hold on the activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;
  }
}
