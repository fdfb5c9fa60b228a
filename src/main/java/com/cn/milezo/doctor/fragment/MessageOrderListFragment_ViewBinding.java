/*
 * Binds MessageOrderListFragment's refreshView field to the view with id refreshView and nulls it
 * again in unbind. A second unbind call throws.
 */
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;

public class MessageOrderListFragment_ViewBinding implements Unbinder {
  private MessageOrderListFragment target;

  @UiThread
  public MessageOrderListFragment_ViewBinding(MessageOrderListFragment target, View source) {
    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting this.target to null before clearing the field means a repeat call finds null and
    // throws.
    MessageOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
