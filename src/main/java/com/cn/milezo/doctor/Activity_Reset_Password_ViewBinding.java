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
 * Binds the views of Activity_Reset_Password, found under a root view, to its fields and sends
 * three clicks to three different methods: the SMS control to btnSms(View), the submit button to
 * submit(View) and the back control to onClick(). Each clickable view is kept in a field of this
 * class. unbind uses these fields to remove the listeners after nulling the activity's fields.
 * Build this once, after the layout is set, and call unbind once.
 */
public class Activity_Reset_Password_ViewBinding implements Unbinder {
  private Activity_Reset_Password target;

  private View view2131755839;

  private View view2131755766;

  private View view2131755612;

  @UiThread
  public Activity_Reset_Password_ViewBinding(Activity_Reset_Password target) {
    // The decor view is the window's root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Reset_Password_ViewBinding(final Activity_Reset_Password target, View source) {
    this.target = target;

    View view;
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // The description names both the field and the method, so the exception raised for a missing
    // id says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'btnSms'");
    // btnSms is bound as a TextView; castView throws IllegalStateException if the layout holds a
    // view of some other type under this id.
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", TextView.class);
    view2131755839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced: a rapid second tap on this control is dropped, so btnSms runs once.
        target.btnSms(p0);
      }
    });
    target.edtPsd = Utils.findRequiredViewAsType(source, R.id.edt_psd, "field 'edtPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // The back control has no field on the activity, only a click binding. unbind therefore has
    // nothing of the activity's to null for it and only clears its listener.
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
    Activity_Reset_Password target = this.target;
    // Throws if unbind has already run, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvInfo = null;
    target.rlInfo = null;
    target.titile = null;
    target.edtPhone = null;
    target.btnSms = null;
    target.edtPsd = null;
    target.submit = null;

    view2131755839.setOnClickListener(null);
    view2131755839 = null;
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
