// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the activity's views by id under a root view and stores them in its fields, and hooks
 * the iv_back view to onBack(View); iv_back itself is not stored as a field. Every other view,
 * including the two password inputs and the submit button, is bound here without any listener.
 * unbind nulls the fields, removes the one listener, and throws if it is called a second time.
 */
public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  /**
   * Holds iv_back only so unbind can clear its listener; the activity has no field for this view.
   */
  private View view2131755970;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source or belongs to a different view
   * type, so layout changes must keep these ids and types in step.
   */
  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", RelativeLayout.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.rlNewUser = Utils.findRequiredViewAsType(source, R.id.rl_new_user, "field 'rlNewUser'", RelativeLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.redPoint1 = Utils.findRequiredViewAsType(source, R.id.red_point1, "field 'redPoint1'", ImageView.class);
    target.redPoint2 = Utils.findRequiredViewAsType(source, R.id.red_point2, "field 'redPoint2'", ImageView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Looked up untyped because it is never stored or cast; it only receives a click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131755970 = view;
    // Debounced, so rapid repeated taps call onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // Rejects a repeated unbind before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.rlAccount = null;
    target.rlNewUser = null;
    target.rlInfo = null;
    target.tvInfo = null;
    target.text = null;
    target.etPassword1 = null;
    target.redPoint1 = null;
    target.redPoint2 = null;
    target.rlPassword = null;
    target.text1 = null;
    target.etPassword2 = null;
    target.submit = null;
    target.text2 = null;
    target.top = null;

    // Removing the listener stops the view from holding the activity that the anonymous listener
    // captures.
    view2131755970.setOnClickListener(null);
    view2131755970 = null;
  }
}
