/*
 * Binds an Activity_Physiotherapy's view fields and click handlers to views found by id, and
 * undoes that on unbind. The constructor fills the target's fields and routes debounced clicks on
 * the back and confirm views to the activity's action_back and txt_confirm methods. It keeps those
 * two views so that unbind can detach their listeners. unbind clears every field it set and can
 * succeed only once per binding.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.NoScrollListView;

public class Activity_Physiotherapy_ViewBinding implements Unbinder {
  private Activity_Physiotherapy target;

  private View actionBackView;
  private View txtConfirmView;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content must be set
   * before this runs.
   */
  @UiThread
  public Activity_Physiotherapy_ViewBinding(Activity_Physiotherapy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Physiotherapy_ViewBinding(final Activity_Physiotherapy target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    actionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'txt_confirm'");
    target.txtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_confirm(p0);
      }
    });
    target.listPhy = Utils.findRequiredViewAsType(source, R.id.list_phy, "field 'listPhy'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Physiotherapy target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.titile = null;
    target.txtPrice = null;
    target.txtConfirm = null;
    target.listPhy = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
