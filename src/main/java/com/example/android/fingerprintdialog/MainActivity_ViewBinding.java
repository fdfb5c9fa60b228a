// Generated code from Butter Knife. Do not modify!
package com.example.android.fingerprintdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects MainActivity's title field and cancel click to views under a root view, and undoes both
 * in unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can detach the cancel listener.
   */
  private View view2131756027;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw when the id is missing; the description string names the member in that
    // error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancel'");
    view2131756027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    view2131756027.setOnClickListener(null);
    view2131756027 = null;
  }
}
