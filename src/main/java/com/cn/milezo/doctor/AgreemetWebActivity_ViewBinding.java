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
 * Finds the title and content text views of AgreemetWebActivity under a root view and stores them
 * on its fields. Taps on the back control go to onBack, which finishes the activity. unbind nulls
 * both fields, detaches the listener and throws if called again.
 */
public class AgreemetWebActivity_ViewBinding implements Unbinder {
  private AgreemetWebActivity target;

  private View view2131755612;

  @UiThread
  public AgreemetWebActivity_ViewBinding(AgreemetWebActivity target) {
    // The decor view is the window root, so views are found only once the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreemetWebActivity_ViewBinding(final AgreemetWebActivity target, View source) {
    this.target = target;

    View view;
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onBack'");
    view2131755612 = view;
    // Debounced, so a quick double tap on back calls onBack, and thus finish, once.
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
    AgreemetWebActivity target = this.target;
    // Guards against a second unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.txtContent = null;

    // The back control has no activity field, so this class's reference is the only one to clear.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
