// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns refreshView of Fragment_Channel_Article1 from the root view the fragment passes to
 * ButterKnife.bind, and clears it in unbind.
 */
public class Fragment_Channel_Article1_ViewBinding implements Unbinder {
  private Fragment_Channel_Article1 target;

  @UiThread
  public Fragment_Channel_Article1_ViewBinding(Fragment_Channel_Article1 target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks refreshView or the view there is not a
    // RefreshSwiepView.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Channel_Article1 target = this.target;
    // Only the first unbind succeeds; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
