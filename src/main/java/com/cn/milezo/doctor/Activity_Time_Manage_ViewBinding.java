/*
 * Fills the fields of an Activity_Time_Manage with views found by id under a root view, and routes
 * clicks on three of those views to the target's handler methods. The one-argument constructor
 * searches the activity's whole window, so it must run after the activity's content has been set;
 * every lookup is required and fails when an id is absent or the view has another type. unbind
 * reverses the work: it nulls each field and detaches the three listeners, and it can succeed only
 * once per binding.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Activity_Time_Manage_ViewBinding implements Unbinder {
  private Activity_Time_Manage target;

  /**
   * These three fields keep the views that got click listeners, so unbind can remove the listeners
   * without looking the views up again.
   */
  private View view2131755612;

  private View view2131755635;

  private View view2131755636;

  @UiThread
  public Activity_Time_Manage_ViewBinding(Activity_Time_Manage target) {
    // The decor view is the root of the activity's window, so every id in the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Time_Manage_ViewBinding(final Activity_Time_Manage target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the view is missing; it
    // names both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    // castView checks that the view is a RelativeLayout before assigning it, so a layout change to
    // another type fails here rather than at a later use.
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // A debouncing listener drops extra clicks that arrive in quick succession, so a fast double
    // tap calls action_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'txtCall'", TextView.class);
    target.layCall = Utils.findRequiredViewAsType(source, R.id.lay_call, "field 'layCall'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.laySet = Utils.findRequiredViewAsType(source, R.id.lay_set, "field 'laySet'", LinearLayout.class);
    // Same pattern as actionBack: one lookup serves both the field and the click handler
    // txt_unopened.
    view = Utils.findRequiredView(source, R.id.txt_unopened, "field 'txtUnopened' and method 'txt_unopened'");
    target.txtUnopened = Utils.castView(view, R.id.txt_unopened, "field 'txtUnopened'", TextView.class);
    view2131755635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_unopened(p0);
      }
    });
    // The third clickable view; its listener calls txt_set_door with the clicked view.
    view = Utils.findRequiredView(source, R.id.txt_set_door, "field 'txtSetDoor' and method 'txt_set_door'");
    target.txtSetDoor = Utils.castView(view, R.id.txt_set_door, "field 'txtSetDoor'", TextView.class);
    view2131755636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_set_door(p0);
      }
    });
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.layCalendar = Utils.findRequiredViewAsType(source, R.id.lay_calendar, "field 'layCalendar'", LinearLayout.class);
    target.txtTimeTitle = Utils.findRequiredViewAsType(source, R.id.txt_time_title, "field 'txtTimeTitle'", TextView.class);
    target.txtMoreDef = Utils.findRequiredViewAsType(source, R.id.txt_more_def, "field 'txtMoreDef'", TextView.class);
    target.txtCallDef = Utils.findRequiredViewAsType(source, R.id.txt_call_def, "field 'txtCallDef'", TextView.class);
    target.layCallDef = Utils.findRequiredViewAsType(source, R.id.lay_call_def, "field 'layCallDef'", LinearLayout.class);
    target.layOne = Utils.findRequiredViewAsType(source, R.id.lay_one, "field 'layOne'", LinearLayout.class);
    target.layTow = Utils.findRequiredViewAsType(source, R.id.lay_tow, "field 'layTow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Time_Manage target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the guard above trips on any later call even though the
    // fields are nulled afterwards.
    this.target = null;

    target.actionBack = null;
    target.titile = null;
    target.frame = null;
    target.refreshView = null;
    target.txtCall = null;
    target.layCall = null;
    target.listview = null;
    target.laySet = null;
    target.txtUnopened = null;
    target.txtSetDoor = null;
    target.layBottom = null;
    target.tvImageCheck = null;
    target.layCalendar = null;
    target.txtTimeTitle = null;
    target.txtMoreDef = null;
    target.txtCallDef = null;
    target.layCallDef = null;
    target.layOne = null;
    target.layTow = null;

    // The anonymous listeners capture the activity, so detaching them drops that reference from
    // views that may outlive the binding.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755635.setOnClickListener(null);
    view2131755635 = null;
    view2131755636.setOnClickListener(null);
    view2131755636 = null;
  }
}
