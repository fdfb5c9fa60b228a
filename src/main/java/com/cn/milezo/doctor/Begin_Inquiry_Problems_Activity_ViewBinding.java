/*
 * Connects the views of Begin_Inquiry_Problems_Activity's layout to its fields and sends debounced
 * taps on action_back to the activity's action_back method; unbind clears all of it once.
 * stopInquiry, commitInquiry and the two checkboxes only get field references here, because the
 * activity attaches their listeners itself in afterOnCreate, which therefore must run after this
 * binding. The one-argument constructor searches from the window's decor view, so the content view
 * must be set first.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Begin_Inquiry_Problems_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the binding has already been cleared.
   */
  private Begin_Inquiry_Problems_Activity target;

  /**
   * Saved so that unbind can remove the click listener after target.actionBack has been set to
   * null.
   */
  private View actionBackView;

  @UiThread
  public Begin_Inquiry_Problems_Activity_ViewBinding(Begin_Inquiry_Problems_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_Problems_Activity_ViewBinding(final Begin_Inquiry_Problems_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another type, throws during construction
    // with the field name in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The raw view is fetched first because it serves both the cast RelativeLayout field and the
    // click listener; the message names the field and action_back.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // Debounced, so a quick double tap calls action_back, and therefore finish, only once.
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
    target.txtPatientPhone = Utils.findRequiredViewAsType(source, R.id.txt_patient_phone, "field 'txtPatientPhone'", TextView.class);
    target.txtPatientTime = Utils.findRequiredViewAsType(source, R.id.txt_patient_time, "field 'txtPatientTime'", TextView.class);
    target.txtPatientAdress = Utils.findRequiredViewAsType(source, R.id.txt_patient_adress, "field 'txtPatientAdress'", TextView.class);
    // edtPatientContent must be an EditText in the layout, because the activity reads its text
    // before either send.
    target.edtPatientContent = Utils.findRequiredViewAsType(source, R.id.edt_patient_content, "field 'edtPatientContent'", EditText.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check_1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check_2, "field 'check2'", CheckBox.class);
    target.stopInquiry = Utils.findRequiredViewAsType(source, R.id.stop_inquiry, "field 'stopInquiry'", TextView.class);
    target.commitInquiry = Utils.findRequiredViewAsType(source, R.id.commit_inquiry, "field 'commitInquiry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target, so a second call throws here.
    Begin_Inquiry_Problems_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the activity must not touch these views, including inside
    // request callbacks that arrive later.
    target.back = null;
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
    target.edtPatientContent = null;
    target.check1 = null;
    target.check2 = null;
    target.stopInquiry = null;
    target.commitInquiry = null;

    // The listener is removed through the saved view because target.actionBack is already null;
    // this also drops the listener's hold on the activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
