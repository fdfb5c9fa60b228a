/*
 * Binds the Personal_JobInfo_DrawSignature views by id into the activity's fields and routes back
 * taps to its action_back method; unbind reverses this once. Only the back view gets a listener
 * here, while the clear and save views are bound as plain fields.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.venusic.handwrite.view.HandWriteView;

public class Personal_JobInfo_DrawSignature_ViewBinding implements Unbinder {
  private Personal_JobInfo_DrawSignature target;

  /**
   * Held only so unbind can remove the back listener, which captures the target.
   */
  private View view2131755612;

  @UiThread
  public Personal_JobInfo_DrawSignature_ViewBinding(Personal_JobInfo_DrawSignature target) {
    // Searches from the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_JobInfo_DrawSignature_ViewBinding(final Personal_JobInfo_DrawSignature target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field and method, if the layout has no action_back view.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'action_back'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_back(p0);
      }
    });
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txt_clear, "field 'txtClear'", TextView.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", HandWriteView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_JobInfo_DrawSignature target = this.target;
    // Nulling target before clearing anything makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.txtClear = null;
    target.txtSave = null;
    target.drawView = null;
    target.titile = null;

    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
