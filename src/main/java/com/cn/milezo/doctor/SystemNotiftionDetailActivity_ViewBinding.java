// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of SystemNotiftionDetailActivity's layout to its fields and wires a single
 * click handler on rlBack to the activity's no-argument onClick(). unbind() nulls those fields,
 * removes that one listener, and throws if the binding was already cleared.
 */
public class SystemNotiftionDetailActivity_ViewBinding implements Unbinder {
  private SystemNotiftionDetailActivity target;

  private View view2131755180;

  @UiThread
  public SystemNotiftionDetailActivity_ViewBinding(SystemNotiftionDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotiftionDetailActivity_ViewBinding(final SystemNotiftionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYmd = Utils.findRequiredViewAsType(source, R.id.tv_ymd, "field 'tvYmd'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // actionBack is bound here as a plain field with no listener, unlike in
    // Set_Activity_ViewBinding, where the same id gets one.
    target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755180 = view;
    // The clicked view p0 is not passed on, because the activity's onClick() takes no arguments;
    // only rlBack triggers it.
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
    SystemNotiftionDetailActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvYmd = null;
    target.text = null;
    target.titile = null;
    target.actionBack = null;
    target.back = null;
    target.subtitle = null;
    target.rlBack = null;

    // rlBack is the only view with a listener, so it is the single stored view reference to clear.
    view2131755180.setOnClickListener(null);
    view2131755180 = null;
  }
}
