// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the views of Activity_Patient_My under a root view, stores them on the activity's
 * fields and wires the back control to its onClick(), and unbind reverses both. The clickable view
 * is also kept in a field of this class, so unbind can detach its listener after the activity's
 * fields are nulled.
 */
public class Activity_Patient_My_ViewBinding implements Unbinder {
  private Activity_Patient_My target;

  private View view2131755612;

  @UiThread
  public Activity_Patient_My_ViewBinding(Activity_Patient_My target) {
    // The decor view is the window's root, so this constructor finds the views only after the
    // activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Patient_My_ViewBinding(final Activity_Patient_My target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // The debouncing listener lets one click through and drops repeats until it re-enables, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshSwiepView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Patient_My target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.recyclerView = null;
    target.titile = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
