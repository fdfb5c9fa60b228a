/*
 * Connects Personal_JobInfo_Autograph to its layout. The constructor looks up each view by id
 * under the source view and stores it in the activity's field. For the four clickable views it
 * also attaches a listener that forwards to the activity's handler method, and unbind reverses all
 * of this. Construct it once the layout is set, and call unbind only once.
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

public class Personal_JobInfo_Autograph_ViewBinding implements Unbinder {
  private Personal_JobInfo_Autograph target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the activity's
   * own fields are cleared.
   */
  private View view2131755612;

  private View view2131755351;

  private View view2131755352;

  private View view2131755349;

  @UiThread
  public Personal_JobInfo_Autograph_ViewBinding(Personal_JobInfo_Autograph target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_Autograph_ViewBinding(final Personal_JobInfo_Autograph target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, naming both the field and
    // the method in the error.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the reset it
    // posts, so a double tap reaches action_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_last_step, "field 'txtLastStep' and method 'onClick'");
    target.txtLastStep = Utils.castView(view, R.id.txt_last_step, "field 'txtLastStep'", TextView.class);
    view2131755351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next_step, "field 'txtNextStep' and method 'txt_next_step'");
    target.txtNextStep = Utils.castView(view, R.id.txt_next_step, "field 'txtNextStep'", TextView.class);
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_next_step(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'img_edit'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    view2131755349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_edit(p0);
      }
    });
    // Views without click handlers need only a typed lookup and no stored reference.
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_Autograph target = this.target;
    // A second unbind fails here rather than calling into views that were already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.txtLastStep = null;
    target.txtNextStep = null;
    target.imgEdit = null;
    target.imgSign = null;
    target.titile = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
    view2131755349.setOnClickListener(null);
    view2131755349 = null;
  }
}
