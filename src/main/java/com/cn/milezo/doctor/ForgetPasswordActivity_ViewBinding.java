/*
 * Binds the forgotten-password screen's views into the ForgetPasswordActivity's fields and wires
 * its click handlers, then undoes both in unbind. The constructor searches the source view for
 * each id, casts the view to its expected type and stores it on the target. Five views also get
 * debounced click listeners that forward to activity methods. Those raw views are also kept in
 * this object's own fields so that unbind can later detach their listeners. unbind can run once;
 * after that, target is null and a second call throws.
 */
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  private ForgetPasswordActivity target;

  private View btnSmsView;
  private View tvAccountView;
  private View tvPasswordView;
  private View rlBackView;
  private View text2View;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the source, so the ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or has another type; the
    // quoted text names the field in that error.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", RelativeLayout.class);
    target.redPoint1 = Utils.findRequiredViewAsType(source, R.id.red_point1, "field 'redPoint1'", ImageView.class);
    // The find and the cast are split here because the same view is needed both as a typed field
    // and as the view that receives a listener.
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'onBtnSms'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    // The raw view is kept so unbind can detach its listener. rl_back has no target field, so this
    // is its only reference.
    btnSmsView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled, so a double tap calls onBtnSms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSms(p0);
      }
    });
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick1'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", EditText.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.redPoint2 = Utils.findRequiredViewAsType(source, R.id.red_point2, "field 'redPoint2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onClick3'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onClick2'");
    target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", EditText.class);
    tvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    // rl_back is bound only for its click method, so no activity field points at it and rlBackView
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBack'");
    rlBackView = view;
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
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else so that a repeated or nested unbind call hits the
    // check above.
    this.target = null;

    target.top = null;
    target.logo = null;
    target.redPoint1 = null;
    target.btnSms = null;
    target.tvAccount = null;
    target.rlAccount = null;
    target.redPoint2 = null;
    target.text2 = null;
    target.tvPassword = null;
    target.rlPassword = null;
    target.tvInfo = null;
    target.rlInfo = null;
    target.submit = null;
    target.tvLogo = null;

    // Listeners are detached so the views no longer reference anonymous classes that capture the
    // activity.
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    text2View.setOnClickListener(null);
    text2View = null;
  }
}
