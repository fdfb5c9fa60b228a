/*
 * Binds a Fragment_Prescription_Collection to its layout by finding refreshView in the source view
 * and setting it on the fragment. unbind then nulls that field and drops the target, and it may be
 * called only once, so the fragment's list view is released.
 */
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Fragment_Prescription_Collection_ViewBinding implements Unbinder {
  private Fragment_Prescription_Collection target;

  @UiThread
  public Fragment_Prescription_Collection_ViewBinding(Fragment_Prescription_Collection target, View source) {
    this.target = target;

    // Throws here when refreshView is missing or of another type, before the fragment can use it.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Prescription_Collection target = this.target;
    // Throws on a second unbind instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
