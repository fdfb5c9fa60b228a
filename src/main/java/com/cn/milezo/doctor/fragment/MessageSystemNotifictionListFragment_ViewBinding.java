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
 * Binds the fragment's refresh list to the view with id refreshView in the given layout. The
 * constructor fills target.refreshView from source, and unbind clears it again; a binding can be
 * unbound only once.
 */
public class MessageSystemNotifictionListFragment_ViewBinding implements Unbinder {
  private MessageSystemNotifictionListFragment target;

  @UiThread
  public MessageSystemNotifictionListFragment_ViewBinding(MessageSystemNotifictionListFragment target,
      View source) {
    this.target = target;

    // Fails at bind time when the layout has no refreshView view of this type.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSystemNotifictionListFragment target = this.target;
    // The first unbind nulls this.target, so any later unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
  }
}
