/*
 * Binds the complaint screen's views by id into the fields of Begin_Inquiry_Complaint_Activity and
 * connects the back view's click to action_back, then clears those fields in unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one performs
 * every lookup. Only the back view is also kept here, since it is the one view given a listener.
 * The submit button is bound as a plain field, and its click handling is attached by the activity
 * itself. unbind may run once; it drops the target first, so a repeated call throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Begin_Inquiry_Complaint_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private Begin_Inquiry_Complaint_Activity target;

  private View actionBackView;

  @UiThread
  public Begin_Inquiry_Complaint_Activity_ViewBinding(Begin_Inquiry_Complaint_Activity target) {
    // Searching from the decor view lets any view in the activity's window be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_Complaint_Activity_ViewBinding(final Begin_Inquiry_Complaint_Activity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required. An id absent from the layout, or a view of another class, fails
    // during binding with the quoted field name in the error message.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores clicks that follow too
    // closely on an earlier one before calling action_back with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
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
    target.edtPatientContent = Utils.findRequiredViewAsType(source, R.id.edt_patient_content, "field 'edtPatientContent'", EditText.class);
    target.edtPatientTime = Utils.findRequiredViewAsType(source, R.id.edt_patient_time, "field 'edtPatientTime'", EditText.class);
    // The four unit checkboxes are only bound here; their change listeners are set by the
    // activity's selectButton.
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check_1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check_3, "field 'check3'", CheckBox.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check_4, "field 'check4'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Begin_Inquiry_Complaint_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind hits the check above and throws.
    this.target = null;

    target.submit = null;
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
    target.edtPatientContent = null;
    target.edtPatientTime = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;

    // The listener is removed because it captures the activity; leaving it set would keep the
    // activity reachable from the back view.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
