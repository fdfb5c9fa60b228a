// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores the title text and the checkbox of Activity_Set_Fingerprint, found under a root view, on
 * its fields. It also sends taps on the back control to onClick(). unbind nulls the two fields,
 * removes that listener and may run only once.
 */
public class Activity_Set_Fingerprint_ViewBinding implements Unbinder {
  private Activity_Set_Fingerprint target;

  private View view2131755612;

  @UiThread
  public Activity_Set_Fingerprint_ViewBinding(Activity_Set_Fingerprint target) {
    // Searches from the window's decor view, which holds the views only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Set_Fingerprint_ViewBinding(final Activity_Set_Fingerprint target, View source) {
    this.target = target;

    View view;
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.check_box1, "field 'checkBox1'", CheckBox.class);
    // The back control is bound only for its click, so no activity field holds it; this class
    // keeps it so it can clear the listener later.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onClick'");
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Set_Fingerprint target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.checkBox1 = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
