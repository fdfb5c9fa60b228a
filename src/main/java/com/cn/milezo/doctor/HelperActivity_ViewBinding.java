// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the content text view of HelperActivity under a root view and stores it on its field. Taps
 * on the back control go to onBack. unbind nulls the field, detaches the listener and may run only
 * once.
 */
public class HelperActivity_ViewBinding implements Unbinder {
  private HelperActivity target;

  private View view2131755612;

  @UiThread
  public HelperActivity_ViewBinding(HelperActivity target) {
    // The window's decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperActivity_ViewBinding(final HelperActivity target, View source) {
    this.target = target;

    View view;
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // The back control is bound only for its click, so the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onBack'");
    view2131755612 = view;
    // Debounced, so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperActivity target = this.target;
    // Throws when called a second time, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
