/*
 * Connects a Personal_JobInfo_Field activity to its layout. Each required view is found by id and
 * cast into the activity's field, and the back, last-step and next-step views get debounced
 * listeners that call action_back, onClick and txt_next_step. The three clickable views are kept
 * so unbind can detach their listeners; unbind works once and then throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Personal_JobInfo_Field_ViewBinding implements Unbinder {
  private Personal_JobInfo_Field target;

  /**
   * This and the next two fields exist only so unbind can reach the views whose listeners capture
   * the target.
   */
  private View view2131755612;

  private View view2131755351;

  private View view2131755352;

  @UiThread
  public Personal_JobInfo_Field_ViewBinding(Personal_JobInfo_Field target) {
    // Looks up ids from the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_Field_ViewBinding(final Personal_JobInfo_Field target, View source) {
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
    // Reusing the local view is fine because each clickable view is stored in its own field before
    // the next lookup.
    view = Utils.findRequiredView(source, R.id.txt_last_step, "field 'txtLastStep' and method 'onClick'");
    target.txtLastStep = Utils.castView(view, R.id.txt_last_step, "field 'txtLastStep'", TextView.class);
    view2131755351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick has no parameter, so unlike the other two listeners this one drops the clicked
        // view.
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
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_Field target = this.target;
    // target is nulled right after this check, so a second call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.txtLastStep = null;
    target.txtNextStep = null;
    target.edit1 = null;
    target.titile = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
