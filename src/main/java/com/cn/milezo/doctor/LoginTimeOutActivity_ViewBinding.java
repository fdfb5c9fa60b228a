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
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the views of a LoginTimeOutActivity to its fields and click handlers, and undoes that
 * wiring in unbind. The constructor looks up each required view under a root view and stores it on
 * the target's fields. For four clickable views it installs a DebouncingOnClickListener that
 * forwards to a method on the target, and keeps each of those views in a numbered field. unbind
 * may run only once after construction; it nulls the target's view fields and detaches the four
 * listeners.
 */
public class LoginTimeOutActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private LoginTimeOutActivity target;

  /**
   * Kept so unbind can detach the click listener from the img_fingerprint view; the other three
   * numbered fields do the same for their own views.
   */
  private View view2131755903;

  private View view2131755899;

  private View view2131755905;

  private View view2131755902;

  @UiThread
  public LoginTimeOutActivity_ViewBinding(LoginTimeOutActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTimeOutActivity_ViewBinding(final LoginTimeOutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup gets a description naming the field, which the library puts in its
    // error if the view is absent or not of the given type; the constructor stops at the first
    // such failure.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.txtFingerprint = Utils.findRequiredViewAsType(source, R.id.txt_fingerprint, "field 'txtFingerprint'", TextView.class);
    // findRequiredView followed by castView is used where one view needs both a field and a
    // listener, so the same View object is cast for the field and kept uncast for the listener and
    // the numbered field.
    view = Utils.findRequiredView(source, R.id.img_fingerprint, "field 'imgFingerprint' and method 'img_fingerprint'");
    target.imgFingerprint = Utils.castView(view, R.id.img_fingerprint, "field 'imgFingerprint'", TextView.class);
    view2131755903 = view;
    // The anonymous listener captures the final target parameter, so the activity stays reachable
    // from this view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_fingerprint(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", RelativeLayout.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.redPoint2 = Utils.findRequiredViewAsType(source, R.id.red_point2, "field 'redPoint2'", ImageView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_forget_password, "field 'rlForgetPassword' and method 'onForget'");
    target.rlForgetPassword = Utils.castView(view, R.id.rl_forget_password, "field 'rlForgetPassword'", RelativeLayout.class);
    view2131755899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForget(p0);
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_switch, "field 'txtSwitch' and method 'txt_switch'");
    target.txtSwitch = Utils.castView(view, R.id.txt_switch, "field 'txtSwitch'", TextView.class);
    view2131755905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_switch(p0);
      }
    });
    target.layCenter = Utils.findRequiredViewAsType(source, R.id.lay_center, "field 'layCenter'", LinearLayout.class);
    // password_show has a click handler but no field on the target, so view2131755902 is the only
    // reference to it here, used by unbind.
    view = Utils.findRequiredView(source, R.id.password_show, "method 'onClick2'");
    view2131755902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginTimeOutActivity target = this.target;
    // A second call, or a call after the target was cleared, throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the state check above fails on any later call.
    this.target = null;

    // Nulls only the fields this binding set; the activity must not use these views after unbind.
    target.submit = null;
    target.tvPassword = null;
    target.rlInfo = null;
    target.tvInfo = null;
    target.txtFingerprint = null;
    target.imgFingerprint = null;
    target.logo = null;
    target.tvLogo = null;
    target.rlPassword = null;
    target.redPoint2 = null;
    target.text2 = null;
    target.rlForgetPassword = null;
    target.profileImage = null;
    target.txtSwitch = null;
    target.layCenter = null;

    // Removing each listener drops its captured reference to the activity; nulling the numbered
    // field then leaves this binding holding no view.
    view2131755903.setOnClickListener(null);
    view2131755903 = null;
    view2131755899.setOnClickListener(null);
    view2131755899 = null;
    view2131755905.setOnClickListener(null);
    view2131755905 = null;
    view2131755902.setOnClickListener(null);
    view2131755902 = null;
  }
}
