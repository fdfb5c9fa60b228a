/*
 * Binds a Fragment_PersonalGoodComment to its layout. The constructor finds refreshView in the
 * source view and stores it on the target. unbind clears that field and the held target, so each
 * binding can be unbound only once.
 */
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Fragment_PersonalGoodComment_ViewBinding implements Unbinder {
  private Fragment_PersonalGoodComment target;

  @UiThread
  public Fragment_PersonalGoodComment_ViewBinding(Fragment_PersonalGoodComment target, View source) {
    this.target = target;

    // Fails here if the layout has no refreshView of this type, rather than leaving the field
    // null.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_PersonalGoodComment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
