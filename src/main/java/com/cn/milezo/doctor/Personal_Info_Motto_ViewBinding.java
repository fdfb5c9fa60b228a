/*
 * ButterKnife view binding for Personal_Info_Motto: the constructor looks up each required view
 * under a root view, assigns it to the activity's fields and wires the action_back view to the
 * activity's action_back method. unbind reverses this by nulling the fields and removing that
 * click listener, and it can run only once.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Personal_Info_Motto_ViewBinding implements Unbinder {
  private Personal_Info_Motto target;

  /**
   * Kept only so unbind can detach the click listener from the action_back view.
   */
  private View view2131755612;

  @UiThread
  public Personal_Info_Motto_ViewBinding(Personal_Info_Motto target) {
    // Uses the activity's window decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_Info_Motto_ViewBinding(final Personal_Info_Motto target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails with an exception naming the field, so every id listed
    // here must exist in the layout.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap calls action_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.editMotto = Utils.findRequiredViewAsType(source, R.id.edit_motto, "field 'editMotto'", EditText.class);
    target.txtMottoLength = Utils.findRequiredViewAsType(source, R.id.txt_motto_length, "field 'txtMottoLength'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_Info_Motto target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.actionBack = null;
    target.titile = null;
    target.rlBack = null;
    target.editMotto = null;
    target.txtMottoLength = null;
    target.txtRight = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
