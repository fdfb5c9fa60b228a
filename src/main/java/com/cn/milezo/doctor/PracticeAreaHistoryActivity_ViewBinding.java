// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of PracticeAreaHistoryActivity, including its RecyclerView, its default-address
 * text and the title-bar parts. Clicks on the back action and on the submit text go to the
 * activity's onClick(View). Lookup happens once in the constructor against a root view and fails
 * with IllegalStateException on a missing id or a wrong view type. unbind nulls all eleven fields,
 * detaches the two listeners and refuses a second call.
 */
public class PracticeAreaHistoryActivity_ViewBinding implements Unbinder {
  private PracticeAreaHistoryActivity target;

  /**
   * The two view fields hold the clickable views so unbind can still detach their listeners after
   * the activity's fields are nulled.
   */
  private View view2131755612;

  private View view2131755751;

  @UiThread
  public PracticeAreaHistoryActivity_ViewBinding(PracticeAreaHistoryActivity target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeAreaHistoryActivity_ViewBinding(final PracticeAreaHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // Back and submit share one handler; onClick receives the tapped view and has to tell the two
    // apart by it.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlBack and the other title views here are only bound; this class routes no clicks from them
    // to the activity.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131755751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeAreaHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titile = null;
    target.actionBack = null;
    target.rlBack = null;
    target.recyclerView = null;
    target.tvImageCheck = null;
    target.tvTitleCheck = null;
    target.submit = null;
    target.line = null;
    target.txtRight = null;
    target.tvDefaultAddress = null;

    // Removing the listeners drops their captured reference to the activity, which nulling
    // this.target alone would not do.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755751.setOnClickListener(null);
    view2131755751 = null;
  }
}
