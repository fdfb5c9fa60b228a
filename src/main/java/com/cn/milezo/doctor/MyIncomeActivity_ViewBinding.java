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
 * Attaches the activity to its layout by resolving each id under the root view into an activity
 * field, and gives four views debounced click listeners. The back action calls action_back and
 * then onClick with the view, in that order. The calendar layout and rl_layout call onClick with
 * the view, while txt_commonly calls the activity's no-argument onClick. rl_layout is bound only
 * for its click and has no field. unbind nulls all fields, then detaches each listener, and throws
 * if it is called again.
 */
public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * There is one field per clicked view, including rl_layout, which has no activity field, so
   * unbind can remove every listener it set.
   */
  private View view2131755612;

  private View view2131755462;

  private View view2131755773;

  private View view2131755973;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The description names both handler methods, so a failed lookup reports every binding that
    // depends on this view.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack', method 'action_back', and method 'onClick'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run for one click, action_back first; swapping them changes what state the
        // activity has when onClick runs.
        target.action_back(p0);
        target.onClick(p0);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitleCheck = Utils.findRequiredViewAsType(source, R.id.tv_title_check, "field 'tvTitleCheck'", TextView.class);
    target.tvImageCheck = Utils.findRequiredViewAsType(source, R.id.tv_image_check, "field 'tvImageCheck'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_commonly, "field 'txtCommonly' and method 'onClick'");
    target.txtCommonly = Utils.castView(view, R.id.txt_commonly, "field 'txtCommonly'", TextView.class);
    view2131755462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload without a parameter, so this handler cannot see which view was
        // clicked.
        target.onClick();
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_calendar, "field 'layCalendar' and method 'onClick'");
    target.layCalendar = Utils.castView(view, R.id.lay_calendar, "field 'layCalendar'", LinearLayout.class);
    view2131755773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
    // Looked up only to attach a click handler; the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onClick'");
    view2131755973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any later call.
    this.target = null;

    target.back = null;
    target.actionBack = null;
    target.txtRight = null;
    target.titile = null;
    target.recyclerView = null;
    target.tvTitleCheck = null;
    target.tvImageCheck = null;
    target.rlBack = null;
    target.gold = null;
    target.txtCommonly = null;
    target.tvMonth = null;
    target.layCalendar = null;
    target.layEmpty = null;

    // Each listener is removed so the views no longer hold anonymous listeners that capture the
    // activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
    view2131755773.setOnClickListener(null);
    view2131755773 = null;
    view2131755973.setOnClickListener(null);
    view2131755973 = null;
  }
}
