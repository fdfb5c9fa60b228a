/*
 * Connects Begin_Inquiry_Measures_Activity to its layout: the constructor finds each view by id
 * under a root view, casts it, and stores it in the activity's matching field. It also attaches a
 * click listener to the action_back view that calls the activity's action_back method. unbind
 * reverses this by clearing the fields and removing the listener, and may run only once per
 * instance.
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

public class Begin_Inquiry_Measures_Activity_ViewBinding implements Unbinder {
  private Begin_Inquiry_Measures_Activity target;

  /**
   * Keeps the action_back view so that unbind can remove its click listener after the target
   * fields have been cleared.
   */
  private View view2131755612;

  @UiThread
  public Begin_Inquiry_Measures_Activity_ViewBinding(Begin_Inquiry_Measures_Activity target) {
    // With the window's decor view as the root, the id lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_Measures_Activity_ViewBinding(final Begin_Inquiry_Measures_Activity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has a different type, so a
    // layout change that drops any of these ids fails here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // action_back is looked up once and then cast, because that single view supplies both the
    // actionBack field and the click handler.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // The debouncing listener suppresses rapid repeat clicks, so the back action is not run twice
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.layCalendar = Utils.findRequiredViewAsType(source, R.id.lay_calendar, "field 'layCalendar'", LinearLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtCommonly = Utils.findRequiredViewAsType(source, R.id.txt_commonly, "field 'txtCommonly'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtPatientIsMarry = Utils.findRequiredViewAsType(source, R.id.txt_patient_isMarry, "field 'txtPatientIsMarry'", TextView.class);
    target.txtPatientSex = Utils.findRequiredViewAsType(source, R.id.txt_patient_sex, "field 'txtPatientSex'", TextView.class);
    target.txtPatientBirth = Utils.findRequiredViewAsType(source, R.id.txt_patient_Birth, "field 'txtPatientBirth'", TextView.class);
    target.txtPatientAge = Utils.findRequiredViewAsType(source, R.id.txt_patient_age, "field 'txtPatientAge'", TextView.class);
    target.txtTit1 = Utils.findRequiredViewAsType(source, R.id.txt_tit1, "field 'txtTit1'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.txt_mea = Utils.findRequiredViewAsType(source, R.id.txt_mea, "field 'txt_mea'", TextView.class);
    target.lay_select = Utils.findRequiredViewAsType(source, R.id.lay_select, "field 'lay_select'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Begin_Inquiry_Measures_Activity target = this.target;
    // Clearing target before the fields makes a second call to unbind fail with an exception
    // instead of doing the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.actionBack = null;
    target.txtRight = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.layCalendar = null;
    target.titile = null;
    target.txtCommonly = null;
    target.rlBack = null;
    target.txtPatientName = null;
    target.txtPatientIsMarry = null;
    target.txtPatientSex = null;
    target.txtPatientBirth = null;
    target.txtPatientAge = null;
    target.txtTit1 = null;
    target.linearLayout = null;
    target.submit = null;
    target.txt_mea = null;
    target.lay_select = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
