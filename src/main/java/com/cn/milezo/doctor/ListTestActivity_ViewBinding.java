/*
 * Binds ListTestActivity.refreshView to the RefreshSwiepView with id refreshView, looked up in the
 * decor view unless another root is passed; findRequiredViewAsType fails if the view is absent or
 * of another type. unbind() clears the field and the target, and a second call throws
 * IllegalStateException.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.view.RefreshSwiepView;

public class ListTestActivity_ViewBinding implements Unbinder {
  private ListTestActivity target;

  @UiThread
  public ListTestActivity_ViewBinding(ListTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListTestActivity_ViewBinding(ListTestActivity target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
