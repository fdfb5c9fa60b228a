/*
 * Connects Personal_JobInfo_City to its layout: the constructor finds each required view under the
 * source view and fills the activity's fields. It puts a debounced click listener on action_back
 * that calls action_back, and unbind clears the fields and detaches that listener.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.NoScrollGridView;

public class Personal_JobInfo_City_ViewBinding implements Unbinder {
  private Personal_JobInfo_City target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view2131755612;

  @UiThread
  public Personal_JobInfo_City_ViewBinding(Personal_JobInfo_City target) {
    // Lookups start at the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_City_ViewBinding(final Personal_JobInfo_City target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    // The grid, the progress layout and the title have no handlers and are only cast to their
    // field types.
    target.gridCity = Utils.findRequiredViewAsType(source, R.id.grid_city, "field 'gridCity'", NoScrollGridView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", LinearLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_City target = this.target;
    // Calling unbind twice throws here instead of failing on the references it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.gridCity = null;
    target.layProgress = null;
    target.titile = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
