/*
 * Binds the six patient-header TextViews of a HeadViewKnife holder to views found inside a source
 * view, and clears them again on unbind. The constructor looks each view up by id with
 * Utils.findRequiredViewAsType, which reports the quoted field name when a view is missing or has
 * the wrong type. A binder serves one target only: unbind nulls its reference first, so a second
 * unbind throws IllegalStateException.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicinePreviewActivity$HeadViewKnife_ViewBinding implements Unbinder {
  private MedicinePreviewActivity.HeadViewKnife target;

  @UiThread
  public MedicinePreviewActivity$HeadViewKnife_ViewBinding(MedicinePreviewActivity.HeadViewKnife target,
      View source) {
    this.target = target;

    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtPatientIsMarry = Utils.findRequiredViewAsType(source, R.id.txt_patient_isMarry, "field 'txtPatientIsMarry'", TextView.class);
    target.txtPatientSex = Utils.findRequiredViewAsType(source, R.id.txt_patient_sex, "field 'txtPatientSex'", TextView.class);
    target.txtPatientBirth = Utils.findRequiredViewAsType(source, R.id.txt_patient_Birth, "field 'txtPatientBirth'", TextView.class);
    target.txtPatientAge = Utils.findRequiredViewAsType(source, R.id.txt_patient_age, "field 'txtPatientAge'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicinePreviewActivity.HeadViewKnife target = this.target;
    // A null target means unbind already ran on this binder, so a repeated call fails fast instead
    // of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPatientName = null;
    target.txtPatientIsMarry = null;
    target.txtPatientSex = null;
    target.txtPatientBirth = null;
    target.txtPatientAge = null;
    target.tvContent = null;
  }
}
