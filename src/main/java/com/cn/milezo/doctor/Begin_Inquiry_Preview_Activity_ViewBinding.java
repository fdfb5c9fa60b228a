/*
 * Connects the views of Begin_Inquiry_Preview_Activity's layout to the activity's fields and sends
 * taps on three of them to the activity's onClick. unbind later undoes this. The one-argument
 * constructor passes the window's decor view to the two-argument one as the root to search, so the
 * activity's content view must already be set. Every lookup is a required lookup, so a missing id
 * or a wrong widget type fails while the binding is built, not later when the field is used. The
 * binding holds the target and the three clickable views as state, and unbind clears that state
 * once.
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

/**
 * Holds the activity until unbind runs; after that it is null, which marks the binding as cleared.
 */
public class Begin_Inquiry_Preview_Activity_ViewBinding implements Unbinder {
  private Begin_Inquiry_Preview_Activity target;

  /**
   * These three View fields keep the clickable views apart from the activity's own fields, so
   * unbind can still remove their listeners after it has set those fields to null.
   */
  private View actionBackView;

  private View lookView;

  private View submitView;

  @UiThread
  public Begin_Inquiry_Preview_Activity_ViewBinding(Begin_Inquiry_Preview_Activity target) {
    // getWindow().getDecorView() is searched as the root, so this constructor must run after the
    // layout is set; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_Preview_Activity_ViewBinding(final Begin_Inquiry_Preview_Activity target,
      View source) {
    // The target is stored before any lookup, so unbind can tell a live binding from a cleared
    // one.
    this.target = target;

    View view;
    // The raw view is fetched first because it is needed twice: castView checks it into a
    // RelativeLayout for the field, and the listener is attached to it. The description string
    // names both the field and the method so that a failure message points at both.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views forward to the same onClick with the tapped view as its
        // argument, so that method must tell actionBack, look and submit apart by that view.
        target.onClick(p0);
      }
    });
    // Display-only fields are found and type-checked in one call and get no listener.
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
    target.txtLlqfPulse = Utils.findRequiredViewAsType(source, R.id.txt_llqf_pulse, "field 'txtLlqfPulse'", TextView.class);
    target.textPastIllness = Utils.findRequiredViewAsType(source, R.id.text_past_illness, "field 'textPastIllness'", TextView.class);
    target.txtMaritalHistory = Utils.findRequiredViewAsType(source, R.id.txt_marital_history, "field 'txtMaritalHistory'", TextView.class);
    target.txtFirstConclusion = Utils.findRequiredViewAsType(source, R.id.txt_first_conclusion, "field 'txtFirstConclusion'", TextView.class);
    target.txtFirstAnalyse = Utils.findRequiredViewAsType(source, R.id.txt_first_analyse, "field 'txtFirstAnalyse'", TextView.class);
    target.txtDiagnose = Utils.findRequiredViewAsType(source, R.id.txt_diagnose, "field 'txtDiagnose'", TextView.class);
    target.txtDoctoreAdvice = Utils.findRequiredViewAsType(source, R.id.txt_doctore_advice, "field 'txtDoctoreAdvice'", TextView.class);
    // look follows the same three steps as actionBack: find, cast to TextView, keep the view for
    // unbind, then attach a debounced listener.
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
    // submit must be a Button in the layout; any other widget under this id makes castView throw
    // here.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The physical fields are bound out of numeric order, which is harmless because each lookup is
    // independent of the others.
    target.txtPhysical1 = Utils.findRequiredViewAsType(source, R.id.txt_physical1, "field 'txtPhysical1'", TextView.class);
    target.txtPhysical3 = Utils.findRequiredViewAsType(source, R.id.txt_physical3, "field 'txtPhysical3'", TextView.class);
    target.txtPhysical5 = Utils.findRequiredViewAsType(source, R.id.txt_physical5, "field 'txtPhysical5'", TextView.class);
    target.txtPhysical2 = Utils.findRequiredViewAsType(source, R.id.txt_physical2, "field 'txtPhysical2'", TextView.class);
    target.txtPhysical4 = Utils.findRequiredViewAsType(source, R.id.txt_physical4, "field 'txtPhysical4'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvLinchangzhenduan = Utils.findRequiredViewAsType(source, R.id.tv_linchangzhenduan, "field 'tvLinchangzhenduan'", TextView.class);
    target.txtTuina = Utils.findRequiredViewAsType(source, R.id.txt_tuina, "field 'txtTuina'", TextView.class);
    target.layDoctorQianming = Utils.findRequiredViewAsType(source, R.id.lay_doctor_qianming, "field 'layDoctorQianming'", LinearLayout.class);
    target.imgDoctorName = Utils.findRequiredViewAsType(source, R.id.img_doctor_name, "field 'imgDoctorName'", ImageView.class);
    target.txtPersonalTizhi = Utils.findRequiredViewAsType(source, R.id.txt_personal_tizhi, "field 'txtPersonalTizhi'", TextView.class);
    target.txtAboutNumber = Utils.findRequiredViewAsType(source, R.id.txt_about_number, "field 'txtAboutNumber'", TextView.class);
    target.txtConclusion = Utils.findRequiredViewAsType(source, R.id.txt_conclusion, "field 'txtConclusion'", TextView.class);
    target.txtLlqfCureFitting = Utils.findRequiredViewAsType(source, R.id.txt_llqf_cure_fitting, "field 'txtLlqfCureFitting'", TextView.class);
    target.txtTongueQuality = Utils.findRequiredViewAsType(source, R.id.txt_tongue_quality, "field 'txtTongueQuality'", TextView.class);
    target.txtTongueCoating = Utils.findRequiredViewAsType(source, R.id.txt_tongue_coating, "field 'txtTongueCoating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second call to unbind
    // throws instead of working on an activity that was already cleared.
    Begin_Inquiry_Preview_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references into the view tree. Any
    // code in the activity that runs after unbind and reads these fields gets null.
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
    target.txtLlqfPulse = null;
    target.textPastIllness = null;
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
    target.back = null;
    target.tvLinchangzhenduan = null;
    target.txtTuina = null;
    target.layDoctorQianming = null;
    target.imgDoctorName = null;
    target.txtPersonalTizhi = null;
    target.txtAboutNumber = null;
    target.txtConclusion = null;
    target.txtLlqfCureFitting = null;
    target.txtTongueQuality = null;
    target.txtTongueCoating = null;

    // The listeners are removed through the saved views, because target.actionBack, look and
    // submit were set to null above. Each listener captured the activity, so removing it also
    // breaks that reference.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
