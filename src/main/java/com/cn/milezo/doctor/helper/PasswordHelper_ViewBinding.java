// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of PasswordHelper. background is bound only as a field here, with no click
 * listener attached.
 */
public class PasswordHelper_ViewBinding implements Unbinder {
  private PasswordHelper target;

  @UiThread
  public PasswordHelper_ViewBinding(PasswordHelper target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Untyped lookup, so the field receives it as a plain View without a cast.
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.etPutIn = Utils.findRequiredViewAsType(source, R.id.et_put_in, "field 'etPutIn'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordHelper target = this.target;
    // A repeated unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.background = null;
    target.tvCheck = null;
    target.etPutIn = null;
  }
}
