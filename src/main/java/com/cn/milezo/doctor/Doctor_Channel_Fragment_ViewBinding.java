/*
 * Binds the channel fragment's views from a given root view. Each required view is looked up by
 * id, type-checked and stored in a fragment field, and the two message icons get click listeners
 * that call the fragment's handler methods. unbind reverses this by nulling every field and
 * detaching both listeners, so the fragment must not touch these views afterwards. Binding happens
 * once, in the constructor, and unbind may run only once.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.milezo.doctor.util.StickTabsView;

public class Doctor_Channel_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private Doctor_Channel_Fragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment reaches the same view through
   * imgMsg.
   */
  private View imgMsgView;
  private View imgMsg1View;
  @UiThread
  public Doctor_Channel_Fragment_ViewBinding(Doctor_Channel_Fragment target, View source) {
    this.target = target;

    target.stvTabs = Utils.findRequiredViewAsType(source, R.id.stv_tabs, "field 'stvTabs'", StickTabsView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // The view is fetched once and reused for both the field and the click handler.
    // findRequiredView throws if the id is absent from source, so a layout without it fails here
    // instead of with a later null.
    View view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'img_msg'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so rapid taps reach img_msg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_msg(p0);
      }
    });
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    target.vExpandMask = Utils.findRequiredView(source, R.id.v_expand_mask, "field 'vExpandMask'");
    target.vCollapseMask = Utils.findRequiredView(source, R.id.v_collapse_mask, "field 'vCollapseMask'");
    target.tlExpand = Utils.findRequiredViewAsType(source, R.id.tl_expand, "field 'tlExpand'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_msg1, "field 'imgMsg1' and method 'img_msg1'");
    target.imgMsg1 = Utils.castView(view, R.id.img_msg1, "field 'imgMsg1'", ImageView.class);
    imgMsg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_msg1(p0);
      }
    });
    target.redPoint1 = Utils.findRequiredViewAsType(source, R.id.red_point1, "field 'redPoint1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Doctor_Channel_Fragment target = this.target;
    // A second call throws instead of silently repeating the work, because the fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvTabs = null;
    target.container = null;
    target.imgMsg = null;
    target.textView9 = null;
    target.textView8 = null;
    target.ablBar = null;
    target.redPoint = null;
    target.vExpandMask = null;
    target.vCollapseMask = null;
    target.tlExpand = null;
    target.llTitle = null;
    target.imgMsg1 = null;
    target.redPoint1 = null;

    // Both listeners are detached so the views, which may outlive the binding, no longer reference
    // the fragment.
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    imgMsg1View.setOnClickListener(null);
    imgMsg1View = null;
  }
}
