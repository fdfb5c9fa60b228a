/*
 * Links a Fragment_Channel_Article2 to its layout. The constructor finds R.id.refreshView in the
 * source view and stores it in the fragment, and unbind sets that field back to null.
 */
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class Fragment_Channel_Article2_ViewBinding implements Unbinder {
  private Fragment_Channel_Article2 target;

  @UiThread
  public Fragment_Channel_Article2_ViewBinding(Fragment_Channel_Article2 target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Channel_Article2 target = this.target;
    // Clearing target first makes unbind one-shot, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
