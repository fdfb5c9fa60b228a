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
 * Binds the views of LoginActivity, found under a root view, to its fields. Four of them are
 * clickable, and each has its own handler: the password field runs tv_password, the password row
 * runs onClick2, the forgot-password text runs onClick3 and the account row runs onClick1. These
 * four views are kept in fields of this class. After the activity's fields are nulled, unbind uses
 * them to remove every listener. Build this after the layout is set; unbind may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131755881;

  private View view2131755880;

  private View view2131755899;

  private View view2131755878;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // submit is bound as a field only; this class sets no listener on it.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", EditText.class);
    // Tapping the tvPassword field runs tv_password, while tapping rlPassword runs onClick2, so
    // the two taps reach different methods.
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'tv_password'");
    target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", EditText.class);
    view2131755881 = view;
    // The debouncing flag in DebouncingOnClickListener is shared by all its instances, so a tap on
    // any of these four views right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_password(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onClick2'");
    target.rlPassword = Utils.castView(view, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view2131755880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // rlForgetPassword is bound as a TextView; a view of another type under this id makes castView
    // throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rl_forget_password, "field 'rlForgetPassword' and method 'onClick3'");
    target.rlForgetPassword = Utils.castView(view, R.id.rl_forget_password, "field 'rlForgetPassword'", TextView.class);
    view2131755899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3(p0);
      }
    });
    // These views are plain fields with no listeners set here; each lookup still throws if its id
    // is missing.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
    target.rlNewUser = Utils.findRequiredViewAsType(source, R.id.rl_new_user, "field 'rlNewUser'", TextView.class);
    target.redPoint1 = Utils.findRequiredViewAsType(source, R.id.red_point1, "field 'redPoint1'", ImageView.class);
    target.redPoint2 = Utils.findRequiredViewAsType(source, R.id.red_point2, "field 'redPoint2'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // rlAccount is bound last; its handler is onClick1.
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onClick1'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    view2131755878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.tvAccount = null;
    target.tvPassword = null;
    target.rlPassword = null;
    target.rlForgetPassword = null;
    target.tvInfo = null;
    target.rlInfo = null;
    target.rlNewUser = null;
    target.redPoint1 = null;
    target.redPoint2 = null;
    target.text1 = null;
    target.text2 = null;
    target.rlAccount = null;

    // Only the four clickable views had listeners set here, so only they are detached; submit,
    // tvAccount and the other fields are just nulled above.
    view2131755881.setOnClickListener(null);
    view2131755881 = null;
    view2131755880.setOnClickListener(null);
    view2131755880 = null;
    view2131755899.setOnClickListener(null);
    view2131755899 = null;
    view2131755878.setOnClickListener(null);
    view2131755878 = null;
  }
}
