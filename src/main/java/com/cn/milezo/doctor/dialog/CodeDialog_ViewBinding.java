// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CodeDialog's views and two click handlers on construction and releases them in unbind; the
 * dialog's bound fields are usable only between those two calls.
 */
public class CodeDialog_ViewBinding implements Unbinder {
  private CodeDialog target;

  /**
   * Kept so that unbind can detach the tv_check listener; the next field does the same for the
   * background view.
   */
  private View view2131756127;

  private View view2131755981;

  @UiThread
  public CodeDialog_ViewBinding(CodeDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeDialog_ViewBinding(final CodeDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, so a layout change shows up at bind time instead of as a later null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPutIn = Utils.findRequiredViewAsType(source, R.id.et_put_in, "field 'etPutIn'", EditText.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    // tv_check is both stored in tvCheck and clickable, so it is looked up once as a plain View
    // and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'setTvCheck'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view2131756127 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable task posted by
    // the previous click has run, so a double tap calls setTvCheck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCheck(p0);
      }
    });
    // background is looked up only to attach background(View); CodeDialog gets no field for it.
    view = Utils.findRequiredView(source, R.id.background, "method 'background'");
    view2131755981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.background(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeDialog target = this.target;
    // target is nulled before the fields, so any second unbind trips this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPutIn = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.tvCheck = null;

    // Clearing the listeners drops the views' references to the dialog, so a view that outlives it
    // no longer keeps it alive.
    view2131756127.setOnClickListener(null);
    view2131756127 = null;
    view2131755981.setOnClickListener(null);
    view2131755981 = null;
  }
}
