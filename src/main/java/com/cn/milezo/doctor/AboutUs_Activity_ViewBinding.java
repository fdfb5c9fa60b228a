// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for AboutUs_Activity that fills its two TextViews and hooks three clickable
 * rows. All three listeners forward to the single onClick(View), which tells them apart by view
 * id.
 */
public class AboutUs_Activity_ViewBinding implements Unbinder {
  private AboutUs_Activity target;

  /**
   * This field and the next two keep the action_back, lay_update and lay_help views, so unbind can
   * detach their listeners later.
   */
  private View view2131755612;

  private View view2131755745;

  private View view2131755747;

  @UiThread
  public AboutUs_Activity_ViewBinding(AboutUs_Activity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUs_Activity_ViewBinding(final AboutUs_Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the id is missing from the layout or the
    // view is not a TextView.
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.txt_update, "field 'txtUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onClick'");
    view2131755612 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_update, "method 'onClick'");
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_help, "method 'onClick'");
    view2131755747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUs_Activity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVersion = null;
    target.txtUpdate = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755747.setOnClickListener(null);
    view2131755747 = null;
  }
}
