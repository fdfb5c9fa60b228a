// Stand-in for com.p_v.flexiblecalendar.FlexibleCalendarView (FlexibleCalendar 1.2.1, not served): a month calendar,
// a weekday row over six rows of day cells. Cells come from the CalendarView (convertView is the cell shown at that
// place before); right after each day cell is bound the EventDataProvider is asked about that day, so it can style
// the cell just returned. Months are zero-based; arrows (moveTo*) and horizontal flings change the month and report it
// to the OnMonthChangeListener (direction 1 later, -1 earlier); tapping a day selects it, reports it and redraws.
package com.p_v.flexiblecalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p_v.flexiblecalendar.entity.Event;
import com.p_v.flexiblecalendar.entity.SelectedDateItem;
import com.p_v.flexiblecalendar.view.BaseCellView;

import java.util.Calendar;
import java.util.List;

public class FlexibleCalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month, int direction);
    }

    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    /** cellType: 0 regular, 1 selected, 2 today, 3 selected today, 4 outside the month. */
    public interface CalendarView {
        BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType);

        BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        /** dayOfWeek as Calendar.SUNDAY..SATURDAY; null keeps the default. */
        String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue);
    }

    public interface EventDataProvider {
        List<? extends Event> getEventsForTheDay(int year, int month, int day);
    }

    private static final String WEEK = "日一二三四五六";
    private final LinearLayout weekRow;
    private final LinearLayout[] rows = new LinearLayout[6];
    private final GestureDetector flings;
    private int shownYear;
    private int shownMonth;
    private SelectedDateItem selected;
    private boolean showDatesOutsideMonth = true;
    private OnMonthChangeListener onMonthChangeListener;
    private OnDateClickListener onDateClickListener;
    private CalendarView calendarView;
    private EventDataProvider eventDataProvider;

    public FlexibleCalendarView(Context context) {
        this(context, null);
    }

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekRow = new LinearLayout(context);
        addView(weekRow, new LayoutParams(-1, dp(32)));
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new LinearLayout(context);
            addView(rows[i], new LayoutParams(-1, dp(48)));
        }
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY) || Math.abs(e2.getX() - e1.getX()) < dp(60)) {
                    return false;
                }
                if (velocityX < 0) {
                    moveToNextMonth();
                } else {
                    moveToPreviousMonth();
                }
                return true;
            }
        });
        Calendar today = Calendar.getInstance();
        shownYear = today.get(Calendar.YEAR);
        shownMonth = today.get(Calendar.MONTH);
        selected = new SelectedDateItem(shownYear, shownMonth, today.get(Calendar.DAY_OF_MONTH));
        refresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        flings.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public SelectedDateItem getSelectedDateItem() {
        return selected;
    }

    public void moveToNextMonth() {
        show(shownYear + (shownMonth == 11 ? 1 : 0), (shownMonth + 1) % 12, 1);
    }

    public void moveToPreviousMonth() {
        show(shownYear - (shownMonth == 0 ? 1 : 0), (shownMonth + 11) % 12, -1);
    }

    public void goToCurrentMonth() {
        Calendar today = Calendar.getInstance();
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH);
        show(y, m, y * 12 + m < shownYear * 12 + shownMonth ? -1 : 1);
    }

    public void setShowDatesOutsideMonth(boolean showDatesOutsideMonth) {
        this.showDatesOutsideMonth = showDatesOutsideMonth;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
        refresh();
    }

    public void setEventDataProvider(EventDataProvider eventDataProvider) {
        this.eventDataProvider = eventDataProvider;
        refresh();
    }

    /** Shows a month with its first day selected (today in the current month). */
    private void show(int year, int month, int direction) {
        Calendar today = Calendar.getInstance();
        boolean current = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH);
        selected = new SelectedDateItem(year, month, current ? today.get(Calendar.DAY_OF_MONTH) : 1);
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        refresh();
        if (changed && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month, direction);
        }
    }

    /** Binds every cell again. */
    public void refresh() {
        for (int i = 0; i < 7; i++) {
            View old = weekRow.getChildAt(i);
            BaseCellView cell = calendarView != null ? calendarView.getWeekdayCellView(i, old, weekRow) : cell(old);
            place(weekRow, i, cell);
            String def = WEEK.substring(i, i + 1);
            String shown = calendarView != null ? calendarView.getDayOfWeekDisplayValue(Calendar.SUNDAY + i, def) : null;
            cell.getTextView().setText(shown != null ? shown : def);
        }
        Calendar today = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(shownYear, shownMonth, 1);
        int lead = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int used = (lead + cal.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        cal.add(Calendar.DAY_OF_MONTH, -lead);
        for (int pos = 0; pos < 42; pos++, cal.add(Calendar.DAY_OF_MONTH, 1)) {
            LinearLayout row = rows[pos / 7];
            row.setVisibility(pos / 7 < used ? VISIBLE : GONE);
            final int y = cal.get(Calendar.YEAR), m = cal.get(Calendar.MONTH), d = cal.get(Calendar.DAY_OF_MONTH);
            boolean inMonth = m == shownMonth;
            boolean isToday = y == today.get(Calendar.YEAR) && m == today.get(Calendar.MONTH) && d == today.get(Calendar.DAY_OF_MONTH);
            boolean isSelected = y == selected.getYear() && m == selected.getMonth() && d == selected.getDay();
            int type = !inMonth ? 4 : isSelected ? (isToday ? 3 : 1) : isToday ? 2 : 0;
            View old = row.getChildAt(pos % 7);
            BaseCellView cell = calendarView != null ? calendarView.getCellView(pos, old, row, type) : cell(old);
            place(row, pos % 7, cell);
            cell.setDataType(-1);
            cell.getSelectView().setVisibility(GONE);
            for (View dot : new View[]{cell.getPointView(), cell.getPointView1(), cell.getPointView2(), cell.getPointView3()}) {
                dot.setVisibility(GONE);
            }
            if (!inMonth && !showDatesOutsideMonth) {
                cell.getTextView().setText("");
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            cell.getTextView().setText(String.valueOf(d));
            cell.getTextView().setTextColor(inMonth ? 0xFF333333 : 0xFFBBBBBB);
            cell.setOnClickListener(v -> {
                selected = new SelectedDateItem(y, m, d);
                if (onDateClickListener != null) {
                    onDateClickListener.onDateClick(y, m, d);
                }
                refresh();
            });
            if (inMonth && eventDataProvider != null) {
                // This stub throws away the returned events; the library hands them to the day
                // cell so it can draw them.
                eventDataProvider.getEventsForTheDay(y, m, d);
            }
        }
    }

    private BaseCellView cell(View old) {
        return old instanceof BaseCellView ? (BaseCellView) old : new BaseCellView(getContext());
    }

    private void place(LinearLayout row, int index, View cell) {
        if (row.getChildAt(index) == cell) {
            return;
        }
        if (index < row.getChildCount()) {
            row.removeViewAt(index);
        }
        if (cell.getParent() instanceof ViewGroup) {
            ((ViewGroup) cell.getParent()).removeView(cell);
        }
        row.addView(cell, Math.min(index, row.getChildCount()), new LayoutParams(0, -1, 1));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
