/*
 * Connects the activity's layout to TimeMangerActivity: it looks up each view by id, stores it in
 * the matching field, and routes clicks on the five buttons to their handler methods. Each
 * looked-up view is required, so the lookup fails if the id is missing from the layout. unbind
 * undoes all of this and can be called only once.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps each clicked view in a view2131755… field so that unbind can detach its listener later.
 */
public class TimeMangerActivity_ViewBinding implements Unbinder {
  private TimeMangerActivity target;

  private View view2131755638;
  private View view2131755639;
  private View view2131755640;
  private View view2131755641;
  private View view2131755612;

  /**
   * Uses the window's decor view as the root, so this must run after the activity's content view
   * is set.
   */
  @UiThread
  public TimeMangerActivity_ViewBinding(TimeMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeMangerActivity_ViewBinding(final TimeMangerActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The view is looked up once and used both for the field and for the click handler. The
    // debouncing listener ignores a quick repeated click, so a double tap sends one save.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tvYuyue' and method 'onYuyue'");
    target.tvYuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    view2131755638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYuyue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue_no, "field 'tvYuyueNo' and method 'onYuyue_no'");
    target.tvYuyueNo = Utils.castView(view, R.id.tv_yuyue_no, "field 'tvYuyueNo'", TextView.class);
    view2131755639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYuyue_no(p0);
      }
    });
    target.bottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottombar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onBtnSelectALl'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131755640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectALl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onBtnCancelALl'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131755641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelALl(p0);
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    // The action_back view gets no activity field, only a listener that calls the activity's
    // onClick, which closes the screen.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onClick'");
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Calling this a second time throws, because target has already been cleared. The view fields
   * are cleared and their click listeners set to null, so the activity no longer gets click calls.
   */
  @Override
  @CallSuper
  public void unbind() {
    TimeMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back = null;
    target.tvYuyue = null;
    target.tvYuyueNo = null;
    target.bottombar = null;
    target.tvAll = null;
    target.tvCancel = null;
    target.titile = null;

    view2131755638.setOnClickListener(null);
    view2131755638 = null;
    view2131755639.setOnClickListener(null);
    view2131755639 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
    view2131755641.setOnClickListener(null);
    view2131755641 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
