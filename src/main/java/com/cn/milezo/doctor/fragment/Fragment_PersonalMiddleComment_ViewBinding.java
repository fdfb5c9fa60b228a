/*
 * Binds a Fragment_PersonalMiddleComment to its layout. The constructor looks up refreshView in
 * the source view and assigns it to the target. unbind releases both the view field and the
 * target, and may run only once per binding.
 */
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Fragment_PersonalMiddleComment_ViewBinding implements Unbinder {
  private Fragment_PersonalMiddleComment target;

  @UiThread
  public Fragment_PersonalMiddleComment_ViewBinding(Fragment_PersonalMiddleComment target, View source) {
    this.target = target;

    // Throws here if the layout lacks a refreshView of this type, so the field is never left null.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_PersonalMiddleComment target = this.target;
    // Guards against a repeated unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
