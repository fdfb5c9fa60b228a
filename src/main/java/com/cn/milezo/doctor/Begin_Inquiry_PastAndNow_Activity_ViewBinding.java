/*
 * Connects the activity's views to its fields and click methods by id. The constructor finds each
 * required view under the source view, casts it to the field's type and stores it. It routes
 * clicks on the back bar to action_back, and clicks on the four input fields to the activity's
 * single onClick, which switches on the view id. It keeps the clickable views so that unbind can
 * later null the activity's fields and detach the listeners. Calling unbind a second time throws,
 * because the first call clears target.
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

public class Begin_Inquiry_PastAndNow_Activity_ViewBinding implements Unbinder {
  /**
   * A null value marks these bindings as already cleared; unbind checks this.
   */
  private Begin_Inquiry_PastAndNow_Activity target;

  /**
   * The five views with click handlers are kept only so unbind can remove those listeners.
   */
  private View actionBackView;
  private View editMenstruationView;
  private View edit1View;
  private View edit2View;
  private View edit3View;

  @UiThread
  public Begin_Inquiry_PastAndNow_Activity_ViewBinding(Begin_Inquiry_PastAndNow_Activity target) {
    // Without an explicit source, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Begin_Inquiry_PastAndNow_Activity_ViewBinding(final Begin_Inquiry_PastAndNow_Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that a missing id produces a readable
    // error.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    // castView checks that the found view has the field's declared type before assigning it.
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    // The debouncing wrapper drops rapid repeat clicks and forwards a single click to action_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    // Views without click handlers are found and cast in one call, and no reference to them is
    // kept here.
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
    target.txtPastName = Utils.findRequiredViewAsType(source, R.id.txt_past_name, "field 'txtPastName'", TextView.class);
    target.txtTit1 = Utils.findRequiredViewAsType(source, R.id.txt_tit1, "field 'txtTit1'", TextView.class);
    target.txtTit2 = Utils.findRequiredViewAsType(source, R.id.txt_tit2, "field 'txtTit2'", TextView.class);
    target.txtTit3 = Utils.findRequiredViewAsType(source, R.id.txt_tit3, "field 'txtTit3'", TextView.class);
    target.txtTit4 = Utils.findRequiredViewAsType(source, R.id.txt_tit4, "field 'txtTit4'", TextView.class);
    target.layMenstruation = Utils.findRequiredViewAsType(source, R.id.lay_menstruation, "field 'layMenstruation'", LinearLayout.class);
    // The four input views all forward to the same target.onClick, so its switch on view id
    // decides which dialog opens.
    view = Utils.findRequiredView(source, R.id.edit_menstruation, "field 'editMenstruation' and method 'onClick'");
    target.editMenstruation = Utils.castView(view, R.id.edit_menstruation, "field 'editMenstruation'", TextView.class);
    editMenstruationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit1, "field 'edit1' and method 'onClick'");
    target.edit1 = Utils.castView(view, R.id.edit1, "field 'edit1'", TextView.class);
    edit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2, "field 'edit2' and method 'onClick'");
    target.edit2 = Utils.castView(view, R.id.edit2, "field 'edit2'", TextView.class);
    edit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3, "field 'edit3' and method 'onClick'");
    target.edit3 = Utils.castView(view, R.id.edit3, "field 'edit3'", TextView.class);
    edit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is bound without a handler here; the activity attaches its listener itself
    // in pastHistory.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Begin_Inquiry_PastAndNow_Activity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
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
    target.txtPastName = null;
    target.txtTit1 = null;
    target.txtTit2 = null;
    target.txtTit3 = null;
    target.txtTit4 = null;
    target.layMenstruation = null;
    target.editMenstruation = null;
    target.edit1 = null;
    target.edit2 = null;
    target.edit3 = null;
    target.submit = null;
    target.back = null;
    target.linearLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    editMenstruationView.setOnClickListener(null);
    editMenstruationView = null;
    edit1View.setOnClickListener(null);
    edit1View = null;
    edit2View.setOnClickListener(null);
    edit2View = null;
    edit3View.setOnClickListener(null);
    edit3View = null;
  }
}
