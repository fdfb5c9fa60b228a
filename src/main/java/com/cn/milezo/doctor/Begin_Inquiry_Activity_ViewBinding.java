/*
 * Wires the inquiry screen's views into fields of Begin_Inquiry_Activity and routes three clicks
 * to its handlers, then undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one does every lookup in order. It stores each found
 * view in the target's field. For the three clickable views it also keeps the view here, so unbind
 * can later detach their listeners. unbind may run once after construction, because it drops the
 * target reference first and a second call throws.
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

import me.lxz.photopicker.view.NoScrollGridview;

public class Begin_Inquiry_Activity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private Begin_Inquiry_Activity target;

  private View actionBackView;

  private View txtProblemView;

  private View txtPreviewView;

  @UiThread
  public Begin_Inquiry_Activity_ViewBinding(Begin_Inquiry_Activity target) {
    // The decor view is the search root, so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_Activity_ViewBinding(final Begin_Inquiry_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string if the layout lacks this
    // id, so a missing view surfaces at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack', method 'action_back', and method 'back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // One listener serves both handlers: every click calls action_back and then back, in that
    // order, each with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
        target.back(p0);
      }
    });
    // Views without handlers are looked up and cast in one step; a view of a different class fails
    // here with the quoted field name.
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
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridview.class);
    view = Utils.findRequiredView(source, R.id.txt_problem, "field 'txtProblem' and method 'txt_problem'");
    target.txtProblem = Utils.castView(view, R.id.txt_problem, "field 'txtProblem'", TextView.class);
    txtProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_problem(p0);
      }
    });
    // txt_preview has a click handler but no field on the target, so only this class keeps the
    // view, solely to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.txt_preview, "method 'txt_preview'");
    txtPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_preview(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Begin_Inquiry_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second call hits the check above and throws.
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
    target.txtPatientPhone = null;
    target.txtPatientTime = null;
    target.txtPatientAdress = null;
    target.gridView = null;
    target.txtProblem = null;

    // Listeners are detached as well as the views nulled, because each anonymous listener captures
    // the target and would otherwise keep the activity reachable from its view.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    txtProblemView.setOnClickListener(null);
    txtProblemView = null;
    txtPreviewView.setOnClickListener(null);
    txtPreviewView = null;
  }
}
