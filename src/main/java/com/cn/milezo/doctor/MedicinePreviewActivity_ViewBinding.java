// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MedicinePreviewActivity's twelve view fields from a root view and installs debounced click
 * listeners on four views. tv_title_check, action_back and tv_submit go to onClick(View), while
 * et_put_in calls et_put_in(View) and then the no-argument onClick(). Each clickable view is also
 * held in a numbered field so unbind can detach its listener after nulling the fields. unbind may
 * run only once.
 */
public class MedicinePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, a second unbind throws.
   */
  private MedicinePreviewActivity target;

  /**
   * The numbered fields exist only so unbind can reach the clickable views.
   */
  private View view2131755690;

  private View view2131755612;

  private View view2131755419;

  private View view2131755843;

  @UiThread
  public MedicinePreviewActivity_ViewBinding(MedicinePreviewActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicinePreviewActivity_ViewBinding(final MedicinePreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the view is missing or not of the stated
    // type.
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    // The clicked view p0 is what tells tv_title_check, action_back and tv_submit apart inside the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_title_check, "field 'tvTitleCheck' and method 'onClick'");
    target.tvTitleCheck = Utils.castView(view, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    view2131755690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131755419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // et_put_in is bound as a TextView field and carries two handlers.
    view = Utils.findRequiredView(source, R.id.et_put_in, "field 'etPutIn', method 'et_put_in', and method 'onClick'");
    target.etPutIn = Utils.castView(view, R.id.et_put_in, "field 'etPutIn'", TextView.class);
    view2131755843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Order matters: et_put_in(p0) runs first, then onClick(), both within one debounced
        // click. This onClick() is the no-argument overload, separate from the onClick(View) used
        // above.
        target.et_put_in(p0);
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicinePreviewActivity target = this.target;
    // Throws on repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titile = null;
    target.tvImageCheck = null;
    target.tvTitleCheck = null;
    target.txtRight = null;
    target.back = null;
    target.rlBack = null;
    target.actionBack = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.bottom = null;
    target.llTools = null;
    target.etPutIn = null;

    // Detaching the four listeners drops their captured reference to the activity.
    view2131755690.setOnClickListener(null);
    view2131755690 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
    view2131755843.setOnClickListener(null);
    view2131755843 = null;
  }
}
