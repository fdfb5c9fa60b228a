// Generated code from Butter Knife. Do not modify!
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fourteen view fields of MessageActivity from a root view and attaches debounced click
 * listeners to four views. rl_consultation, rl_system_notification and rl_order_change each go to
 * their own handler, and action_back goes to onBack. Each clickable view is also held in a
 * numbered field so that unbind, run once, can detach its listener after nulling the fields.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null value is what makes a repeat call throw.
   */
  private MessageActivity target;

  /**
   * The numbered fields exist only so unbind can reach the clickable views.
   */
  private View view2131755964;

  private View view2131755962;

  private View view2131755960;

  private View view2131755612;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Lookups fail with the quoted description if a view is absent or not of the stated type.
    target.mTitile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'mTitile'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    // mView1, mView2 and mView3 use findRequiredView without a type, so any View subclass is
    // accepted.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mBottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'mBottombar'", RelativeLayout.class);
    // Each of the three rows has an icon field of type ImageView and a clickable RelativeLayout.
    target.mTvConsultation = Utils.findRequiredViewAsType(source, R.id.tv_consultation, "field 'mTvConsultation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_consultation, "field 'mRlConsultation' and method 'onMessage'");
    target.mRlConsultation = Utils.castView(view, R.id.rl_consultation, "field 'mRlConsultation'", RelativeLayout.class);
    view2131755964 = view;
    // Each handler gets the clicked view p0; the listener keeps its captured target until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessage(p0);
      }
    });
    target.mTvSystemNotification = Utils.findRequiredViewAsType(source, R.id.tv_system_notification, "field 'mTvSystemNotification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_system_notification, "field 'mRlSystemNotification' and method 'onSystemNotification'");
    target.mRlSystemNotification = Utils.castView(view, R.id.rl_system_notification, "field 'mRlSystemNotification'", RelativeLayout.class);
    view2131755962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemNotification(p0);
      }
    });
    target.mTvOrderChange = Utils.findRequiredViewAsType(source, R.id.tv_order_change, "field 'mTvOrderChange'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_change, "field 'mRlOrderChange' and method 'onOrderChange'");
    target.mRlOrderChange = Utils.castView(view, R.id.rl_order_change, "field 'mRlOrderChange'", RelativeLayout.class);
    view2131755960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderChange(p0);
      }
    });
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    // action_back has a handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onBack'");
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitile = null;
    target.mBack = null;
    target.mRlBack = null;
    target.mContainer = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mBottombar = null;
    target.mTvConsultation = null;
    target.mRlConsultation = null;
    target.mTvSystemNotification = null;
    target.mRlSystemNotification = null;
    target.mTvOrderChange = null;
    target.mRlOrderChange = null;
    target.mView3 = null;

    // Removing all four listeners releases the activity they captured.
    view2131755964.setOnClickListener(null);
    view2131755964 = null;
    view2131755962.setOnClickListener(null);
    view2131755962 = null;
    view2131755960.setOnClickListener(null);
    view2131755960 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
