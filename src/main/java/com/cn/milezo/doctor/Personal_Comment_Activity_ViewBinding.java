// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.eugeneek.smilebar.SmileBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Personal_Comment_Activity's views to its fields, among them a RefreshSwiepView, a SmileBar
 * and the lay_no_comment layout. Taps on action_back go to the activity's no-argument
 * onViewClicked(). unbind nulls the eleven fields and detaches that listener.
 */
public class Personal_Comment_Activity_ViewBinding implements Unbinder {
  private Personal_Comment_Activity target;

  private View view2131755612;

  @UiThread
  public Personal_Comment_Activity_ViewBinding(Personal_Comment_Activity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal_Comment_Activity_ViewBinding(final Personal_Comment_Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if refreshView is absent or is not a
    // RefreshSwiepView.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", RefreshSwiepView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    // The clicked view p0 is dropped because onViewClicked takes no argument. Through this binding
    // that handler is reached only from action_back and cannot branch on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.txtCommonly = Utils.findRequiredViewAsType(source, R.id.txt_commonly, "field 'txtCommonly'", TextView.class);
    // Typed as the library's SmileBar, so a layout widget of any other type fails the cast here at
    // bind time.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", SmileBar.class);
    target.txtSmile = Utils.findRequiredViewAsType(source, R.id.txt_smile, "field 'txtSmile'", TextView.class);
    target.layNoComment = Utils.findRequiredViewAsType(source, R.id.lay_no_comment, "field 'layNoComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_Comment_Activity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.rlBack = null;
    target.actionBack = null;
    target.titile = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.txtRight = null;
    target.txtCommonly = null;
    target.starBar = null;
    target.txtSmile = null;
    target.layNoComment = null;

    // The binding's own reference is needed because target.actionBack was nulled above; clearing
    // the listener frees the activity it captured.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
