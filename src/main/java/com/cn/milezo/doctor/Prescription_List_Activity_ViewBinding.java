/*
 * Binds the views of Prescription_List_Activity's layout into its fields, wires the back and
 * new-case clicks to its handler methods, and undoes all of this in unbind. The constructor must
 * run before any handler reads the fields, and unbind may run only once.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.util.StickTabsView;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Prescription_List_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a second unbind call fails.
   */
  private Prescription_List_Activity target;

  /**
   * Holds the action_back view so that unbind can detach its click listener.
   */
  private View view2131755612;

  /**
   * Holds the img_new_case view for the same reason.
   */
  private View view2131756042;

  @UiThread
  public Prescription_List_Activity_ViewBinding(Prescription_List_Activity target) {
    // Uses the window's decor view as the root, so the content view must already be set. Otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Prescription_List_Activity_ViewBinding(final Prescription_List_Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
    target.layRefreshList = Utils.findRequiredViewAsType(source, R.id.lay_refresh_list, "field 'layRefreshList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_new_case, "field 'imgNewCase' and method 'img_new_case'");
    target.imgNewCase = Utils.castView(view, R.id.img_new_case, "field 'imgNewCase'", LinearLayout.class);
    view2131756042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_new_case(p0);
      }
    });
    target.layPatient = Utils.findRequiredViewAsType(source, R.id.lay_patient, "field 'layPatient'", LinearLayout.class);
    target.editPatient = Utils.findRequiredViewAsType(source, R.id.edit_patient, "field 'editPatient'", EditText.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.txtNone = Utils.findRequiredViewAsType(source, R.id.txt_none, "field 'txtNone'", TextView.class);
    target.stvTabs = Utils.findRequiredViewAsType(source, R.id.stv_tabs, "field 'stvTabs'", StickTabsView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.layFrame = Utils.findRequiredViewAsType(source, R.id.lay_frame, "field 'layFrame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Prescription_List_Activity target = this.target;
    // A second call throws instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.refreshView = null;
    target.layRefreshList = null;
    target.imgNewCase = null;
    target.layPatient = null;
    target.editPatient = null;
    target.txtCancel = null;
    target.list = null;
    target.txtNone = null;
    target.stvTabs = null;
    target.container = null;
    target.layFrame = null;

    // Detaching the listeners stops them from holding the activity through the views after unbind.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131756042.setOnClickListener(null);
    view2131756042 = null;
  }
}
