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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ActivityPasswordSecurity with the same ids and handler shape as the
 * login-password binding: action_back goes to a no-argument onClick, and two rows go to
 * onClick(View).
 */
public class ActivityPasswordSecurity_ViewBinding implements Unbinder {
  private ActivityPasswordSecurity target;

  /**
   * These three fields keep the clickable views alive for unbind, which detaches their listeners.
   */
  private View view2131755612;

  private View view2131755987;

  private View view2131755989;

  @UiThread
  public ActivityPasswordSecurity_ViewBinding(ActivityPasswordSecurity target) {
    // Resolves every id under the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPasswordSecurity_ViewBinding(final ActivityPasswordSecurity target, View source) {
    this.target = target;

    View view;
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // Looked up once and used twice: cast into the actionBack field and given the click listener.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    // Fails with IllegalStateException if the view for action_back is not a RelativeLayout.
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view calls the parameterless onClick; changing that method's signature breaks
        // this call.
        target.onClick();
      }
    });
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_login_psd, "method 'onClick'");
    view2131755987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // lay_login_psd and lay_print_psd both go to onClick(View), so that method has to branch
        // on the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_print_psd, "method 'onClick'");
    view2131755989 = view;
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
    ActivityPasswordSecurity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.actionBack = null;
    target.txt1 = null;
    target.txt2 = null;

    // Listeners are removed so the views stop referencing the activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755987.setOnClickListener(null);
    view2131755987 = null;
    view2131755989.setOnClickListener(null);
    view2131755989 = null;
  }
}
