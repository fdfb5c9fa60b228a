// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Personal_Change_Job_Name's title bar views and the edit_name EditText to its fields and
 * forwards action_back taps to onViewClicked(View). unbind clears those six fields and removes
 * that one listener.
 */
public class Personal_Change_Job_Name_ViewBinding implements Unbinder {
  private Personal_Change_Job_Name target;

  private View view2131755612;

  @UiThread
  public Personal_Change_Job_Name_ViewBinding(Personal_Change_Job_Name target) {
    // Looks views up under the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_Change_Job_Name_ViewBinding(final Personal_Change_Job_Name target, View source) {
    this.target = target;

    View view;
    // The description text becomes the IllegalStateException message if action_back is absent or
    // is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // Debounced, so a rapid second tap is ignored while the first one is being handled; the
    // listener captures target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_Change_Job_Name target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.back = null;
    target.rlBack = null;
    target.titile = null;
    target.txtRight = null;
    target.editName = null;

    // Uses the kept reference because target.actionBack was nulled above; clearing the listener
    // releases the activity it captured.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
