/*
 * Butter Knife view binding for TimeMangerCalendarActiity: the constructor finds each required
 * view, stores it in the matching activity field and, for clickable views, installs a debouncing
 * listener that forwards to the activity's handler. Views that get listeners are also kept in
 * private fields so unbind can detach them; unbind nulls the activity fields, removes those
 * listeners and refuses to run twice.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeMangerCalendarActiity_ViewBinding implements Unbinder {
  private TimeMangerCalendarActiity target;

  /**
   * Each of these fields holds one view that received a click listener, for example the R.id.back
   * view assigned below, so unbind can remove that listener later.
   */
  private View view2131755613;

  private View view2131755732;

  private View view2131755641;

  private View view2131755640;

  private View view2131755612;

  private View view2131755733;

  private View view2131755638;

  @UiThread
  public TimeMangerCalendarActiity_ViewBinding(TimeMangerCalendarActiity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeMangerCalendarActiity_ViewBinding(final TimeMangerCalendarActiity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent; the message names both the field and the
    // method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755613 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onBack'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Views without a handler need only the typed lookup, which also throws on a type mismatch.
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tvYuyue' and method 'onCheckYuyue'");
    target.tvYuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    view2131755638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckYuyue(p0);
      }
    });
    target.bottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottombar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onCheckAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131755640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCheckAllNO'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131755641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllNO(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current, "field 'tvCurrent' and method 'onCheckCurrentMonth'");
    target.tvCurrent = Utils.castView(view, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view2131755733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckCurrentMonth(p0);
      }
    });
    target.lablelInfo = Utils.findRequiredViewAsType(source, R.id.lablel_info, "field 'lablelInfo'", TextView.class);
    target.llNorm = Utils.findRequiredViewAsType(source, R.id.ll_norm, "field 'llNorm'", LinearLayout.class);
    target.llWarnning = Utils.findRequiredViewAsType(source, R.id.ll_warnning, "field 'llWarnning'", LinearLayout.class);
    target.llNocancel = Utils.findRequiredViewAsType(source, R.id.ll_nocancel, "field 'llNocancel'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    // This view is bound only for its click handler; apart from view2131755732 no field keeps it.
    view = Utils.findRequiredView(source, R.id.tv_select_muit, "method 'onSelectMuit'");
    view2131755732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectMuit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeMangerCalendarActiity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call throws rather than touching the released activity.
    this.target = null;

    target.back = null;
    target.actionBack = null;
    target.titile = null;
    target.tvYuyue = null;
    target.bottombar = null;
    target.tvAll = null;
    target.tvCancel = null;
    target.tvCurrent = null;
    target.lablelInfo = null;
    target.llNorm = null;
    target.llWarnning = null;
    target.llNocancel = null;
    target.rlLayout = null;
    target.frame = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold the
    // activity.
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755638.setOnClickListener(null);
    view2131755638 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
    view2131755641.setOnClickListener(null);
    view2131755641 = null;
    view2131755733.setOnClickListener(null);
    view2131755733 = null;
    view2131755732.setOnClickListener(null);
    view2131755732 = null;
  }
}
