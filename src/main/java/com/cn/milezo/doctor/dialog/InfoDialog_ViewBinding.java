// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds InfoDialog's title, tvCheck and background and routes tv_check clicks to onClick; unbind
 * undoes all of it and may run only once.
 */
public class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  private View view2131756127;

  @UiThread
  public InfoDialog_ViewBinding(InfoDialog target) {
    // Searches the dialog's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDialog_ViewBinding(final InfoDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_check is stored and also clickable, hence the plain lookup followed by a typed cast that
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view2131756127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here background is only a field, with no click handler.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDialog target = this.target;
    // Only the first unbind succeeds; a repeat throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvCheck = null;
    target.background = null;

    // Removing the debounced listener releases the reference its anonymous class holds to the
    // dialog.
    view2131756127.setOnClickListener(null);
    view2131756127 = null;
  }
}
