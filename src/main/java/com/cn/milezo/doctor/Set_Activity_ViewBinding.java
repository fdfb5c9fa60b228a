// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of Set_Activity's layout to its fields and sends clicks on four views to
 * onViewClicked(View). The constructor finds and casts each view under a root, and it stores the
 * clickable ones so that unbind() can detach their listeners. unbind() then clears all ten bound
 * fields and the four listeners, and it throws if called a second time.
 */
public class Set_Activity_ViewBinding implements Unbinder {
  private Set_Activity target;

  private View view2131755612;

  private View view2131756053;

  private View view2131756054;

  private View view2131756058;

  @UiThread
  public Set_Activity_ViewBinding(Set_Activity target) {
    // The window's decor view serves as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Set_Activity_ViewBinding(final Set_Activity target, View source) {
    this.target = target;

    View view;
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // actionBack is both a field and a click source, so it is found once with findRequiredView,
    // cast to RelativeLayout and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPsd = Utils.findRequiredViewAsType(source, R.id.txt_psd, "field 'txtPsd'", TextView.class);
    // layPsd is bound as a field only and gets no listener here, unlike layPhone and layEmail.
    target.layPsd = Utils.findRequiredViewAsType(source, R.id.lay_psd, "field 'layPsd'", LinearLayout.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_phone, "field 'layPhone' and method 'onViewClicked'");
    target.layPhone = Utils.castView(view, R.id.lay_phone, "field 'layPhone'", LinearLayout.class);
    view2131756053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_email, "field 'layEmail' and method 'onViewClicked'");
    target.layEmail = Utils.castView(view, R.id.lay_email, "field 'layEmail'", LinearLayout.class);
    view2131756054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two check boxes are bound without any click or check listener.
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.check_box1, "field 'checkBox1'", CheckBox.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.check_box2, "field 'checkBox2'", CheckBox.class);
    // btn_exit has a click handler but no activity field, so its view is held only in
    // view2131756058, and unbind() has no field to null for it.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    view2131756058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Set_Activity target = this.target;
    // target doubles as the bound flag: once unbind() has nulled it, any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.actionBack = null;
    target.txtPsd = null;
    target.layPsd = null;
    target.txtPhone = null;
    target.layPhone = null;
    target.txtEmail = null;
    target.layEmail = null;
    target.checkBox1 = null;
    target.checkBox2 = null;

    // Each listener is cleared before its stored view reference is dropped; after this, the views
    // no longer call back into the activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131756053.setOnClickListener(null);
    view2131756053 = null;
    view2131756054.setOnClickListener(null);
    view2131756054 = null;
    view2131756058.setOnClickListener(null);
    view2131756058 = null;
  }
}
