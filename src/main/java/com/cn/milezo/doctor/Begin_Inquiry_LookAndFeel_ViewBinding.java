/*
 * Connects Begin_Inquiry_LookAndFeel's annotated fields to views found by id under a root view. It
 * wires action_back and the seven text fields to the activity's handlers through
 * DebouncingOnClickListener. Every view that gets a listener is also kept in its own field so
 * unbind can detach it. unbind nulls the activity's view fields, removes those listeners, and can
 * run only once per binding.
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

public class Begin_Inquiry_LookAndFeel_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private Begin_Inquiry_LookAndFeel target;

  /**
   * Kept only so unbind can remove the click listener; the other View fields below serve the same
   * purpose for their ids.
   */
  private View actionBackView;

  private View edtView;

  private View edt1View;

  private View edt2View;

  private View edt4View;

  private View edt5View;

  private View edt6View;

  private View edtPatientContentView;

  @UiThread
  public Begin_Inquiry_LookAndFeel_ViewBinding(Begin_Inquiry_LookAndFeel target) {
    // Uses the activity window's decor view as the search root, so every id is looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_LookAndFeel_ViewBinding(final Begin_Inquiry_LookAndFeel target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, with the description string naming the field
    // and method in the message; castView then checks the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // The debouncing listener forwards the click to action_back with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast call and are not kept in a local
    // field.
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
    // Same pattern as action_back: find, cast, remember the view, then route clicks to the
    // activity's shared onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.edt, "field 'edt' and method 'onClick'");
    target.edt = Utils.castView(view, R.id.edt, "field 'edt'", TextView.class);
    edtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt1, "field 'edt1' and method 'onClick'");
    target.edt1 = Utils.castView(view, R.id.edt1, "field 'edt1'", TextView.class);
    edt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt2, "field 'edt2' and method 'onClick'");
    target.edt2 = Utils.castView(view, R.id.edt2, "field 'edt2'", TextView.class);
    edt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt4, "field 'edt4' and method 'onClick'");
    target.edt4 = Utils.castView(view, R.id.edt4, "field 'edt4'", TextView.class);
    edt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt5, "field 'edt5' and method 'onClick'");
    target.edt5 = Utils.castView(view, R.id.edt5, "field 'edt5'", TextView.class);
    edt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt6, "field 'edt6' and method 'onClick'");
    target.edt6 = Utils.castView(view, R.id.edt6, "field 'edt6'", TextView.class);
    edt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_patient_content, "field 'edtPatientContent' and method 'onClick'");
    target.edtPatientContent = Utils.castView(view, R.id.edt_patient_content, "field 'edtPatientContent'", TextView.class);
    edtPatientContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit gets no listener here; the activity attaches its own in afterOnCreate.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Begin_Inquiry_LookAndFeel target = this.target;
    // target is nulled right after this check, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view, including those bound without
    // listeners.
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
    target.edt = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt4 = null;
    target.edt5 = null;
    target.edt6 = null;
    target.edtPatientContent = null;
    target.submit = null;

    // Each remembered view has its listener removed, because the listener refers to the activity,
    // and then the view reference is dropped.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    edtView.setOnClickListener(null);
    edtView = null;
    edt1View.setOnClickListener(null);
    edt1View = null;
    edt2View.setOnClickListener(null);
    edt2View = null;
    edt4View.setOnClickListener(null);
    edt4View = null;
    edt5View.setOnClickListener(null);
    edt5View = null;
    edt6View.setOnClickListener(null);
    edt6View = null;
    edtPatientContentView.setOnClickListener(null);
    edtPatientContentView = null;
  }
}
