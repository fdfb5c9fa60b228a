/*
 * Tests the time-management screens against generated month records. records builds next month's
 * days and a time list for the current month with day 10 off. The tests move the FlexibleCalendar
 * to a month, tap a day cell, tap rows of the slot list and confirm through a dialog. They then
 * check the fields of the last /v1/time/set-agenda request. timeSlot carries the tapped rows as
 * 1-based numbers joined by a dash: rows 0 and 1 give "1-2", rows 0 and 3 give "1-4", and row 1
 * alone gives "2".
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.p_v.flexiblecalendar.view.BaseCellView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScheduleJobsTest extends ProfileAreaTest {
    /** The month after this one, where every day can still be edited. */
    private static final Calendar NEXT = Calendar.getInstance();

    static {
        // Computed once when the class loads. add rolls the year over, so December becomes January
        // of the next year. MONTH is zero-based, so one is added wherever the month is sent or
        // shown.
        NEXT.add(Calendar.MONTH, 1);
    }

    @Override
    protected void records(Map<String, Object> records) {
        super.records(records);
        List<Object> days = new ArrayList<>();
        // Each of 31 days gets four flags. The first is 1 every day, the third only on day 20 and
        // the fourth only on day 10. A month with fewer days still receives all 31 entries.
        for (int d = 1; d <= 31; d++) days.add(Map.of("day", d, "value", Arrays.asList(1, 0, d == 20 ? 1 : 0, d == 10 ? 1 : 0)));
        Map<String, Object> month = new HashMap<>();
        // Year and month go in as strings, the month one-based: if NEXT falls in June, "6".
        month.put("year", "" + NEXT.get(Calendar.YEAR));
        month.put("month", "" + (NEXT.get(Calendar.MONTH) + 1));
        month.put("singnData", days);
        records.put("/v1/time/month-data", month);
        Calendar now = Calendar.getInstance();
        // The time list is for the current month, with day 10 as its day off. The older calendar
        // test expects that day greyed.
        records.put("/v1/doctor/timelist", Map.of("year", now.get(Calendar.YEAR), "month", now.get(Calendar.MONTH) + 1,
                "mobile", "13800000000", "not_work_days", "10"));
    }

    private static Activity_Time_Manage schedule() {
        MainActivity main = main();
        click(main, R.id.btn_timemanger);
        return next(main, Activity_Time_Manage.class);
    }

    /**
     * Moves one month with an arrow (right for next month, left for the past one) before
     * searching. Only clickable cells with the exact day text match, and the first such cell is
     * clicked. It throws if no cell matches.
     */
    private static void day(Activity screen, int day, boolean nextMonth) {
        click(screen, nextMonth ? R.id.right_arrow : R.id.left_arrow);
        for (BaseCellView cell : all(screen.findViewById(R.id.calendar_view), BaseCellView.class))
            if (cell.isClickable() && String.valueOf(day).contentEquals(cell.getTextView().getText())) {
                cell.performClick();
                idle();
                return;
            }
        throw new AssertionError("no day " + day);
    }

    /**
     * Taps each row as a user does, in the given order. It then asks the adapter for a view of
     * every row, so each row is bound again after the taps.
     */
    private static void slots(Activity screen, int... positions) {
        for (int p : positions) item(screen, R.id.listview, p);
        ListView list = screen.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) list.getAdapter().getView(i, null, list);
    }

    /**
     * Every schedule change needs the action button and then the dialog's txt_confirm; without the
     * second click nothing is sent.
     */
    private void confirm(Activity screen, int button) {
        click(screen, button);
        click(dialog(), R.id.txt_confirm);
    }

    private Map<String, String> saved() {
        return server.last("/v1/time/set-agenda").fields;
    }

    @Test
    public void scheduleListsAppointmentsAndSetsTheTimesOfADay() {
        Activity_Time_Manage screen = schedule();
        RefreshSwiepView appointments = screen.findViewById(R.id.refreshView);
        // Two appointments are listed before any day is chosen.
        assertEquals(2, appointments.getAdapter().getData().size());

        // Choosing day 15 of next month asks daily-agenda for that month and day. The title reads
        // year-month-day without padding, e.g. "2018-6-15" before its suffix, and three slots are
        // listed.
        day(screen, 15, true);
        Map<String, String> asked = server.last("/v1/time/daily-agenda").fields;
        assertEquals("" + (NEXT.get(Calendar.MONTH) + 1), asked.get("month"));
        assertEquals("15", asked.get("day"));
        assertEquals(NEXT.get(Calendar.YEAR) + "-" + (NEXT.get(Calendar.MONTH) + 1) + "-15日程安排", text(screen, R.id.txt_time_title));
        assertEquals(3, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
        // Selecting rows 0 and 1 shows lay_set. txt_set_door then sends type "1" with timeSlot
        // "1-2" and toasts success.
        slots(screen, 0, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_set).getVisibility());
        confirm(screen, R.id.txt_set_door);
        Map<String, String> sent = saved();
        assertEquals("15", sent.get("day"));
        assertEquals("1", sent.get("type"));
        assertEquals("1-2", sent.get("timeSlot"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Only one fragment remains in the activity's fragment manager after saving.
        assertEquals(1, ((FragmentActivity) screen).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void pastDaysCannotBeChanged() {
        Activity_Time_Manage screen = schedule();
        // Day 1 of last month is in the past, so tapping a slot leaves lay_set hidden.
        day(screen, 1, false);
        item(screen, R.id.listview, 0);
        assertEquals(View.GONE, screen.findViewById(R.id.lay_set).getVisibility());
    }

    @Test
    public void bookedTimeOffersTheServicePhone() {
        Activity_Time_Manage screen = schedule();
        day(screen, 15, true);
        // Row 2 of day 15 shows the call panel instead of the set panel.
        item(screen, R.id.listview, 2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_call).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lay_set).getVisibility());
    }

    @Test
    public void theOlderCalendarGreysTheDaysOffOfItsMonth() {
        main();
        // Opens the older calendar through the dev menu row K. Every cell reading "10" must have
        // the flat 0xFFEEEEEE background.
        Activity screen = MapsDevMenuTest.row(AtestActivity.ItemAction.K, TimeMangerCalendarActiity.class);
        for (BaseCellView cell : all(screen.findViewById(R.id.calendar_view), BaseCellView.class))
            if ("10".contentEquals(cell.getTextView().getText()))
                assertEquals(0xFFEEEEEE, ((ColorDrawable) cell.getBackground()).getColor());
    }

    private static Activity_Time_Manage_Add adding() {
        Activity_Time_Manage screen = schedule();
        click(screen, R.id.lay_calendar);
        return next(screen, Activity_Time_Manage_Add.class);
    }

    @Test
    public void daysAreClosedInABatch() {
        Activity_Time_Manage_Add screen = adding();
        // Unlike day(), the loop below clicks every cell reading "5" without checking
        // clickability. Days 3 to 5 are then chosen as a range.
        day(screen, 3, true);
        for (BaseCellView cell : all(screen.findViewById(R.id.calendar_view), BaseCellView.class))
            if ("5".contentEquals(cell.getTextView().getText())) cell.performClick();
        idle();
        assertEquals("批量设置时间安排", text(screen, R.id.txt_time_title));
        // A range uses the batch title and lists four slots. txt_unopened sends type "0" with day
        // "3-5".
        assertEquals(4, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
        slots(screen, 0, 3);
        confirm(screen, R.id.txt_unopened);
        Map<String, String> sent = saved();
        assertEquals("3-5", sent.get("day"));
        assertEquals("0", sent.get("type"));
        assertEquals("1-4", sent.get("timeSlot"));
    }

    @Test
    public void aDayWithBookingsIsSetAlone() {
        Activity_Time_Manage_Add screen = adding();
        // Day 10 carries the fourth flag in the generated records. Choosing it asks daily-agenda
        // for that day alone, and the save sends day "10" rather than a range.
        day(screen, 10, true);
        assertEquals("10", server.last("/v1/time/daily-agenda").fields.get("day"));
        slots(screen, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_set).getVisibility());
        confirm(screen, R.id.txt_set_door);
        Map<String, String> sent = saved();
        assertEquals("10", sent.get("day"));
        assertEquals("1", sent.get("type"));
        assertEquals("2", sent.get("timeSlot"));
    }
}
