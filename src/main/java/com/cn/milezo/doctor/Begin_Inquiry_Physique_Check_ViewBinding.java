/*
 * Binds the views of Begin_Inquiry_Physique_Check to its fields and wires its back click,
 * implementing ButterKnife's Unbinder. The one-argument constructor uses the activity window's
 * decor view as the search root. The two-argument constructor looks up each id through
 * ButterKnife's Utils, which throws if a view is missing or has the wrong type, and assigns the
 * target's package-visible fields. Only the back view gets a listener here; submit, back and the
 * edt views are only assigned. unbind may run once: it nulls every field it set and detaches the
 * back listener.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Begin_Inquiry_Physique_Check_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which turns a second unbind into an
   * IllegalStateException.
   */
  private Begin_Inquiry_Physique_Check target;

  /**
   * Holds the back view so that unbind can clear its click listener.
   */
  private View view2131755612;

  @UiThread
  public Begin_Inquiry_Physique_Check_ViewBinding(Begin_Inquiry_Physique_Check target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_Physique_Check_ViewBinding(final Begin_Inquiry_Physique_Check target, View source) {
    this.target = target;

    View view;
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The back view is looked up separately from the typed lookups because it receives a
    // DebouncingOnClickListener that forwards clicks to action_back and ignores rapid repeated
    // clicks.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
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
    // textView3 and edt1 to edt5 are all bound as TextView; each lookup stands alone, so the order
    // 2, 3, 5, 1, 4 has no effect on the result.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", TextView.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", TextView.class);
    target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt5, "field 'edt5'", TextView.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", TextView.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Begin_Inquiry_Physique_Check target = this.target;
    // Copying the target and nulling this.target before clearing fields makes any later unbind
    // fail rather than touch a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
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
    target.textView3 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.edt5 = null;
    target.edt1 = null;
    target.edt4 = null;

    // Detaching the listener releases the target that the anonymous listener captured.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
