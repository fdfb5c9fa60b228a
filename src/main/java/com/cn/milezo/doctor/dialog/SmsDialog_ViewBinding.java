/*
 * Wires the tv_check view of a SmsDialog to setTvCheck through a debounced click listener, after
 * the parent binding has bound the CodeDialog views from the same source view. unbind clears this
 * listener and its references before the parent unbinds, and a second call throws
 * IllegalStateException.
 */
package com.cn.milezo.doctor.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;

public class SmsDialog_ViewBinding extends CodeDialog_ViewBinding {
  private SmsDialog target;

  private View tvCheckView;

  @UiThread
  public SmsDialog_ViewBinding(SmsDialog target) {
    // Uses the dialog's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsDialog_ViewBinding(final SmsDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'setTvCheck'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCheck(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCheckView.setOnClickListener(null);
    tvCheckView = null;

    super.unbind();
  }
}
