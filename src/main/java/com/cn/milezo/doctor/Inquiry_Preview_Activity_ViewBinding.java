/*
 * Connects Inquiry_Preview_Activity's annotated fields and click handler to the views of its
 * layout, in the Butter Knife pattern. The constructor looks up each view by id under a root view,
 * casts it to the field's type and writes it straight into the activity, so those fields must not
 * be private. The two clickable views also get a listener that forwards to onClick. unbind
 * reverses this: it clears every field and both listeners and drops the activity reference, and it
 * may run only once per binding.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Inquiry_Preview_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private Inquiry_Preview_Activity target;

  /**
   * Kept so unbind can remove the click listener from the back view after the field is cleared.
   */
  private View actionBackView;

  private View lookView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public Inquiry_Preview_Activity_ViewBinding(Inquiry_Preview_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Inquiry_Preview_Activity_ViewBinding(final Inquiry_Preview_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method from the
    // description, so layout and fields must stay in step.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before assigning it.
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one call; each id here must exist
    // in the layout and match the declared class.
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
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.txtDescribe = Utils.findRequiredViewAsType(source, R.id.txt_describe, "field 'txtDescribe'", TextView.class);
    target.txtPresentIllness = Utils.findRequiredViewAsType(source, R.id.txt_present_illness, "field 'txtPresentIllness'", TextView.class);
    target.textPastIllness = Utils.findRequiredViewAsType(source, R.id.text_past_illness, "field 'textPastIllness'", TextView.class);
    target.txt_tongue_coating = Utils.findRequiredViewAsType(source, R.id.txt_tongue_coating, "field 'txt_tongue_coating'", TextView.class);
    target.txt_tongue_quality = Utils.findRequiredViewAsType(source, R.id.txt_tongue_quality, "field 'txt_tongue_quality'", TextView.class);
    target.txtMaritalHistory = Utils.findRequiredViewAsType(source, R.id.txt_marital_history, "field 'txtMaritalHistory'", TextView.class);
    target.txtFirstConclusion = Utils.findRequiredViewAsType(source, R.id.txt_first_conclusion, "field 'txtFirstConclusion'", TextView.class);
    target.txtFirstAnalyse = Utils.findRequiredViewAsType(source, R.id.txt_first_analyse, "field 'txtFirstAnalyse'", TextView.class);
    target.txtDiagnose = Utils.findRequiredViewAsType(source, R.id.txt_diagnose, "field 'txtDiagnose'", TextView.class);
    target.txtDoctoreAdvice = Utils.findRequiredViewAsType(source, R.id.txt_doctore_advice, "field 'txtDoctoreAdvice'", TextView.class);
    // Bound the same way as action_back, and both listeners route to the one onClick.
    view = Utils.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = Utils.castView(view, R.id.look, "field 'look'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtDoctorTime = Utils.findRequiredViewAsType(source, R.id.txt_doctor_time, "field 'txtDoctorTime'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.txtPhysical1 = Utils.findRequiredViewAsType(source, R.id.txt_physical1, "field 'txtPhysical1'", TextView.class);
    target.txtPhysical3 = Utils.findRequiredViewAsType(source, R.id.txt_physical3, "field 'txtPhysical3'", TextView.class);
    target.txtPhysical5 = Utils.findRequiredViewAsType(source, R.id.txt_physical5, "field 'txtPhysical5'", TextView.class);
    target.txtPhysical2 = Utils.findRequiredViewAsType(source, R.id.txt_physical2, "field 'txtPhysical2'", TextView.class);
    target.txtPhysical4 = Utils.findRequiredViewAsType(source, R.id.txt_physical4, "field 'txtPhysical4'", TextView.class);
    target.txt_llqf_pulse = Utils.findRequiredViewAsType(source, R.id.txt_llqf_pulse, "field 'txt_llqf_pulse'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvLinchangzhenduan = Utils.findRequiredViewAsType(source, R.id.tv_linchangzhenduan, "field 'tvLinchangzhenduan'", TextView.class);
    target.imgDoctorName = Utils.findRequiredViewAsType(source, R.id.img_doctor_name, "field 'imgDoctorName'", ImageView.class);
    target.txtTuina = Utils.findRequiredViewAsType(source, R.id.txt_tuina, "field 'txtTuina'", TextView.class);
    target.txtPersonalTizhi = Utils.findRequiredViewAsType(source, R.id.txt_personal_tizhi, "field 'txtPersonalTizhi'", TextView.class);
    target.llTizhi = Utils.findRequiredViewAsType(source, R.id.ll_tizhi, "field 'llTizhi'", LinearLayout.class);
    target.txtAboutNumber = Utils.findRequiredViewAsType(source, R.id.txt_about_number, "field 'txtAboutNumber'", TextView.class);
    target.txtConclusion = Utils.findRequiredViewAsType(source, R.id.txt_conclusion, "field 'txtConclusion'", TextView.class);
    target.txtLlqfCureFitting = Utils.findRequiredViewAsType(source, R.id.txt_llqf_cure_fitting, "field 'txtLlqfCureFitting'", TextView.class);
  }

  /**
   * Runs at most once per binding; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Inquiry_Preview_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated call is caught by the check above.
    this.target = null;

    // After this, any later use of a bound field fails with a NullPointerException instead of
    // touching an old view.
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
    target.textView5 = null;
    target.txtDescribe = null;
    target.txtPresentIllness = null;
    target.textPastIllness = null;
    target.txt_tongue_coating = null;
    target.txt_tongue_quality = null;
    target.txtMaritalHistory = null;
    target.txtFirstConclusion = null;
    target.txtFirstAnalyse = null;
    target.txtDiagnose = null;
    target.txtDoctoreAdvice = null;
    target.look = null;
    target.txtDoctorTime = null;
    target.submit = null;
    target.txtPhysical1 = null;
    target.txtPhysical3 = null;
    target.txtPhysical5 = null;
    target.txtPhysical2 = null;
    target.txtPhysical4 = null;
    target.txt_llqf_pulse = null;
    target.back = null;
    target.tvLinchangzhenduan = null;
    target.imgDoctorName = null;
    target.txtTuina = null;
    target.txtPersonalTizhi = null;
    target.llTizhi = null;
    target.txtAboutNumber = null;
    target.txtConclusion = null;
    target.txtLlqfCureFitting = null;

    // Listeners are removed through the saved views, not the fields, since the fields were nulled
    // just above.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    lookView.setOnClickListener(null);
    lookView = null;
  }
}
