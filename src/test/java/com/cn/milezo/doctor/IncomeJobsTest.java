/*
 * Robolectric tests of the income screens reached from "my page": the monthly list, the month
 * picker and the chart screen. Tests whose names start with "empty" swap the income-index record
 * for a zero total and an empty list, so one class covers both the filled and the empty state.
 * Each test reads the year and month of the screen's last request from the stub server, and months
 * are picked through the shared year_month dialog.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class IncomeJobsTest extends ProfileAreaTest {

    @Override
    protected void records(Map<String, Object> records) {
        super.records(records);
        // The running test's name chooses the record; tests not named empty keep the income record
        // from the parent class.
        if (test.getMethodName().startsWith("empty")) records.put("/v1/doctor/income-index", Map.of("totalMoney", "0", "list", List.of()));
    }

    /**
     * Opens the my-page tab and then its income row, and returns the income screen that started.
     */
    private static MyIncomeActivity income() {
        MainActivity main = main();
        click(main, R.id.rl_my);
        click(main, R.id.lay_my_income);
        return next(main, MyIncomeActivity.class);
    }

    /** Picks a month in the month dialog the screen opened. */
    private static void pickMonth(FragmentActivity screen, int year, int month) {
        // The dialog fragment is looked up by its tag year_month, so the helper works for both the
        // list and the chart screen.
        Dialog d = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("year_month")).getDialog();
        // In view order the first wheel is the year and the second the month; month values are
        // 1-based, so picking 3 sends month 3.
        List<NumberPicker> wheels = all(d.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        // Tapping the view with the text 确定 confirms the pick and sends the new request.
        tap(d.getWindow().getDecorView(), "确定");
    }

    @Test
    public void monthsIncomeIsListedAndAnotherMonthPicked() {
        MyIncomeActivity screen = income();
        Calendar now = Calendar.getInstance();
        Map<String, String> asked = server.last("/v1/doctor/income-index").fields;
        // Calendar.MONTH is 0-based, so the first request adds 1; in March the month field is "3".
        assertEquals("" + now.get(Calendar.YEAR), asked.get("year"));
        assertEquals("" + (now.get(Calendar.MONTH) + 1), asked.get("month"));
        assertEquals("120.00", text(screen, R.id.gold));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row shows +20.00 in its tv_gold view.
        assertEquals(R.id.tv_gold, shown(list.findViewHolderForAdapterPosition(0).itemView, "+20.00").getId());

        click(screen, R.id.lay_calendar);
        // Picking March of last year sends the year now − 1 with month 3 and sets the month label
        // to 3月.
        pickMonth(screen, now.get(Calendar.YEAR) - 1, 3);
        asked = server.last("/v1/doctor/income-index").fields;
        assertEquals("" + (now.get(Calendar.YEAR) - 1), asked.get("year"));
        assertEquals("3", asked.get("month"));
        assertEquals("3月", text(screen, R.id.tv_month));
    }

    @Test
    public void chartShowsThePickedMonth() {
        MyIncomeActivity screen = income();
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        click(screen, R.id.lay_calendar);
        pickMonth(screen, year, 7);
        click(screen, R.id.rl_layout);
        MyInComeChartActivity chart = next(screen, MyInComeChartActivity.class);
        Map<String, String> asked = server.last("/v1/doctor/income-detail").fields;
        assertEquals("" + year, asked.get("year"));
        assertEquals("7", asked.get("month"));
        assertEquals("120.00", text(chart, R.id.gold));
        // The first child of each chart frame holds two child views.
        assertEquals(2, ((ViewGroup) ((ViewGroup) chart.findViewById(R.id.frame1)).getChildAt(0)).getChildCount());
        assertEquals(2, ((ViewGroup) ((ViewGroup) chart.findViewById(R.id.frame2)).getChildAt(0)).getChildCount());
        shown(chart.findViewById(R.id.frame2), "上门咨询");

        click(chart, R.id.tv_image_check);
        // The chart screen has its own month picker; picking September fetches the detail again
        // with month 9.
        pickMonth(chart, year, 9);
        assertEquals("9", server.last("/v1/doctor/income-detail").fields.get("month"));
    }

    @Test
    public void emptyMonthShowsTheEmptyView() {
        MyIncomeActivity screen = income();
        // With an empty list, lay_empty is visible and the recycler view is gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_empty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
    }
}
