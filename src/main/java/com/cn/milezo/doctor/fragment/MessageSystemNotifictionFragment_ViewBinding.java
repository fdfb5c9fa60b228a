// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the single recyclerView field of MessageSystemNotifictionFragment to its layout view.
 * unbind drops that reference so the fragment no longer holds the view.
 */
public class MessageSystemNotifictionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs. unbind relies on that to reject repeated calls.
   */
  private MessageSystemNotifictionFragment target;

  @UiThread
  public MessageSystemNotifictionFragment_ViewBinding(MessageSystemNotifictionFragment target,
      View source) {
    this.target = target;

    // The string names the field, so an error from a missing R.id.recyclerView points straight at
    // it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the assignment below still reaches the
    // fragment.
    MessageSystemNotifictionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
