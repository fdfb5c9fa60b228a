// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of JpushSelectDialog and attaches a click handler to tv_check only; tvCancel
 * and tvSubmit are bound as plain fields, with no handler.
 */
public class JpushSelectDialog_ViewBinding implements Unbinder {
  private JpushSelectDialog target;

  /**
   * The only listener field, kept so unbind can detach the tv_check handler.
   */
  private View view2131756127;

  @UiThread
  public JpushSelectDialog_ViewBinding(JpushSelectDialog target) {
    // Searches the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JpushSelectDialog_ViewBinding(final JpushSelectDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time when the layout lacks the id or holds a different
    // widget type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // tv_check is fetched once as a View, because it is both a field and a click target, and is
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view2131756127 = view;
    // The debouncing listener drops a repeat tap that comes before its posted re-enable, so
    // onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JpushSelectDialog target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.line3 = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.tvCheck = null;
    target.rlCheck = null;

    // Removing the listener breaks the link from the view back to the dialog.
    view2131756127.setOnClickListener(null);
    view2131756127 = null;
  }
}
