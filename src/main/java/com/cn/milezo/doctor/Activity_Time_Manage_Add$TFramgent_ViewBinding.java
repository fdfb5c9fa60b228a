/*
 * Connects the calendar fragment's five view fields to the views with matching ids under the given
 * root, and clears them again in unbind. The constructor fills every field at once. After unbind,
 * the fragment holds no references to those views.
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

public class Activity_Time_Manage_Add$TFramgent_ViewBinding implements Unbinder {
  private Activity_Time_Manage_Add.TFramgent target;

  @UiThread
  public Activity_Time_Manage_Add$TFramgent_ViewBinding(Activity_Time_Manage_Add.TFramgent target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of a different class, makes
    // Utils.findRequiredViewAsType throw, and the message names the field.
    target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", RelativeLayout.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", FlexibleCalendarView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Time_Manage_Add.TFramgent target = this.target;
    // The target is cleared before the fields are, so a second unbind call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftArrow = null;
    target.monthTextView = null;
    target.rightArrow = null;
    target.calendarView = null;
    target.activityMain = null;
  }
}
