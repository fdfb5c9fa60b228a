/*
 * Binds MedicineDetailsActivity's fields to views found under a source view with ButterKnife
 * helpers and connects the back container's click to action_back; unbind clears these bindings.
 * Each lookup is required, so construction fails if the layout lacks any of these ids or holds a
 * view of another type at one of them. Only one view gets a listener, and it is kept in
 * actionBackView so unbind can detach it. Other views are reached only through the activity's
 * fields. Binding happens once, and calling unbind twice throws.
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

import com.cn.milezo.doctor.view.NoScrollListView;

public class MedicineDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which later calls use to detect a repeat.
   */
  private MedicineDetailsActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's actionBack field has been nulled.
   */
  private View actionBackView;

  @UiThread
  public MedicineDetailsActivity_ViewBinding(MedicineDetailsActivity target) {
    // Searches the whole window, so the ids may be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineDetailsActivity_ViewBinding(final MedicineDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtMeNumber = Utils.findRequiredViewAsType(source, R.id.txt_me_number, "field 'txtMeNumber'", TextView.class);
    target.txtConclusion = Utils.findRequiredViewAsType(source, R.id.txt_conclusion, "field 'txtConclusion'", TextView.class);
    // Looked up as NoScrollListView, so a plain ListView at this id would fail the type check.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", NoScrollListView.class);
    target.txtListSize = Utils.findRequiredViewAsType(source, R.id.txt_list_size, "field 'txtListSize'", TextView.class);
    target.txtDoseTotal = Utils.findRequiredViewAsType(source, R.id.txt_dose_total, "field 'txtDoseTotal'", TextView.class);
    target.txtSimpleTotal = Utils.findRequiredViewAsType(source, R.id.txt_simple_total, "field 'txtSimpleTotal'", TextView.class);
    target.txtMType = Utils.findRequiredViewAsType(source, R.id.txt_m_type, "field 'txtMType'", TextView.class);
    target.txtPType = Utils.findRequiredViewAsType(source, R.id.txt_p_type, "field 'txtPType'", TextView.class);
    target.txtUsage = Utils.findRequiredViewAsType(source, R.id.txt_usage, "field 'txtUsage'", TextView.class);
    target.txtPhysiotherapy = Utils.findRequiredViewAsType(source, R.id.txt_physiotherapy, "field 'txtPhysiotherapy'", TextView.class);
    target.imgPharmacistSignedPic = Utils.findRequiredViewAsType(source, R.id.img_pharmacistSignedPic, "field 'imgPharmacistSignedPic'", ImageView.class);
    target.imgDoctorSignedPic = Utils.findRequiredViewAsType(source, R.id.img_doctorSignedPic, "field 'imgDoctorSignedPic'", ImageView.class);
    target.txtPhyPrice = Utils.findRequiredViewAsType(source, R.id.txt_phy_price, "field 'txtPhyPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Found as a plain View first because it is both stored in a field and given a listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // Debounced, so repeated taps before the main thread runs again call action_back, and
    // therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds its views after unbinding.
    target.txtName = null;
    target.txtSex = null;
    target.txtAge = null;
    target.txtPhone = null;
    target.txtData = null;
    target.txtNumber = null;
    target.txtMeNumber = null;
    target.txtConclusion = null;
    target.list = null;
    target.txtListSize = null;
    target.txtDoseTotal = null;
    target.txtSimpleTotal = null;
    target.txtMType = null;
    target.txtPType = null;
    target.txtUsage = null;
    target.txtPhysiotherapy = null;
    target.imgPharmacistSignedPic = null;
    target.imgDoctorSignedPic = null;
    target.txtPhyPrice = null;
    target.txtPrice = null;
    target.back = null;
    target.actionBack = null;
    target.tvTitleCheck = null;
    target.titile = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
