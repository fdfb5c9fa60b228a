/*
 * Runs the screen for adding schedule entries. It hosts a calendar fragment, loads each month's
 * data into a shared cache, and lets the user choose dates and time slots before sending a status
 * for them. Tapping a date starts one of two modes. If that day's flag is set, it loads that day's
 * own slots into SelectAdapter (single mode, type 0). Otherwise it loads the general slot list
 * into MultAdapter (batch mode, type 1). Chosen days collect in list_day, and chosen slots collect
 * in timeSlot or timeSlotMulti as 1-based number strings. Each request passes a tag to
 * AsHttp.transformer, and its result is handled by the @Receive method carrying the same tag.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MonthDataBean;
import com.cn.milezo.doctor.bean.SelectDayBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.view.BaseCellView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_time_manage_add)
public class Activity_Time_Manage_Add extends BaseLangActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    TFramgent tFramgent;
    SelectAdapter selectAdapter;
    MultAdapter multAdapter;
    @BindView(R.id.lay_set)
    LinearLayout laySet;
    @BindView(R.id.txt_unopened)
    TextView txtUnopened;
    @BindView(R.id.txt_set_door)
    TextView txtSetDoor;
    @BindView(R.id.lay_call)
    LinearLayout layCall;
    @BindView(R.id.txt_commonly)
    TextView txtCommonly;
    @BindView(R.id.txt_more)
    TextView txtMore;
    @BindView(R.id.txt_call)
    TextView txtCall;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.lay_top)
    LinearLayout layTop;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.txt_time_title)
    TextView txtTimeTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    /**
     * Stays -1 until a date is tapped. onDateClick sets 0 or 1, and setTime uses it to pick a slot
     * list; while it is -1, str_time keeps its previous value, which is null at first.
     */
    int type = -1;      //0单选 ，1多选

    /**
     * Static, so the cache is shared by every instance of this screen and outlives it. Keys are
     * "year-month" with a 1-based month and no zero padding, so the third month is stored under a
     * key ending in "-3".
     */
    private static HashMap<String, MonthDataBean> timeMangerBeanMap = new HashMap<>();

    /**
     * Holds day-of-month numbers only, with no month, so it is cleared whenever the displayed
     * month changes. Days are added or removed as calendar cells are drawn.
     */
    List<Integer> list_day = new ArrayList<>();
    /**
     * Slot numbers chosen in SelectAdapter, for example "1" for the first row. setTime joins them
     * with '-'.
     */
    ArrayList<String> timeSlot = new ArrayList<String>();
    /**
     * The batch-mode counterpart of timeSlot, filled by MultAdapter.getView.
     */
    ArrayList<String> timeSlotMulti = new ArrayList<String>();

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("日程新增");
        tFramgent = new TFramgent();
        // commitNow runs the transaction at once rather than posting it. The AllowingStateLoss
        // form does not throw if the state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, tFramgent).commitNowAllowingStateLoss();
    }

    /**
     * The month here is 1-based, because onDateClick passes month + 1.
     */
    int select_month;
    int select_year;
    /**
     * In single mode this holds the tapped day, but setTime overwrites it with the joined list_day
     * before sending.
     */
    String select_day;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }


    /**
     * 多项选择（批量设置）
     */
    public void Multi_selection(int year, int month, String day) {
        txtTimeTitle.setText("批量设置时间安排");
        listview.setVisibility(View.VISIBLE);
        select_year = year;
        select_month = month;
        Api.service().TimeSlot()
                .compose(AsHttp.transformer("slot_time"));

    }

    /**
     * 单项选择
     */
    private void select_day(int year, int month, int day) {
        txtTimeTitle.setText(year + "-" + month + "-" + day + " 日程安排");
        listview.setVisibility(View.VISIBLE);
        select_year = year;
        select_month = month;
        select_day = "" + day;
        Api.service()
                .SelectDay(DataShare.getSerializableObject(UserBean.class)._id, year, month, day)
                .compose(AsHttp.transformer("SelectDayAdd"));

    }


    /**
     * Each result builds a new adapter, so no batch rows start out chosen. Old timeSlotMulti
     * entries are removed only as rows are drawn unchosen.
     */
    @Receive("slot_time")
    public void TimeSlot(List<String> list) {
        multAdapter = new MultAdapter(list);
        listview.setAdapter(multAdapter);
        listview.setOnItemClickListener(multAdapter);
    }

    /**
     * Replaces any earlier single-day adapter. The new one starts with every row unchosen and
     * red_temp at -1.
     */
    @Receive("SelectDayAdd")
    public void SelectDay(SelectDayBean selectDayBean) {
        selectAdapter = new SelectAdapter(selectDayBean);
        listview.setAdapter(selectAdapter);
        listview.setOnItemClickListener(selectAdapter);
    }


    /**
     * Captures the fragment's displayed year and month when the request is made. The result is
     * cached under that month and compared later, when it returns.
     */
    private void requestTimeList() {

        UserBean user = DataShare.getSerializableObject(UserBean.class);
        final long requestYear = tFramgent.calendarYear;
        final long requestMonth = tFramgent.calendarMonth;
        Api.service().MonthData(user._id, (int) requestYear, (int) requestMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuchObsever<MonthDataBean>() {
                    @Override
                    public void accept(MonthDataBean timeMangerBean) throws Exception {
                        // Stored under the month that was requested. getEventsForTheDay
                        // ignores it unless its own year and month fields agree.
                        timeMangerBeanMap.put(requestYear + "-" + requestMonth, timeMangerBean);
                        // The user may have moved to another month while this request was in
                        // flight. In that case only the cache is updated, so an older response
                        // never replaces the data for the month now shown.
                        if (requestYear != tFramgent.calendarYear || requestMonth != tFramgent.calendarMonth) {
                            return;
                        }
                        tFramgent.data = timeMangerBean;
                        Log.d("test0", tFramgent.calendarYear + "-" + tFramgent.calendarMonth);
                        // The refresh redraws the cells, which calls getEventsForTheDay and reads
                        // the cache just filled.
                        tFramgent.calendarView.refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            // Redraws the cells even on failure, so the selection highlights still
                            // update from selectMap. Any exception from the refresh is printed and
                            // dropped.
                            tFramgent.calendarView.refresh();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.txt_unopened)
    public void txt_unopened(View view) {
        // Sends status 0 for the current selection; setTime only opens a confirmation dialog.
        setTime(0);
        Log.i("小c新增选中的日期1", "" + select_day);
    }

    @OnClick(R.id.txt_set_door)
    public void txt_set_door(View view) {
        // Sends status 1 for the current selection.
        setTime(1);
    }

    String str_time;

    /**
     * Joins the chosen slots and days with '-'. For example, list_day [3, 15] gives select_day
     * "3-15", and timeSlot ["1", "4"] gives "1-4". Nothing is sent until the dialog's confirm
     * button is pressed.
     */
    public void setTime(int i) {
        if (type == 0) {
            str_time = listToString(timeSlot, '-');
        } else if (type == 1) {
            str_time = listToString(timeSlotMulti, '-');
        }
        select_day = listToString(list_day, '-');
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_tel_phone, null);
        final Dialog dialog = new Dialog(this, android.support.design.R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(contentView);
        TextView txt_tit = contentView.findViewById(R.id.txt_tit);
        txt_tit.setText("提示");
        txt_tit.setTextColor(0xffe9463f);
        TextView tv_cancel = contentView.findViewById(R.id.txt_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.txt_confirm);
        final TextView txt_call = contentView.findViewById(R.id.txt_call);
        txt_call.setText("时段状态设置后会覆盖所选日期当前日程，是否修改？");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Gives the anonymous listener its own final copy of the status.
        final int finalI = i;
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // str_time, select_day and the year and month fields are read from this activity
                // when confirm is pressed. The request is tagged "set_time".
                Api.service()
                        .SetTime(DataShare.getSerializableObject(UserBean.class)._id, select_year, select_month, select_day, finalI, str_time)
                        .compose(AsHttp.transformer("set_time"));
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows the month grid. Each cell is drawn from the cached month data and selectMap, and taps
     * are passed back to the activity, which the fragment casts getActivity() to.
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

        /**
         * getEventsForTheDay styles whichever cell getCellView handed out last. The dots and
         * highlight reach the right day only when a day's events are requested right after its
         * cell is created.
         */
        public BaseCellView cellView;

        /**
         * Key of the date last tapped in single mode. A later batch tap sets this key to false.
         */
        String selectkey = "";

        /**
         * The displayed year and month, with a 1-based month. requestTimeList reads them when it
         * makes a request and again when the result returns.
         */
        public long calendarYear;
        public long calendarMonth;
        /**
         * Hold the date selected when the fragment was created; they are only logged.
         */
        public long currentMoth;
        public long currentYear;
        public long currentDay;

        Boolean values;
        String key;
        /**
         * Keys are "year-month-day" using the calendar's month as passed in, which is 0-based
         * because the other callers add 1. The cache key adds 1 and this key does not, so the two
         * key forms differ.
         */
        public Map<String, Boolean> selectMap = new HashMap<>();

        /**
         * The data for the displayed month, set by requestTimeList only when a response matches
         * that month. It is null until the first matching response, and a tap before then throws
         * inside onDateClick's try and is printed.
         */
        private MonthDataBean data;


        @Override
        protected void afterOnCreate(Bundle savedInstanceState) {
            Calendar cal = Calendar.getInstance();
            // Calendar.set takes a 0-based month, as the selected item gives it, while
            // calendarMonth stores it plus one. For example, an item month of 2 shows the third
            // month's Chinese name and sets calendarMonth to 3.
            cal.set(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth(), 1);
            monthTextView.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.CHINA) + " " + calendarView.getSelectedDateItem().getYear());
            calendarYear = calendarView.getSelectedDateItem().getYear();
            calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;

            currentYear = calendarYear;
            currentMoth = calendarMonth;
            currentDay = calendarView.getSelectedDateItem().getDay();
            initOnClick();
        }


        @Override
        public void onResume() {
            // The month's data is requested again on every resume, so returning to the screen
            // reloads it.
            super.onResume();
            ((Activity_Time_Manage_Add) getActivity()).requestTimeList();
        }


        private void initOnClick() {
            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each arrow reads the new year and month back from the calendar, requests
                    // that month, hides the slot list and drops all date selections.
                    calendarView.moveToPreviousMonth();
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
                    ((Activity_Time_Manage_Add) getActivity()).requestTimeList();
                    ((Activity_Time_Manage_Add) getActivity()).listview.setVisibility(View.GONE);
                    // Once cleared, each cell is redrawn unselected, because getEventsForTheDay
                    // stores false again for keys it does not find.
                    selectMap.clear();
                    ((Activity_Time_Manage_Add) getActivity()).list_day.clear();
                    ((Activity_Time_Manage_Add) getActivity()).txtTimeTitle.setText("批量设置时间安排");
                }
            });

            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarView.moveToNextMonth();
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
                    ((Activity_Time_Manage_Add) getActivity()).requestTimeList();
                    ((Activity_Time_Manage_Add) getActivity()).listview.setVisibility(View.GONE);
                    selectMap.clear();
                    ((Activity_Time_Manage_Add) getActivity()).list_day.clear();
                    ((Activity_Time_Manage_Add) getActivity()).txtTimeTitle.setText("批量设置时间安排");
                }
            });
            calendarView.setOnMonthChangeListener(new FlexibleCalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month, int direction) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, month, 1);
                    monthTextView.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.CHINA) + " " + year);
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
                    ((Activity_Time_Manage_Add) getActivity()).requestTimeList();
                }
            });

            // Days from neighbouring months are not shown in the grid.
            calendarView.setShowDatesOutsideMonth(false);
            calendarView.setCalendarView(new FlexibleCalendarView.CalendarView() {

                @Override
                public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {
                    cellView = (BaseCellView) convertView;
                    if (cellView == null) {
                        cellView = new BaseCellView(getActivity());
                    }
                    return cellView;
                }

                @Override
                public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {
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

            calendarView.setEventDataProvider(
                    new FlexibleCalendarView.EventDataProvider() {
                        @Override
                        public List<TimeMangerCalendarActiity.CustomEvent> getEventsForTheDay(int year, int month, int day) {

                            try {
                                // Looks up by the cell's own year and 1-based month. The
                                // year/month check below ignores a cached entry that belongs to
                                // another month.
                                MonthDataBean data = timeMangerBeanMap.get(year + "-" + (month + 1));
                                if (data != null)
                                    Log.i("日期：", "data.month:" + data.month + "**data.year" + data.year + "**currentMoth" + currentMoth + "**calendarMonth" + calendarMonth + "**currentDay" + currentDay + "**day" + day);
                                if (data != null)
                                    if (Integer.parseInt(data.year) == year && Integer.parseInt(data.month) == month + 1) {
                                        // singnData is indexed from day 1, so entry day - 1 should
                                        // describe this day, and the day field check skips an
                                        // entry that does not. An index out of range throws, and
                                        // the catch then also skips the selection styling below,
                                        // since both are in the same try.
                                        if (data.singnData.get(day - 1).day == day) {
                                            cellView.getPointView().setVisibility(View.GONE);
                                            cellView.getPointView1().setVisibility(View.GONE);
                                            cellView.getPointView3().setVisibility(View.GONE);
                                            // Index 3 of the day's values is the same flag
                                            // onDateClick uses to choose single mode over batch
                                            // mode.
                                            if (data.singnData.get(day - 1).value.get(3) == 1) {
                                                cellView.getPointView2().setVisibility(View.VISIBLE);
                                            } else {
                                                cellView.getPointView2().setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                String key = year + "-" + month + "-" + day;
                                Boolean isSelect = selectMap.get(key);
                                // A date drawn for the first time is recorded as false.
                                // onDateClick flips only dates already in the map, so an undrawn
                                // date cannot be toggled.
                                if (isSelect == null) {
                                    selectMap.put(key, false);
                                    isSelect = false;
                                }
                                ((Activity_Time_Manage_Add) getActivity()).listToString(((Activity_Time_Manage_Add) getActivity()).list_day, '-');
                                if (isSelect) {
                                    cellView.getSelectView().setVisibility(View.VISIBLE);
                                    cellView.getTextView().setTextColor(Color.WHITE);
                                    // The day is added once, even when its cell is drawn many
                                    // times.
                                    if (!((Activity_Time_Manage_Add) getActivity()).list_day.contains(day)) {
                                        ((Activity_Time_Manage_Add) getActivity()).list_day.add(day);
                                    }
                                    String select_day = ((Activity_Time_Manage_Add) getActivity()).listToString(((Activity_Time_Manage_Add) getActivity()).list_day, '-');
                                    Log.i("小c新增选中的日期..", "" + select_day);
                                    ((Activity_Time_Manage_Add) getActivity()).listview.setVisibility(View.VISIBLE);
                                } else {
                                    // Every copy of the day is removed from list_day, and the slot
                                    // list is hidden when no day remains.
                                    Activity_Time_Manage_Add.str_remove(((Activity_Time_Manage_Add) getActivity()).list_day, day);
                                    cellView.getSelectView().setVisibility(View.GONE);
                                    cellView.getTextView().setTextColor(0xff7f7f7f);
                                    if (((Activity_Time_Manage_Add) getActivity()).list_day.size() <= 0) {
                                        ((Activity_Time_Manage_Add) getActivity()).listview.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;

                        }
                    }
            );

            // Both action bars are hidden first. A day whose flag is set turns on single mode: it
            // toggles that date and clears every other selection. Any other day toggles in batch
            // mode and clears only the last single-mode date, so batch days add up. For example,
            // tapping batch days 5 and 9 marks both, and list_day becomes [5, 9] once their cells
            // redraw; tapping a flagged day 12 then sets 5 and 9 to false.
            calendarView.setOnDateClickListener(new FlexibleCalendarView.OnDateClickListener() {
                @Override
                public void onDateClick(int year, int month, int day) {
                    try {
                        ((Activity_Time_Manage_Add) getActivity()).layCall.setVisibility(View.GONE);
                        ((Activity_Time_Manage_Add) getActivity()).laySet.setVisibility(View.GONE);
                        String key = year + "-" + month + "-" + day;
                        Log.i("日期key：", "key" + key);
                        Boolean isSelect = selectMap.get(key);
                        if (data.singnData.get(day - 1).value.get(3) == 1) {
                            selectkey = key;
                            if (isSelect != null) {
                                isSelect = !isSelect;
                                selectMap.put(key, isSelect);
                                // put on a key that is already present only changes its value, so
                                // HashMap's iterator does not fail during this loop.
                                Iterator<Map.Entry<String, Boolean>> entries = selectMap.entrySet().iterator();
                                while (entries.hasNext()) {
                                    Map.Entry<String, Boolean> entry = entries.next();
                                    if (entry.getKey().equals(key)) {
                                        continue;
                                    } else if (entry.getValue()) {
                                        selectMap.put(entry.getKey(), false);
                                    }
                                }
                            }
                            ((Activity_Time_Manage_Add) getActivity()).type = 0;
                            ((Activity_Time_Manage_Add) getActivity()).select_day(year, month + 1, day);
                        } else {
                            if (isSelect != null) {
                                isSelect = !isSelect;
                                selectMap.put(key, isSelect);
                                if (!selectkey.equals("")) {
                                    selectMap.put(selectkey, false);
                                }
                            }
                            ((Activity_Time_Manage_Add) getActivity()).type = 1;
                            ((Activity_Time_Manage_Add) getActivity()).Multi_selection(year, month + 1, "" + day);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            });

        }


    }


    /**
     * 单日时段列表
     */
    public class SelectAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        /**
         * The day's agenda rows. The next two arrays are indexed by row position.
         */
        SelectDayBean selectDayBean;
        private boolean[] isChoice;
        /**
         * Slot labels are 1-based, so row 0 has label "1".
         */
        String[] str;

        public SelectAdapter(SelectDayBean selectDayBean) {

            this.selectDayBean = selectDayBean;

            isChoice = new boolean[selectDayBean.agendaData.size()];
            str = new String[selectDayBean.agendaData.size()];

            for (int i = 0; i < selectDayBean.agendaData.size(); i++) {
                isChoice[i] = false;
                str[i] = String.valueOf(i + 1);
            }


        }

        @Override
        public int getCount() {
            return selectDayBean.agendaData.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A fresh row is inflated on every call and convertView is ignored, so no chosen state
            // can carry over between rows.
            View ret = LayoutInflater.from(Activity_Time_Manage_Add.this).inflate(R.layout.item_calendar_time, null);
            ImageView img_status = ret.findViewById(R.id.img_status);
            TextView txt_date = ret.findViewById(R.id.txt_date);
            TextView txt_type = ret.findViewById(R.id.txt_type);
            LinearLayout lay_center = ret.findViewById(R.id.lay_center);


            // Types 0 to 2 all get a grey dot and no label. Type 3 gets a red dot with its service
            // type name, and any other value keeps the layout's defaults.
            switch (selectDayBean.agendaData.get(i).type) {
                case 0:
                    img_status.setBackgroundResource(R.drawable.shape_circle_hui);
                    txt_type.setText("");
                    break;
                case 1:
                    img_status.setBackgroundResource(R.drawable.shape_circle_hui);
                    txt_type.setText("");
                    break;
                case 2:
                    img_status.setBackgroundResource(R.drawable.shape_circle_hui);
                    txt_type.setText("");
                    break;
                case 3:
                    img_status.setBackgroundResource(R.drawable.shape_circle_red);
                    txt_type.setText("" + selectDayBean.agendaData.get(i).serverTypeName);
                    break;
            }
            txt_date.setText("" + selectDayBean.agendaData.get(i).timeSlot);
            // timeSlot is also kept in step with isChoice while rows are drawn. Slot numbers are
            // 1-based strings, so row 0 is "1".
            if (isChoice[i]) {

                if (!timeSlot.contains(str[i])) {
                    timeSlot.add(str[i]);
                }
                lay_center.setBackgroundResource(R.color.color_eb);
            } else {
                lay_center.setBackgroundResource(R.color.white);
                timeSlot.remove(str[i]);
            }
            return ret;
        }

        /**
         * Index of the last tapped type-3 row, or -1 if none has been tapped.
         */
        int red_temp = -1;

        /**
         * A chosen red row and a chosen non-red row never stay chosen together. Tapping a non-red
         * row flips it and unchecks the red row. Tapping a red row flips it (onItemClick has
         * already stored it in red_temp) and unchecks all other rows. For example, with grey rows
         * 0 and 2 chosen, tapping red row 4 leaves only row 4 chosen, and tapping grey row 1
         * afterwards leaves only row 1.
         */
        public void setSelect(int i) {
            if (selectDayBean.agendaData.get(i).type != 3) {//非红色
                isChoice[i] = isChoice[i] ? false : true;
                if (red_temp != -1) {//红色
                    isChoice[red_temp] = false;
                }
            } else {
                if (red_temp != -1) {//红色
                    isChoice[red_temp] = isChoice[red_temp] ? false : true;
                }
                for (int index = 0; index < selectDayBean.agendaData.size(); index++) {
                    if (index != red_temp) {
                        isChoice[index] = false;
                    }
                }
            }

        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Today is formatted with zero padding, but entTime is not: a third month appears as
            // "-3-" there.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            Date date = new Date(System.currentTimeMillis());
            String startTime = simpleDateFormat.format(date);

            String entTime = select_year + "-" + select_month + "-" + select_day;
            int compare = Utils.getTimeCompareSize(startTime, entTime);
            // Rows react only when Utils.getTimeCompareSize does not return 1 for today against
            // the selected date.
            if (compare != 1) {
                // A red row shows the call bar and any other row shows the set bar. If the tap
                // leaves nothing chosen, both bars are hidden below.
                if (selectDayBean.agendaData.get(i).type == 3) {
                    red_temp = i;
                    laySet.setVisibility(View.GONE);
                    layCall.setVisibility(View.VISIBLE);
                } else {
                    laySet.setVisibility(View.VISIBLE);
                    layCall.setVisibility(View.GONE);
                }
                setSelect(i);
                // timeSlot is rebuilt in row order from isChoice. For example, [true, false, true]
                // gives ["1", "3"].
                timeSlot.clear();
                for (int k = 0; k < isChoice.length; k++) {
                    if (isChoice[k]) timeSlot.add(str[k]);
                }
                notifyDataSetChanged();
                if (timeSlot.isEmpty()) {
                    layCall.setVisibility(View.GONE);
                    laySet.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 批量设置时段列表
     */
    public class MultAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        /**
         * The slot names shown as rows. Row i has label i + 1, as in SelectAdapter.
         */
        List<String> list;
        private boolean[] isChoice;
        String[] str;

        public MultAdapter(List<String> list) {
            this.list = list;
            isChoice = new boolean[list.size()];
            str = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                isChoice[i] = false;
                str[i] = String.valueOf(i + 1);
            }

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View ret = LayoutInflater.from(Activity_Time_Manage_Add.this).inflate(R.layout.item_calendar_time, null);
            ImageView img_status = ret.findViewById(R.id.img_status);
            TextView txt_date = ret.findViewById(R.id.txt_date);
            img_status.setBackgroundResource(R.drawable.shape_circle_hui);
            txt_date.setText("" + list.get(i));
            LinearLayout lay_center = ret.findViewById(R.id.lay_center);
            // A chosen row also shows the set bar and hides the call bar. timeSlotMulti changes
            // only here, so its entries appear in the order rows are drawn, not sorted.
            if (isChoice[i]) {
                lay_center.setBackgroundResource(R.color.color_eb);
                laySet.setVisibility(View.VISIBLE);
                layCall.setVisibility(View.GONE);
                if (!timeSlotMulti.contains(str[i])) {
                    timeSlotMulti.add(str[i]);
                }

            } else {
                lay_center.setBackgroundResource(R.color.white);
                timeSlotMulti.remove(str[i]);
            }
            return ret;
        }

        /**
         * Batch rows toggle on their own, with no rule that excludes other rows.
         */
        public void setSelect(int i) {
            isChoice[i] = isChoice[i] ? false : true;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Only year and month are compared, so in batch mode a whole month reacts or none of
            // it does.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");//设置日期格式
            Date date = new Date(System.currentTimeMillis());
            String startTime = simpleDateFormat.format(date);
            String entTime = select_year + "-" + select_month;

            int compare = Utils.getTimeCompareMonthSize(startTime, entTime);
            if (compare != 1) {
                setSelect(i);
                notifyDataSetChanged();
                // If the tap leaves no row chosen, the set bar is hidden; getView shows it again
                // when a row is chosen.
                boolean isNoSelect = true;
                for (boolean is : isChoice) {
                    if (is) {
                        isNoSelect = false;
                        break;
                    }
                }
                if (isNoSelect) {
                    laySet.setVisibility(View.GONE);
                }
            }

        }
    }


    /**
     * Removes every element equal to ss, with each Integer unboxed for the comparison. For
     * example, [3, 5, 3] with ss 3 becomes [5].
     */
    public static void str_remove(List<Integer> arrayList, int ss) {
        Iterator<Integer> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            int str = iterator.next();
            if (str == ss) {
                iterator.remove();
            }
        }
    }


    /**
     * Appends every element followed by the separator and then cuts off the last character. For
     * example, [1, 3] with '-' builds "1-3-" and returns "1-3"; an empty list returns "".
     */
    public String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }


}
