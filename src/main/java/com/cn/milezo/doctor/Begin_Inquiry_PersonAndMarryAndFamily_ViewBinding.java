/*
 * Binds the views of Begin_Inquiry_PersonAndMarryAndFamily to its fields and wires its back click,
 * implementing ButterKnife's Unbinder. The one-argument constructor binds against the activity
 * window's decor view. The two-argument constructor looks up each id in source through
 * ButterKnife's Utils, which throws if a required view is missing or has the wrong type, and
 * stores the views in the target's package-visible fields. unbind may run once: it clears every
 * bound field and the back listener.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Begin_Inquiry_PersonAndMarryAndFamily_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private Begin_Inquiry_PersonAndMarryAndFamily target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131755612;

  @UiThread
  public Begin_Inquiry_PersonAndMarryAndFamily_ViewBinding(Begin_Inquiry_PersonAndMarryAndFamily target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_PersonAndMarryAndFamily_ViewBinding(final Begin_Inquiry_PersonAndMarryAndFamily target,
      View source) {
    this.target = target;

    View view;
    // The back view is looked up on its own because it needs both the field and a listener;
    // DebouncingOnClickListener forwards a click to action_back and ignores rapid repeated clicks.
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
    target.txtPerName = Utils.findRequiredViewAsType(source, R.id.txt_per_name, "field 'txtPerName'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Begin_Inquiry_PersonAndMarryAndFamily target = this.target;
    // The target is copied and this.target is nulled first, so a repeated unbind throws instead of
    // clearing an already released activity.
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
    target.txtPerName = null;
    target.submit = null;
    target.edit = null;

    // Removing the listener drops the reference to the target that the anonymous listener
    // captured.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
