/*
 * Binds the five views of the calendar fragment nested in the schedule screen. The constructor
 * finds each view by id in the given root view and stores it in the fragment's fields. unbind sets
 * those same fields back to null. The binder keeps the fragment as its target between the two
 * calls, so unbind works only once.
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

public class Activity_Time_Manage$TFramgent_ViewBinding implements Unbinder {
    private Activity_Time_Manage.TFramgent target;

    @UiThread
    public Activity_Time_Manage$TFramgent_ViewBinding(Activity_Time_Manage.TFramgent target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if the id is missing or has another view
        // type, so the layout must contain all five views.
        target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", RelativeLayout.class);
        target.monthTextView = Utils.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", RelativeLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", FlexibleCalendarView.class);
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_Time_Manage.TFramgent target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftArrow = null;
        target.monthTextView = null;
        target.rightArrow = null;
        target.calendarView = null;
        target.activityMain = null;
    }
}
