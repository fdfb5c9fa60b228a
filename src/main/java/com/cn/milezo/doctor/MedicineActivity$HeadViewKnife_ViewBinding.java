/*
 * Copies nine TextViews from an inflated header layout into a MedicineActivity.HeadViewKnife
 * holder, and nulls them again on unbind. The constructor must run before unbind, and unbind may
 * run only once per binding.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicineActivity$HeadViewKnife_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MedicineActivity.HeadViewKnife target;

  @UiThread
  public MedicineActivity$HeadViewKnife_ViewBinding(MedicineActivity.HeadViewKnife target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if source has no view with that id or
    // the view is not a TextView, and the quoted field name appears in its error message.
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtPatientIsMarry = Utils.findRequiredViewAsType(source, R.id.txt_patient_isMarry, "field 'txtPatientIsMarry'", TextView.class);
    target.txtPatientSex = Utils.findRequiredViewAsType(source, R.id.txt_patient_sex, "field 'txtPatientSex'", TextView.class);
    target.txtPatientBirth = Utils.findRequiredViewAsType(source, R.id.txt_patient_Birth, "field 'txtPatientBirth'", TextView.class);
    target.txtPatientAge = Utils.findRequiredViewAsType(source, R.id.txt_patient_age, "field 'txtPatientAge'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvMedicineSize = Utils.findRequiredViewAsType(source, R.id.tv_medicine_size, "field 'tvMedicineSize'", TextView.class);
    target.tvMedicineDose = Utils.findRequiredViewAsType(source, R.id.tv_medicine_dose, "field 'tvMedicineDose'", TextView.class);
    target.tvMedicineEach = Utils.findRequiredViewAsType(source, R.id.tv_medicine_each, "field 'tvMedicineEach'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineActivity.HeadViewKnife target = this.target;
    // A second unbind throws here instead of doing nothing, because target was already set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPatientName = null;
    target.txtPatientIsMarry = null;
    target.txtPatientSex = null;
    target.txtPatientBirth = null;
    target.txtPatientAge = null;
    target.tv_content = null;
    target.tvMedicineSize = null;
    target.tvMedicineDose = null;
    target.tvMedicineEach = null;
  }
}
