// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PracticeAreaActivity's title, submit text, default-address text and RecyclerView, and
 * sends clicks on action_back to its no-argument onClick. The constructor finds each view under
 * the given root and throws if an id is missing or the view is of another type. unbind nulls those
 * four fields, detaches the one listener and throws if it is called twice.
 */
public class PracticeAreaActivity_ViewBinding implements Unbinder {
  private PracticeAreaActivity target;

  /**
   * Kept only so unbind can remove the back listener, because the view itself has no field on the
   * activity.
   */
  private View view2131755612;

  @UiThread
  public PracticeAreaActivity_ViewBinding(PracticeAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeAreaActivity_ViewBinding(final PracticeAreaActivity target, View source) {
    this.target = target;

    View view;
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    PracticeAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is stopped by the null check above.
    this.target = null;

    target.titile = null;
    target.submit = null;
    target.tvDefaultAddress = null;
    target.recyclerView = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
