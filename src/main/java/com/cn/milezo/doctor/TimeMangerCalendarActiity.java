/*
 * Shows a month calendar where the user marks days, colors each day from a schedule fetched per
 * month, and sends the chosen dates to TimeMangerActivity. The activity hosts the nested
 * TFramgent, which owns the calendar view, the selection map and the displayed month; the
 * activity's buttons and requestTimeList read and change that fragment state directly. Each month
 * change or resume fetches that month's TimeMangerBean into a static map keyed by year and
 * one-based month, then refreshes the calendar, whose event callback reads that map and the
 * selection map to style each cell. Selection keys use the calendar's zero-based month and become
 * one-based dates only when leaving for booking.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.TimeMangerBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.entity.Event;
import com.p_v.flexiblecalendar.view.BaseCellView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/**
 * The bound fields below are filled by the generated view binding, and tFramgent is only set in
 * afterOnCreate, so every handler that reaches into it needs afterOnCreate to have run first.
 */
@LayoutId(R.layout.calendar)
public class  TimeMangerCalendarActiity extends BaseLangActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.bottombar)
    LinearLayout bottombar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.lablel_info)
    TextView lablelInfo;
    @BindView(R.id.ll_norm)
    LinearLayout llNorm;
    @BindView(R.id.ll_warnning)
    LinearLayout llWarnning;
    @BindView(R.id.ll_nocancel)
    LinearLayout llNocancel;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.frame)
    FrameLayout frame;
    TFramgent tFramgent;

    @OnClick(R.id.action_back)
    public void onBack(View view) {
        finish();
    }

    /**
     * Highlights the all button, resets the current-month button, then marks every eligible day of
     * the displayed month as selected.
     */
    @OnClick(R.id.tv_all)
    public void onCheckAll(View v) {

        tvAll.setTextColor(Color.WHITE);
        tvAll.setBackgroundResource(R.drawable.shape_round_red_timebutton);
        tvCurrent.setTextColor(getResources().getColor(R.color.text_color_c7));
        tvCurrent.setBackgroundResource(R.drawable.shape_round_golden_empty);
        selelctAll(true);


    }

    /**
     * Highlights the current-month button and moves the calendar back to the month of today;
     * selections are not changed here.
     */
    @OnClick(R.id.tv_current)
    public void onCheckCurrentMonth(View v) {

        tvCurrent.setTextColor(Color.WHITE);
        tvCurrent.setBackgroundResource(R.drawable.shape_round_red_timebutton);

        tFramgent.calendarView.goToCurrentMonth();

    }

    /**
     * Resets both filter buttons to the unselected style and sets every known day to unselected.
     */
    @OnClick(R.id.tv_cancel)
    public void onCheckAllNO(View v) {

        tvAll.setTextColor(getResources().getColor(R.color.text_color_c7));
        tvAll.setBackgroundResource(R.drawable.shape_round_golden_empty);
        tvCurrent.setTextColor(getResources().getColor(R.color.text_color_c7));
        tvCurrent.setBackgroundResource(R.drawable.shape_round_golden_empty);
      unSelelctAll();

    }

    @OnClick(R.id.tv_select_muit)
    public void onSelectMuit(View v){

    }

    //选择全部
    public void selelctAll(boolean value) {

        // Selection keys use the zero-based month while calendarMonth is one-based, so one is
        // subtracted: for March 2018 calendarMonth is 3 and the prefix is "2018-2".
        String selectMonthKey=tFramgent.calendarYear+"-"+(tFramgent.calendarMonth-1);

        // Only keys already in selectMap are visited; getEventsForTheDay adds a key when it styles
        // a cell, so days that were never drawn cannot be selected here.
        Iterator iterator = tFramgent.selectMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> keyValue =  (Map.Entry<String, Boolean>) iterator.next();
            String key = keyValue.getKey();
            // The trailing "-" keeps the prefix "2018-1" from also matching keys of month index 11
            // such as "2018-11-3".
            if(key.startsWith(selectMonthKey+"-")) {
                try {
                    String arr[]=key.split("-");
                    // Rebuilds a one-based date for parsing, e.g. key "2018-2-20" becomes
                    // "2018-3-20".
                    String newkey = arr[0] + "-" + (Integer.valueOf(arr[1])+1) + "-" + arr[2];
                    long currentTime = sdf.parse(newkey).getTime();
                    long between = currentTime - new Date().getTime();
                    // Only days starting more than 24 hours (86,400,000 ms) from now change; if it
                    // is 2018-3-10 09:00, the 11th starts 15 hours ahead and is skipped, while the
                    // 12th starts 39 hours ahead and is set.
                    if (between > (1000 * 60 * 60 * 24)) {
                        // Writing to an existing key is not a structural change to the HashMap, so
                        // the running iterator stays valid.
                        tFramgent.selectMap.put(key, value);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        // Redraws the cells so getEventsForTheDay shows or hides each selection marker from the
        // updated map.
        tFramgent.calendarView.refresh();

    }

    /**
     * Parsing ignores the pattern's digit counts, so unpadded dates such as "2018-3-5" built above
     * still parse.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    //取消全部
    public void unSelelctAll() {
        // Every entry is set to false rather than removed, so the keys stay present for
        // onDateClick to toggle and for selelctAll to find.
        Iterator iterator = tFramgent.selectMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> keyValue =  (Map.Entry<String, Boolean>) iterator.next();
            String key = keyValue.getKey();

            tFramgent.selectMap.put(key, false);
        }

        tFramgent.calendarView.refresh();

    }

    @OnClick(R.id.tv_yuyue)
    public void onCheckYuyue(View view) {
        //前往预约
        ArrayList<String> dates = new ArrayList<>();
        // Collects only days whose value is true; iteration order of the HashMap decides the order
        // of the dates sent.
        Iterator iterator = tFramgent.selectMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> keyValue =  (Map.Entry<String, Boolean>) iterator.next();
            if (keyValue.getValue().equals(true)) {
                //用户选中的时间

                String key = keyValue.getKey();
                String arr[] = key.split("-");
                // Converts the zero-based month to one-based, e.g. "2018-0-15" becomes
                // "2018-1-15", the form the booking screen receives.
                String realTime = arr[0] + "-" + (Integer.valueOf(arr[1])+1) + "-" + arr[2];
                dates.add(realTime);
            }
        }


        // With nothing selected, D.show is given a prompt and no navigation happens.
        if (dates.isEmpty()) {
            D.show("请先选择日期");
        } else {

            Intent intent = new Intent(TimeMangerCalendarActiity.this, TimeMangerActivity.class);
            // The ArrayList is passed as a Serializable extra under the key "data".
            intent.putExtra("data", dates);
            startActivity(intent);
        }

    }


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("时间管理");
        tFramgent = new TFramgent();
        // commitNowAllowingStateLoss runs the transaction before returning instead of queuing it,
        // and does not fail if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, tFramgent).commitNowAllowingStateLoss();

    }

    //总数据
    private static HashMap<String, TimeMangerBean> timeMangerBeanMap=new HashMap<>();

    /**
     * Requests the schedule for the user stored in DataShare and the fragment's displayed year and
     * one-based month; the response is stored in the static timeMangerBeanMap, so fetched months
     * stay cached across activity instances and are replaced when fetched again.
     */
    private void requestTimeList() {
        final UserBean user = DataShare.getSerializableObject(UserBean.class);
        // Copied before the call because the arrows can change calendarYear and calendarMonth
        // while the request is still pending.
        final long requestYear = tFramgent.calendarYear;
        final long requestMonth = tFramgent.calendarMonth;
        // The request runs on the IO scheduler and the callback on the main thread, which is
        // required because it refreshes views.
        Api.service().doctorTimeList(user._id, tFramgent.calendarYear, tFramgent.calendarMonth).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SuchObsever<TimeMangerBean>() {
            @Override
            public void accept(TimeMangerBean timeMangerBean) throws Exception {

                tFramgent.data = timeMangerBean;

                // The key is built from the month captured when the request was sent, so it names
                // the month the response belongs to.
                timeMangerBeanMap.put(requestYear+"-"+requestMonth,tFramgent.data);
                Log.d("test0",tFramgent.calendarYear+"-"+tFramgent.calendarMonth);
                // Triggers getEventsForTheDay for every cell, which now finds the new entry in the
                // map.
                tFramgent.calendarView.refresh();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                try {
                    // Also redraws on failure so cells reflect whatever the map already holds; an
                    // exception from refresh is printed, not rethrown.
                    tFramgent.calendarView.refresh();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });
    }


    /**
     * Pads to two digits: 7 gives "07", 12 gives "12".
     */
    private String getDisPlayNumber(int num) {
        if (num < 10) {
            return "0" + num;
        }
        return "" + num;
    }


    /**
     * The back icon closes the screen, the same as the action_back area.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Static nested fragment that reaches its host only through getActivity cast to
     * TimeMangerCalendarActiity, so it must be hosted by that activity. selectMap keys follow the
     * pattern year-zeroBasedMonth-day, e.g. "2018-0-1" for 1 January 2018.
     */
    @LayoutId(R.layout.activity_calendar)
    public static class TFramgent extends BaseFragment {


        @BindView(R.id.left_arrow)
        RelativeLayout leftArrow;
        @BindView(R.id.month_text_view)
        TextView monthTextView;
        @BindView(R.id.right_arrow)
        RelativeLayout rightArrow;
        @BindView(R.id.calendar_view)
        FlexibleCalendarView calendarView;
        @BindView(R.id.activity_main)
        LinearLayout activityMain;
        //选择的日期，语法为 2018-1-1

        public Map<String,Boolean> selectMap=new HashMap<>();

        private TimeMangerBean data;


        @Override
        protected void afterOnCreate(Bundle savedInstanceState) {
            Calendar cal = Calendar.getInstance();
            // Uses day 1 of the selected month to get the long month name in Chinese; getMonth is
            // used as a zero-based Calendar.MONTH here and one is added for calendarMonth.
            cal.set(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth(), 1);
            monthTextView.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.CHINA)
                    + " " + calendarView.getSelectedDateItem().getYear());


            calendarYear = calendarView.getSelectedDateItem().getYear();
            calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
            // The start date is only set here; it marks which single day getEventsForTheDay colors
            // red.
            currentYear = calendarYear;
            currentMoth = calendarMonth;
            currentDay = calendarView.getSelectedDateItem().getDay();
            initOnClick();


        }

        /**
         * Track the displayed month with a one-based month, e.g. March 2018 gives 2018 and 3;
         * requestTimeList and selelctAll read them.
         */
        public long calendarYear;
        public long calendarMonth;
        public long currentYear;
        public long currentMoth;
        public long currentDay;

        @Override
        public void onResume() {
            // Fetches data on every resume, so returning from the booking screen reloads the
            // displayed month.
            super.onResume();
            ((TimeMangerCalendarActiity) getActivity()).requestTimeList();
        }

        private void initOnClick() {
            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After moving, the month fields are read back from the calendar's selected
                    // item and the new month is requested.
                    calendarView.moveToPreviousMonth();
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;

                    ((TimeMangerCalendarActiity) getActivity()).requestTimeList();

                }
            });

            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarView.moveToNextMonth();
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
                    ((TimeMangerCalendarActiity) getActivity()).requestTimeList();
                }
            });

            // Handles month changes made on the calendar itself; month is zero-based, as
            // Calendar.set expects.
            calendarView.setOnMonthChangeListener(new FlexibleCalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month, int direction) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, month, 1);
                    monthTextView.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.CHINA)
                            + " " + year);
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;

                    ((TimeMangerCalendarActiity) getActivity()).requestTimeList();

                }
            });

            // Cells of adjacent months are hidden, so only days of the displayed month get cells.
            calendarView.setShowDatesOutsideMonth(false);
            calendarView.setCalendarView(new FlexibleCalendarView.CalendarView() {
                @Override
                public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {

                    // Stores the returned cell in the shared cellView field; getEventsForTheDay
                    // styles whatever cellView holds, so it needs to run for a day right after
                    // getCellView has returned that day's cell.
                    cellView = (BaseCellView) convertView;
                    if (cellView == null) {
                        cellView = new BaseCellView(getActivity());



                    }
                    return cellView;
                }

                @Override
                public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {

                    // Weekday header cells use a local variable and leave the shared cellView
                    // untouched.
                    BaseCellView cellView = (BaseCellView) convertView;
                    if (cellView == null) {
                        cellView = new BaseCellView(getActivity());
                    }

                    return cellView;
                }

                @Override
                public String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue) {



                    return null;
                }
            });

            calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
                @Override
                public List<CustomEvent> getEventsForTheDay(int year, int month, int day) {
                    //这里设置颜色
                    TimeMangerBean data=null;


                    try {

                        // Data is looked up by the year and zero-based month arguments of the cell.
                        data=timeMangerBeanMap.get(year+"-"+(month+1));

                        String key=year+"-"+month+"-"+day;
                        Boolean isSelect=selectMap.get(key);
                        // Registering unseen days as false is what lets selelctAll, unSelelctAll
                        // and onDateClick find them later.
                        if(isSelect==null){
                            selectMap.put(key,false);
                            isSelect=false;
                        }
                        if(isSelect){
                            cellView.getSelectView().setVisibility(View.VISIBLE);
                        }else{
                            cellView.getSelectView().setVisibility(View.GONE);
                        }


                        // Red only for the start-up day in its own month; other days are
                        // gray.
                        if (year == currentYear && currentMoth == month + 1 && currentDay == day) {
                            if(cellView!=null)
                            cellView.getTextView().setTextColor(Color.RED);
                        } else {
                            if(cellView!=null)
                            cellView.getTextView().setTextColor(Color.GRAY);
                        }

                        if(data!=null) {
                            Log.d("cal", data.year + " " + calendarYear + " - " + data.month + " " + calendarMonth);
                        }
                        // Without a bean for this exact year and month the method returns before
                        // any schedule type is applied.
                        if (data != null && data.year == year && data.month == month + 1 ) {

                            // Type 0 is the base; the blocks below may override it with 2 and then
                            // 1, so a day in both lists ends as type 1.
                            cellView.setDataType(0);


                        } else {
                            return null;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }


            //不排班休息
                    try {

                        if (data.not_work_days != null || !"".equals(data.not_work_days)) {
                            // not_work_days is a comma list of day numbers: for "3, 17" day 17
                            // gets type 2; a non-numeric entry throws, the catch swallows it, and
                            // later entries are not checked.
                            String days[] = data.not_work_days.split(",");
                            for (String str : days) {
                                if (Integer.valueOf(str.trim()).equals(day)) {

                                    Log.d("cal","-->"+Integer.valueOf(str.trim())+" "+day);

                                    cellView.setDataType(2);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }



                    try {
                        // Only the keys, parsed as day numbers, are used here; the time lists in
                        // the values are not read.
                        if (data.some_time != null) {
                            Map<String, List<String>> some_time = data.some_time;
                            Iterator iterator = some_time.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, List<String>> o = (Map.Entry<String, List<String>>) iterator.next();
                                String date = o.getKey();
                                //某个时间段的时间
                                if (Integer.valueOf(date.trim()).equals(day)) {
                                    cellView.setDataType(1);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return null;
                }
            });




            calendarView.setOnDateClickListener(new FlexibleCalendarView.OnDateClickListener() {

                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
                @Override
                public void onDateClick(int year, int month, int day) {
                    try {

                        // Toggles only days already present in selectMap, i.e. days already styled
                        // by getEventsForTheDay; unknown keys are ignored.
                        String key=year+"-"+month+"-"+day;
                        Boolean isSelect=selectMap.get(key);
                        if(isSelect!=null){
                            isSelect=!isSelect;
                            selectMap.put(key,isSelect);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }
        /**
         * Shared between getCellView, which assigns it, and the event provider, which styles it.
         */
        public BaseCellView cellView;


    }

    /**
     * Wraps a fixed color for the calendar's Event interface; as an inner class it needs an
     * enclosing activity instance.
     */
    public class CustomEvent implements Event {
        private int color;

        public CustomEvent(int color) {
            this.color = color;
        }

        @Override
        public int getColor() {
            return color;
        }
    }


    /**
     * Converts dp to pixels with the system display density, adding 0.5 to round: 3 dp at density
     * 1.5 gives 4.5 + 0.5 = 5.0, so 5 pixels.
     */
    public static int px(float dipValue) {
        Resources r = android.content.res.Resources.getSystem();
        final float scale = r.getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);

    }

}
