// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RegisterActivity's views and sends each of seven clickable views to a handler of its own.
 * back goes to onBack, text1 to onCheckAgreement24, and the two agreement buttons to onAgreement1
 * and onAgreement2. rl_check goes to onCheckAgreement21, rl_back to onCheckAgreement3 and
 * tv_agreement to onCheckAgereement2. Lookup happens once in the constructor and throws
 * IllegalStateException on a missing id or a wrong type. unbind nulls the twelve fields, detaches
 * the seven listeners and rejects a second call.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131755613;

  private View view2131755897;

  private View view2131755984;

  private View view2131755985;

  private View view2131755982;

  private View view2131755180;

  /**
   * tv_agreement has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View view2131755370;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Relies on the activity's content view already being set, since the lookups search its
    // window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Handlers are called by name, so renaming a method such as onCheckAgreement24 in the activity
    // without changing the call here stops compilation.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onCheckAgreement24'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    view2131755897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAgreement24(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_Agreement, "field 'btnAgreement' and method 'onAgreement1'");
    target.btnAgreement = Utils.castView(view, R.id.btn_Agreement, "field 'btnAgreement'", Button.class);
    view2131755984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreement1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Agreement2, "field 'btnAgreement2' and method 'onAgreement2'");
    target.btnAgreement2 = Utils.castView(view, R.id.btn_Agreement2, "field 'btnAgreement2'", Button.class);
    view2131755985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreement2(p0);
      }
    });
    // cbAgreement and submit are bound without listeners, so any response to them has to be set up
    // by the activity itself.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_Agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onCheckAgreement21'");
    target.rlCheck = Utils.castView(view, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    view2131755982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAgreement21(p0);
      }
    });
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onCheckAgreement3'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAgreement3(p0);
      }
    });
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    // Bound by method only: the activity has no tv_agreement field, so the view is reached just
    // through the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onCheckAgereement2'");
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAgereement2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws at the check above.
    this.target = null;

    target.back = null;
    target.text1 = null;
    target.logo = null;
    target.rlInfo = null;
    target.btnAgreement = null;
    target.btnAgreement2 = null;
    target.cbAgreement = null;
    target.rlCheck = null;
    target.submit = null;
    target.rlBack = null;
    target.background = null;
    target.tel = null;

    // Detaching each listener removes the last link from these views to the activity that this
    // class holds.
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755897.setOnClickListener(null);
    view2131755897 = null;
    view2131755984.setOnClickListener(null);
    view2131755984 = null;
    view2131755985.setOnClickListener(null);
    view2131755985 = null;
    view2131755982.setOnClickListener(null);
    view2131755982 = null;
    view2131755180.setOnClickListener(null);
    view2131755180 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
  }
}
