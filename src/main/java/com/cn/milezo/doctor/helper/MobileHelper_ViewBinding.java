/*
 * Connects MobileHelper's view fields and background click to a layout. The constructor looks up
 * each required view by id and assigns it to the target. unbind later nulls those fields and
 * removes the click listener.
 */
package com.cn.milezo.doctor.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;

public class MobileHelper_ViewBinding implements Unbinder {
  private MobileHelper target;

  private View backgroundView;

  @UiThread
  public MobileHelper_ViewBinding(final MobileHelper target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPutIn = Utils.findRequiredViewAsType(source, R.id.et_put_in, "field 'etPutIn'", EditText.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.background, "field 'background' and method 'background'");
    target.background = view;
    backgroundView = view;
    // Clicks on the background go through a debouncing listener to MobileHelper.background, which
    // shows the keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.background(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileHelper target = this.target;
    // A second unbind throws, and MobileHelper.unBind catches and ignores that exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPutIn = null;
    target.tvCheck = null;
    target.background = null;

    // The listener is removed so the view no longer holds a reference to the helper.
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
