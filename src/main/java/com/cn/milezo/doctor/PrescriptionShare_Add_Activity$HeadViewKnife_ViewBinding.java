/*
 * Copies nine views from a given source view into the fields of the inner HeadViewKnife holder.
 * There is no activity constructor because the holder is not an activity. The caller must supply
 * the inflated view that contains these ids. No click listeners are set, so unbind only nulls the
 * fields, and a second call throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrescriptionShare_Add_Activity$HeadViewKnife_ViewBinding implements Unbinder {
  private PrescriptionShare_Add_Activity.HeadViewKnife target;

  @UiThread
  public PrescriptionShare_Add_Activity$HeadViewKnife_ViewBinding(
      PrescriptionShare_Add_Activity.HeadViewKnife target, View source) {
    this.target = target;

    // Every lookup is required, so a source view missing any of these ids throws while this
    // constructor runs.
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtPatientIsMarry = Utils.findRequiredViewAsType(source, R.id.txt_patient_isMarry, "field 'txtPatientIsMarry'", TextView.class);
    target.txtPatientSex = Utils.findRequiredViewAsType(source, R.id.txt_patient_sex, "field 'txtPatientSex'", TextView.class);
    target.txtPatientBirth = Utils.findRequiredViewAsType(source, R.id.txt_patient_Birth, "field 'txtPatientBirth'", TextView.class);
    target.txtPatientAge = Utils.findRequiredViewAsType(source, R.id.txt_patient_age, "field 'txtPatientAge'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvMedicineSize = Utils.findRequiredViewAsType(source, R.id.tv_medicine_size, "field 'tvMedicineSize'", TextView.class);
    target.tvMedicineDose = Utils.findRequiredViewAsType(source, R.id.tv_medicine_dose, "field 'tvMedicineDose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionShare_Add_Activity.HeadViewKnife target = this.target;
    // This guard makes unbind single-use. The reference is cleared on the next line, before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPatientName = null;
    target.txtPatientIsMarry = null;
    target.txtPatientSex = null;
    target.txtPatientBirth = null;
    target.txtPatientAge = null;
    target.tv_content = null;
    target.line = null;
    target.tvMedicineSize = null;
    target.tvMedicineDose = null;
  }
}
