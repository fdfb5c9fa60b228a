// Stand-in for the app's fork of com.p_v.flexiblecalendar.view.BaseCellView (FlexibleCalendar, not served): a calendar
// cell holding the day text, a selection disc behind it and four coloured dots below it; setDataType tints the cell
// (0 scheduled day, 1 day with time slots, 2 day off, -1 none).
package com.p_v.flexiblecalendar.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseCellView extends FrameLayout {
    private static final int[] TYPE_COLORS = {0xFFE3F4EA, 0xFFFFF1DC, 0xFFEEEEEE};
    private static final int[] DOT_COLORS = {0xFF2E9E6B, 0xFFF5A623, 0xFFE53935, 0xFF9E9E9E};
    private final View selectView;
    private final TextView textView;
    private final View[] points = new View[4];

    public BaseCellView(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        selectView = new View(context);
        selectView.setBackground(oval(0xFF2E9E6B));
        selectView.setVisibility(GONE);
        addView(selectView, new LayoutParams((int) (32 * dp), (int) (32 * dp), Gravity.CENTER));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(-1, -1));
        LinearLayout dots = new LinearLayout(context);
        for (int i = 0; i < points.length; i++) {
            points[i] = new View(context);
            points[i].setBackground(oval(DOT_COLORS[i]));
            points[i].setVisibility(GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (4 * dp), (int) (4 * dp));
            lp.setMargins((int) dp, 0, (int) dp, 0);
            dots.addView(points[i], lp);
        }
        LayoutParams lp = new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (3 * dp);
        addView(dots, lp);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    public View getSelectView() {
        return selectView;
    }

    public TextView getTextView() {
        return textView;
    }

    public View getPointView() {
        return points[0];
    }

    public View getPointView1() {
        return points[1];
    }

    public View getPointView2() {
        return points[2];
    }

    public View getPointView3() {
        return points[3];
    }

    public void setDataType(int type) {
        setBackgroundColor(type >= 0 && type < TYPE_COLORS.length ? TYPE_COLORS[type] : 0);
    }
}
