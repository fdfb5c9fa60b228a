// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for Activity_Guide_Page. It fills a single ImageView and sets no click
 * listeners, so unbind only clears that field.
 */
public class Activity_Guide_Page_ViewBinding implements Unbinder {
  private Activity_Guide_Page target;

  @UiThread
  public Activity_Guide_Page_ViewBinding(Activity_Guide_Page target) {
    // Searches under the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Guide_Page_ViewBinding(Activity_Guide_Page target, View source) {
    this.target = target;

    // Throws IllegalStateException if the image id is missing or the view is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Guide_Page target = this.target;
    // Clearing target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
