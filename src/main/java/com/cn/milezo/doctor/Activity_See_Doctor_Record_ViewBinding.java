/*
 * Binds the record activity's header, tab strip and content container views to its fields, and
 * sends clicks on the back area to action_back. The one-argument constructor searches the window's
 * decor view, so it only finds views once the activity's layout is set. unbind reverses the work:
 * it clears every bound field and detaches the stored back view's listener. A second unbind call
 * throws.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.util.StickTabsView;

public class Activity_See_Doctor_Record_ViewBinding implements Unbinder {
  private Activity_See_Doctor_Record target;

  private View actionBackView;

  @UiThread
  public Activity_See_Doctor_Record_ViewBinding(Activity_See_Doctor_Record target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_See_Doctor_Record_ViewBinding(final Activity_See_Doctor_Record target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description, naming both the field and the method,
    // when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    // Kept in its own field because target.actionBack is cleared in unbind, and the listener still
    // has to be removed from this view.
    actionBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable has
    // run, so a quick double tap calls action_back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back();
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.lay_calendar, "field 'tvImageCheck'", LinearLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.stvTabs = Utils.findRequiredViewAsType(source, R.id.stv_tabs, "field 'stvTabs'", StickTabsView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_See_Doctor_Record target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so any later unbind call hits the check above.
    this.target = null;

    target.actionBack = null;
    target.txtRight = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.titile = null;
    target.rlBack = null;
    target.stvTabs = null;
    target.container = null;

    // Removing the listener drops the anonymous class's reference to the activity. That reference
    // would otherwise outlive the binding.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
