/*
 * Sets the fragment's refreshView from the inflated view when constructed and clears it on unbind.
 * It holds the fragment only until unbind, and a second unbind call fails.
 */
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Fragment_See_Doctor_MyPrescription_ViewBinding implements Unbinder {
  private Fragment_See_Doctor_MyPrescription target;

  @UiThread
  public Fragment_See_Doctor_MyPrescription_ViewBinding(Fragment_See_Doctor_MyPrescription target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no view with that id or its type
    // differs.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_See_Doctor_MyPrescription target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
