// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for Activity_Change_Emails. It fills nine view fields and hooks four
 * clickable views. btnSms and submit share onViewClicked(View), action_back has its own handler,
 * and button1 uses the no-argument onViewClicked.
 */
public class Activity_Change_Emails_ViewBinding implements Unbinder {
  private Activity_Change_Emails target;

  /**
   * These four fields keep the btn_sms, submit, action_back and button1 views so unbind can detach
   * their listeners.
   */
  private View view2131755839;

  private View view2131755766;

  private View view2131755612;

  private View view2131755844;

  @UiThread
  public Activity_Change_Emails_ViewBinding(Activity_Change_Emails target) {
    // Searches the window's decor view, so the layout must be in place first or required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Change_Emails_ViewBinding(final Activity_Change_Emails target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // or the view has the wrong type.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // btn_sms is both stored in btnSms and made clickable, so one lookup serves both and is cast
    // to Button afterwards.
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'onViewClicked'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    view2131755839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnSms and submit share onViewClicked(View); that method has to tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // submit also fills a field and gets a listener, and fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.redPoint1 = Utils.findRequiredViewAsType(source, R.id.red_point1, "field 'redPoint1'", ImageView.class);
    target.redPoint2 = Utils.findRequiredViewAsType(source, R.id.red_point2, "field 'redPoint2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'action_back'");
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view goes to action_back(View), not to the shared onViewClicked.
        target.action_back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'onViewClicked'");
    view2131755844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // button1 calls the no-argument onViewClicked overload, which is separate from
        // onViewClicked(View).
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Change_Emails target = this.target;
    // Clearing target first makes a second call throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine bound fields are nulled so the activity no longer holds its views.
    target.tvInfo = null;
    target.rlInfo = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnSms = null;
    target.submit = null;
    target.titile = null;
    target.redPoint1 = null;
    target.redPoint2 = null;

    // Listeners are set to null so the views no longer keep the activity reachable.
    view2131755839.setOnClickListener(null);
    view2131755839 = null;
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755844.setOnClickListener(null);
    view2131755844 = null;
  }
}
