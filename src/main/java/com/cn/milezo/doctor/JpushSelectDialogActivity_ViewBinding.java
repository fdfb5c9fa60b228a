// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the dialog views of JpushSelectDialogActivity under a root view and stores each on the
 * activity field of the same name. This class sets no click listeners on any of them, so it keeps
 * no views of its own. unbind only nulls the activity's fields, and it throws if called a second
 * time.
 */
public class JpushSelectDialogActivity_ViewBinding implements Unbinder {
  private JpushSelectDialogActivity target;

  @UiThread
  public JpushSelectDialogActivity_ViewBinding(JpushSelectDialogActivity target) {
    // The decor view is the window root, so this needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JpushSelectDialogActivity_ViewBinding(JpushSelectDialogActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or of another class, so every
    // one of these views must exist in the layout.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JpushSelectDialogActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.title = null;
    target.content = null;
    target.tvCancel = null;
    target.line3 = null;
    target.tvSubmit = null;
    target.rlCheck = null;
    target.tvCheck = null;
  }
}
