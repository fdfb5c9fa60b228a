/*
 * Butter Knife view binding for TFramgent: the constructor looks up five required views in the
 * fragment's root view and stores them in the fragment's fields, and unbind clears those fields
 * again so the fragment keeps no references to released views.
 */
package com.cn.milezo.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p_v.flexiblecalendar.FlexibleCalendarView;

public class TimeMangerCalendarActiity$TFramgent_ViewBinding implements Unbinder {
  private TimeMangerCalendarActiity.TFramgent target;

  @UiThread
  public TimeMangerCalendarActiity$TFramgent_ViewBinding(TimeMangerCalendarActiity.TFramgent target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, so a layout
    // change fails here at binding time rather than at first use.
    target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", RelativeLayout.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", FlexibleCalendarView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeMangerCalendarActiity.TFramgent target = this.target;
    // target is nulled by the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftArrow = null;
    target.monthTextView = null;
    target.rightArrow = null;
    target.calendarView = null;
    target.activityMain = null;
  }
}
