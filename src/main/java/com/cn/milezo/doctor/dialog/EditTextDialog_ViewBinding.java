/*
 * Wires EditTextDialog's four view fields and two click handlers from a view tree, and clears them
 * again in unbind(). Clicks on tv_check go to setTvCheck and clicks on background go to
 * background(), both through debouncing listeners.
 */
package com.cn.milezo.doctor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.R;

public class EditTextDialog_ViewBinding implements Unbinder {
  private EditTextDialog target;

  private View view2131755759;

  private View view2131755513;

  @UiThread
  public EditTextDialog_ViewBinding(EditTextDialog target) {
    // Uses the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextDialog_ViewBinding(final EditTextDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPutIn = Utils.findRequiredViewAsType(source, R.id.et_put_in, "field 'etPutIn'", EditText.class);
    // Throws if the layout lacks the id; the message names both the field and the method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'setTvCheck'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // Kept so unbind() can remove the listener from this exact view.
    view2131755759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.background, "field 'background' and method 'background'");
    target.background = Utils.castView(view, R.id.background, "field 'background'", LinearLayout.class);
    view2131755513 = view;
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
    EditTextDialog target = this.target;
    // A second unbind() fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etPutIn = null;
    target.tvCheck = null;
    target.background = null;

    // Removing the listeners drops the views' references to the dialog.
    view2131755759.setOnClickListener(null);
    view2131755759 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
  }
}
