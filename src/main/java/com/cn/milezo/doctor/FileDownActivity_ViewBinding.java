// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores the text view and the progress bar of FileDownActivity, found under a root view, in its
 * tv and pb fields. With no click bindings, unbind only nulls these two fields, and it throws if
 * called twice.
 */
public class FileDownActivity_ViewBinding implements Unbinder {
  private FileDownActivity target;

  @UiThread
  public FileDownActivity_ViewBinding(FileDownActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDownActivity_ViewBinding(FileDownActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // pb must be a ProgressBar in the layout, or castView throws IllegalStateException.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.pb = null;
  }
}
