/*
 * Binds and releases the refreshView field of Fragment_Record_Consultation. The constructor finds
 * the required view by id and stores it in the fragment. unbind nulls both that field and the
 * stored target, so a repeated unbind throws IllegalStateException.
 */
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Fragment_Record_Consultation_ViewBinding implements Unbinder {
  private Fragment_Record_Consultation target;

  @UiThread
  public Fragment_Record_Consultation_ViewBinding(Fragment_Record_Consultation target,
      View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Record_Consultation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
