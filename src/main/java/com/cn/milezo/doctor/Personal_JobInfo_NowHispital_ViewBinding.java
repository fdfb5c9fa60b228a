/*
 * Wires a Personal_JobInfo_NowHispital activity to its layout with ButterKnife. It finds ten
 * required views and stores them in the activity's fields. It routes back, previous-step and
 * next-step clicks to action_back, onClick and txt_next_step. The three clickable views are kept
 * here so that unbind() can detach their listeners. unbind() clears everything once, and a second
 * call throws IllegalStateException.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Personal_JobInfo_NowHispital_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null here marks the binding as already cleared.
   */
  private Personal_JobInfo_NowHispital target;

  /**
   * Kept only so that unbind() can remove the back view's listener.
   */
  private View view2131755612;

  /**
   * Kept only so that unbind() can remove the txt_last_step listener.
   */
  private View view2131755351;

  /**
   * Kept only so that unbind() can remove the txt_next_step listener.
   */
  private View view2131755352;

  @UiThread
  public Personal_JobInfo_NowHispital_ViewBinding(Personal_JobInfo_NowHispital target) {
    // Searches the whole window, so the layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_NowHispital_ViewBinding(final Personal_JobInfo_NowHispital target, View source) {
    this.target = target;

    View view;
    // Throws when R.id.action_back is missing. The quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // Debouncing ignores a click that arrives right after one just handled, so a double tap
    // finishes the activity only once.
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
        // The activity's onClick() takes no View, so p0 is not passed on.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next_step, "field 'txtNextStep' and method 'txt_next_step'");
    target.txtNextStep = Utils.castView(view, R.id.txt_next_step, "field 'txtNextStep'", TextView.class);
    view2131755352 = view;
    // The debounce matters here because txt_next_step sends a request and opens a screen on every
    // call it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_next_step(p0);
      }
    });
    // findRequiredViewAsType also checks the type and throws if the view found is not an EditText.
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.txtHospitalOnclick = Utils.findRequiredViewAsType(source, R.id.txt_hospital_onclick, "field 'txtHospitalOnclick'", TextView.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", LinearLayout.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.layBtn = Utils.findRequiredViewAsType(source, R.id.lay_btn, "field 'layBtn'", LinearLayout.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_NowHispital target = this.target;
    // Rejects a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the activity object lives on.
    target.actionBack = null;
    target.txtLastStep = null;
    target.txtNextStep = null;
    target.edit1 = null;
    target.txtHospitalOnclick = null;
    target.layProgress = null;
    target.txtSave = null;
    target.layBtn = null;
    target.txtRight = null;
    target.titile = null;

    // Removing the listeners drops their hold on the activity from the views.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
