// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.dialog;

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
 * Only assigns three views and adds no click handlers, so there is no listener field to clear and
 * unbind just nulls the fields.
 */
public class MedicineEdixtextPutInDialog_ViewBinding implements Unbinder {
  private MedicineEdixtextPutInDialog target;

  @UiThread
  public MedicineEdixtextPutInDialog_ViewBinding(MedicineEdixtextPutInDialog target) {
    // Uses the window's decor view as the search root, so the dialog's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineEdixtextPutInDialog_ViewBinding(MedicineEdixtextPutInDialog target, View source) {
    this.target = target;

    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // tv_content must be an EditText in the layout; a plain TextView there fails the type check
    // and throws at bind time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineEdixtextPutInDialog target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.tvContent = null;
    target.tvMsg = null;
  }
}
