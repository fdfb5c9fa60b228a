/*
 * Generated-style view binding for Patient_Healthy_Activity: the constructor looks up each
 * required view by id and writes it into the activity's fields, and unbind later clears them. The
 * back button is the only view that also gets a click listener, so its view is kept in
 * actionBackView until unbind detaches it. Construction must happen after the activity's layout
 * exists, and unbind may run only once.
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

public class Patient_Healthy_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and then uses that null as the "already cleared"
   * signal.
   */
  private Patient_Healthy_Activity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View actionBackView;

  @UiThread
  public Patient_Healthy_Activity_ViewBinding(Patient_Healthy_Activity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Patient_Healthy_Activity_ViewBinding(final Patient_Healthy_Activity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Looked up untyped first because the same view is both cast into a field and given a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // The debouncing listener filters rapid repeated taps before calling action_back on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.action_back(v);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.txtMarry = Utils.findRequiredViewAsType(source, R.id.txt_marry, "field 'txtMarry'", TextView.class);
    target.txtTrauma = Utils.findRequiredViewAsType(source, R.id.txt_trauma, "field 'txtTrauma'", TextView.class);
    target.txtChronic = Utils.findRequiredViewAsType(source, R.id.txt_chronic, "field 'txtChronic'", TextView.class);
    target.txtContagion = Utils.findRequiredViewAsType(source, R.id.txt_contagion, "field 'txtContagion'", TextView.class);
    target.txtFamily = Utils.findRequiredViewAsType(source, R.id.txt_family, "field 'txtFamily'", TextView.class);
    target.txtDrugs = Utils.findRequiredViewAsType(source, R.id.txt_drugs, "field 'txtDrugs'", TextView.class);
    target.txtAllergy = Utils.findRequiredViewAsType(source, R.id.txt_allergy, "field 'txtAllergy'", TextView.class);
    target.txtHabit = Utils.findRequiredViewAsType(source, R.id.txt_habit, "field 'txtHabit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Patient_Healthy_Activity target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.actionBack = null;
    target.txtRight = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.titile = null;
    target.rlBack = null;
    target.txtMarry = null;
    target.txtTrauma = null;
    target.txtChronic = null;
    target.txtContagion = null;
    target.txtFamily = null;
    target.txtDrugs = null;
    target.txtAllergy = null;
    target.txtHabit = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
