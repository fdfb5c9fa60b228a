/*
 * Connects Patient_Details_Activity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the activity. It also wires the back view's
 * click to action_back through a debouncing listener. unbind reverses this by clearing every field
 * and the click listener, and it may run only once per instance.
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

import me.lxz.photopicker.view.NoScrollGridview;

public class Patient_Details_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private Patient_Details_Activity target;

  /**
   * Keeps the action_back view so unbind can remove its click listener.
   */
  private View view2131755612;

  @UiThread
  public Patient_Details_Activity_ViewBinding(Patient_Details_Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Patient_Details_Activity_ViewBinding(final Patient_Details_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error carrying the quoted description if the id is missing
    // from the layout; the same view backs both the actionBack field and the click handler.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick taps on back reach
    // action_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    // The remaining lookups are typed, so a layout view of the wrong class fails here rather than
    // at first use.
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtPatientIsMarry = Utils.findRequiredViewAsType(source, R.id.txt_patient_isMarry, "field 'txtPatientIsMarry'", TextView.class);
    target.txtPatientSex = Utils.findRequiredViewAsType(source, R.id.txt_patient_sex, "field 'txtPatientSex'", TextView.class);
    target.txtPatientBirth = Utils.findRequiredViewAsType(source, R.id.txt_patient_Birth, "field 'txtPatientBirth'", TextView.class);
    target.txtPatientAge = Utils.findRequiredViewAsType(source, R.id.txt_patient_age, "field 'txtPatientAge'", TextView.class);
    target.txtPatientPhone = Utils.findRequiredViewAsType(source, R.id.txt_patient_phone, "field 'txtPatientPhone'", TextView.class);
    target.txtPatientTime = Utils.findRequiredViewAsType(source, R.id.txt_patient_time, "field 'txtPatientTime'", TextView.class);
    target.txtPatientAdress = Utils.findRequiredViewAsType(source, R.id.txt_patient_adress, "field 'txtPatientAdress'", TextView.class);
    target.txtPatientContent = Utils.findRequiredViewAsType(source, R.id.txt_patient_content, "field 'txtPatientContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridview.class);
    target.txtLook = Utils.findRequiredViewAsType(source, R.id.txt_look, "field 'txtLook'", TextView.class);
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
    target.txtHealthy = Utils.findRequiredViewAsType(source, R.id.txt_healthy, "field 'txtHealthy'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", TextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
  }

  /**
   * Throws if called twice. It clears the target reference first, then nulls every bound field so
   * the views can be released, and finally detaches the back listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    Patient_Details_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.titile = null;
    target.txtRight = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.rlBack = null;
    target.txtPatientName = null;
    target.txtPatientIsMarry = null;
    target.txtPatientSex = null;
    target.txtPatientBirth = null;
    target.txtPatientAge = null;
    target.txtPatientPhone = null;
    target.txtPatientTime = null;
    target.txtPatientAdress = null;
    target.txtPatientContent = null;
    target.gridView = null;
    target.txtLook = null;
    target.txtStart = null;
    target.txtHealthy = null;
    target.txtOrderNumber = null;
    target.txtOrderStatus = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
