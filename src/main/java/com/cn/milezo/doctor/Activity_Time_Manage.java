/*
 * Shows a schedule screen: a calendar fragment at the top marks each day with dots taken from
 * month data, and below it is either a paged list of booked appointments or, once a day is tapped,
 * that day's time slots. requestTimeList fetches month data into a static map keyed by year and
 * month, and the fragment's event provider reads that map when it draws cells. Tapping a date
 * stores it in select_year, select_month and select_day and requests its slots, whose reply fills
 * SelectAdapter through the "SelectDay" receiver. Chosen slots collect in timeSlot and are sent,
 * joined with '-', from setTime's dialog. The "set_time" reply rebuilds the calendar.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.AppointmentBean;
import com.cn.milezo.doctor.bean.MonthDataBean;
import com.cn.milezo.doctor.bean.SelectDayBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.util.UtilsTools;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.annotations.Receive;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.view.BaseCellView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_time_manage)
public class Activity_Time_Manage extends BaseLangActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    /**
     * Replaced by a new instance after each successful "set_time" reply, so code must read this
     * field afresh rather than keep an older reference.
     */
    TFramgent tFramgent;
    /**
     * Holds the chosen slot numbers joined with '-', e.g. slots 1, 3 and 4 give "1-3-4". It is
     * built just before setTime opens its dialog.
     */
    String str_time;
    SelectAdapter selectAdapter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.lay_call)
    LinearLayout layCall;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.lay_calendar)
    LinearLayout layCalendar;
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;
    @BindView(R.id.lay_call_def)
    LinearLayout layCallDef;
    @BindView(R.id.txt_call)
    TextView txtCall;
    @BindView(R.id.txt_call_def)
    TextView txtCallDef;
    @BindView(R.id.lay_one)
    LinearLayout layOne;
    @BindView(R.id.txt_time_title)
    TextView txtTimeTitle;
    @BindView(R.id.txt_more_def)
    TextView txtMoreDef;
    @BindView(R.id.lay_tow)
    RelativeLayout layTow;
    private int clickTemp = -1;
    @BindView(R.id.txt_unopened)
    TextView txtUnopened;
    @BindView(R.id.txt_set_door)
    TextView txtSetDoor;
    @BindView(R.id.lay_set)
    LinearLayout laySet;

    /**
     * select is the position of the highlighted row in the appointment list, -1 for none; page and
     * pagecount hold the page last requested and the page count last reported, which together
     * decide whether txtMoreDef shows.
     */
    int select = -1;
    int page = 1;
    int pagecount = 0;

    /**
     * The date tapped in the calendar, with the month already 1-based (the first month is 1);
     * onItemClick and setTime read these.
     */
    int select_year, select_month, select_day;
    /**
     * Static, so month data fetched by one instance of this screen stays available to later ones.
     * Keys are year + "-" + month with a 1-based month, matching both the writer in
     * requestTimeList and the reader in the event provider.
     */
    private static HashMap<String, MonthDataBean> timeMangerBeanMap = new HashMap<>();


    @OnClick(R.id.action_back)
    public void action_back(View v) {
        finish();
    }

    /**
     * Puts a fresh calendar fragment into the frame with commitNowAllowingStateLoss, which runs
     * the transaction at once instead of queueing it. It then builds the appointment list and
     * makes the calendar button open the add-time screen.
     */
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("日程");
        tFramgent = new TFramgent();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, tFramgent).commitNowAllowingStateLoss();
        default_list();

        layCalendar.setVisibility(View.VISIBLE);
        tvImageCheck.setBackgroundResource(R.drawable.icon_add_time);

        layCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goto_time_manage_add(Activity_Time_Manage.this);
            }
        });
    }

    /**
     * Holds the 1-based numbers, as strings, of the slots chosen in SelectAdapter. onItemClick
     * rebuilds it in row order, and getView also adds or removes entries as rows are drawn.
     */
    ArrayList<String> timeSlot = new ArrayList<>();

    //设置未开通
    @OnClick(R.id.txt_unopened)
    public void txt_unopened(View v) {
        // Both buttons join the current slots the same way and differ only in the type passed to
        // setTime: 0 here, 1 for txt_set_door.
        str_time = listToString(timeSlot, '-');
        setTime(0);
    }

    //上门关闭
    @OnClick(R.id.txt_set_door)
    public void txt_set_door(View v) {
        str_time = listToString(timeSlot, '-');
        setTime(1);
    }


    /**
     * Opens a confirmation dialog. Only the confirm button sends SetTime, with the user's id, the
     * selected date (the day as a string), type and str_time. The call is tagged "set_time", the
     * same name as the SetTime receiver below.
     */
    public void setTime(int type) {
        //创建dialog
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tel_phone, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(view);
        TextView txt_tit = (TextView) view.findViewById(R.id.txt_tit);
        txt_tit.setText("提示");
        txt_tit.setTextColor(0xffe9463f);

        TextView tv_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.txt_confirm);

        TextView txt_call = (TextView) view.findViewById(R.id.txt_call);
        txt_call.setText("时段状态设置后会覆盖所选日期当前日程，是否修改？");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //点击时间
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // str_time was fixed when the dialog opened, so this sends the slots as they were
                // at that moment.
                Api.service().SetTime(DataShare.getSerializableObject(UserBean.class)._id, select_year, select_month, select_day + "", type, str_time).compose(AsHttp.transformer("set_time"));
                dialog.dismiss();
            }
        });


    }

    /**
     * An Exception argument shows its text. Anything else counts as success, which hides both
     * action bars and reloads the calendar and the chosen day.
     */
    @Receive("set_time")
    public void SetTime(Object object) {
        if (object instanceof Exception) {
            D.show("" + object.toString());
        } else {
            D.show("设置成功");
            laySet.setVisibility(View.GONE);
            layCall.setVisibility(View.GONE);

            // After a successful change a new calendar fragment replaces the old one, and the
            // same day is loaded again so the dots and the slot list show the new state.
            tFramgent = new TFramgent();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, tFramgent).commitNowAllowingStateLoss();
            select_day(select_year, select_month, select_day);
        }
    }


    public void list_gone() {
        refreshView.setVisibility(View.VISIBLE);
        layBottom.setVisibility(View.GONE);
        listview.setVisibility(View.GONE);
        layCall.setVisibility(View.GONE);
        laySet.setVisibility(View.GONE);
        default_list();
    }

    /**
     * Fetches month data for the month the fragment shows on an io thread and handles the result
     * on the main thread. Year and month are captured before the call, so each reply is stored
     * under the month it was asked for even if the user has moved on.
     */
    private void requestTimeList() {
        UserBean bean = DataShare.getSerializableObject(UserBean.class);
        final long requestYear = tFramgent.calendarYear;
        final long requestMonth = tFramgent.calendarMonth;
        Api.service().MonthData(bean._id, (int) requestYear, (int) requestMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuchObsever<MonthDataBean>() {
                    @Override
                    public void accept(MonthDataBean timeMangerBean) throws Exception {
                        // The static map keeps every fetched month for all instances of this
                        // screen, under the month that was requested. Fetching the same month
                        // again replaces its entry.
                        timeMangerBeanMap.put(requestYear + "-" + requestMonth, timeMangerBean);
                        // A reply for a month no longer shown is kept in the map but not applied;
                        // e.g. asking for month 3 and moving to month 4 before it returns leaves
                        // month 4's view untouched.
                        if (requestYear != tFramgent.calendarYear || requestMonth != tFramgent.calendarMonth) {
                            return;
                        }
                        tFramgent.data = timeMangerBean;
                        Log.d("test0", tFramgent.calendarYear + "-" + tFramgent.calendarMonth);
                        // The event provider reads the static map rather than data, so the entry
                        // stored above is what the redrawn cells use.
                        tFramgent.calendarView.refresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        try {
                            // On failure the calendar is still redrawn from whatever the map
                            // already holds. Any exception from that redraw is printed and
                            // dropped.
                            tFramgent.calendarView.refresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Configures the refresh view for booked appointments. request fetches a page with the fixed
     * arguments 1 and 0, onSuccsussful appends its rows and records the page count, and convert
     * draws each row, highlighting the position held in select.
     */
    public void default_list() {
        txtTimeTitle.setText("已预约的时段");
        refreshView.build(R.layout.item_calendar_time, new RefreshSwiepView.Build<AppointmentBean.Data, AppointmentBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, AppointmentBean.Data item) {
                helper.setText(R.id.txt_date, item.serverDate);

                TextView txt_type = (TextView) helper.convertView.findViewById(R.id.txt_type);
                LinearLayout lay_center = (LinearLayout) helper.convertView.findViewById(R.id.lay_center);
                // serverType 1 is labelled as a home visit; every other value, including unknown
                // ones, is labelled as a clinic appointment.
                if (item.serverType == 1) {
                    txt_type.setText("上门咨询");
                } else {
                    txt_type.setText("门诊预约");
                }


                // convert runs again after notifyDataSetChanged and only draws the row selected
                // in select. The tap handler below toggles select and the call bar.
                if (select == helper.getPosition()) {
                    lay_center.setBackgroundResource(R.color.text_color_eb);
                } else {
                    lay_center.setBackgroundResource(R.color.white);
                }

                lay_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the holder at click time rather than captured
                        // earlier, because the holder can be reused for another row.
                        int position = helper.getPosition();
                        setSelection(position);
                        // Tapping the highlighted row again clears select and hides the call bar.
                        // Tapping any other row moves the highlight and shows the call bar.
                        if (select == position) {
                            gone_call_def();
                            select = -1;
                        } else {
                            visit_call_def();
                            select = position;
                        }
                        refreshView.adapter.notifyDataSetChanged();
                    }
                });
            }

            public void setSelection(int position) {
                clickTemp = position;
            }

            @Override
            public Observable<AppointmentBean> request(int page, int alreadyLoaded) {
                // Stores the page asked for so onSuccsussful can compare it with the reported
                // pageCount.
                Activity_Time_Manage.this.page = page;
                return Api.service().Appointment(DataShare.getSerializableObject(UserBean.class)._id, 1, 0, page);
            }

            @Override
            public void onSuccsussful(List<AppointmentBean.Data> alreadyLoaded, AppointmentBean beans) {
                pagecount = beans.pageCount;
                alreadyLoaded.addAll(beans.data);
                refreshView.setMaxPageSize(beans.pageCount);
                // The hint shows only while pages remain; e.g. page 1 of 3 shows it, and page 3 of
                // 3 hides it.
                if (page < pagecount) {
                    txtMoreDef.setVisibility(View.VISIBLE);
                } else {
                    txtMoreDef.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int page, int alreadyLoadedSize, Throwable e) {
                D.test(e.toString());
            }
        });
        // The empty view is attached to the recycler's parent, so it appears in place of the list
        // when no appointments are loaded.
        refreshView.getAdapter().setEmptyView(R.layout.list_empty_time, (ViewGroup) refreshView.getRecyclerView().getParent());
    }


    /**
     * Switches the header to the appointment title row and shows the call bar. Its button calls
     * UtilsTools.Tel, and that listener is set again on every call.
     */
    public void visit_call_def() {

        layTow.setVisibility(View.GONE);
        layOne.setVisibility(View.VISIBLE);

        layCallDef.setVisibility(View.VISIBLE);

        txtCallDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsTools.Tel(Activity_Time_Manage.this);
            }
        });
    }

    /**
     * Makes the same header switch as visit_call_def, but hides the call bar and the more hint.
     */
    public void gone_call_def() {

        layTow.setVisibility(View.GONE);
        layOne.setVisibility(View.VISIBLE);

        layCallDef.setVisibility(View.GONE);
        txtMoreDef.setVisibility(View.GONE);
    }


    /**
     * Calendar fragment that keeps the displayed month in calendarYear and calendarMonth
     * (1-based). It asks the activity for month data on resume and on every month change, and
     * marks the tapped date through selectkey.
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
        private MonthDataBean data;
        public BaseCellView cellView;
        /**
         * Holds year-month-day of the tapped date with the library's 0-based month, e.g. the 1st
         * of a year Y's first month is "Y-0-1". An empty value means nothing is tapped, and any
         * month change clears it.
         */
        String selectkey = "";
        public long calendarYear;
        public long calendarMonth;
        /**
         * Record the date selected when the fragment was created; the event provider only logs
         * them.
         */
        public long currentYear;
        public long currentMoth;
        public long currentDay;


        /**
         * The selected date item gives a 0-based month, so calendarMonth adds 1. The month title
         * shows the long Chinese month name followed by the year.
         */
        @Override
        protected void afterOnCreate(Bundle savedInstanceState) {
            Calendar calendar = Calendar.getInstance();

            // The day is set to 1 so the month name comes from that month even when the current
            // day does not exist in it; e.g. day 31 in a 30-day month would roll over into the
            // next month.
            calendar.set(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth(), 1);
            monthTextView.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.CHINA) + " " + calendarView.getSelectedDateItem().getYear());
            calendarYear = calendarView.getSelectedDateItem().getYear();
            calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;

            currentYear = calendarYear;
            currentMoth = calendarMonth;
            currentDay = calendarView.getSelectedDateItem().getDay();

            initOnClick();
        }

        /**
         * Every resume reloads the shown month, so returning from the add-time screen refreshes
         * the dots.
         */
        @Override
        public void onResume() {
            super.onResume();

            ((Activity_Time_Manage) getActivity()).requestTimeList();
        }

        private void initOnClick() {
            leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both arrows clear the tapped date, move the calendar, read the new month
                    // back from it and reload that month's data.
                    selectkey = "";
                    calendarView.moveToPreviousMonth();
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
                    ((Activity_Time_Manage) getActivity()).requestTimeList();

                }
            });

            rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectkey = "";
                    calendarView.moveToNextMonth();
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
                    ((Activity_Time_Manage) getActivity()).requestTimeList();

                }
            });

            calendarView.setOnMonthChangeListener(new FlexibleCalendarView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(int year, int month, int direction) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, month, 1);
                    // The month title is updated only here; the arrow handlers do not set it.
                    monthTextView.setText(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.CHINA) + " " + year);
                    calendarYear = calendarView.getSelectedDateItem().getYear();
                    calendarMonth = calendarView.getSelectedDateItem().getMonth() + 1;
                    ((Activity_Time_Manage) getActivity()).requestTimeList();

                }
            });

            calendarView.setShowDatesOutsideMonth(false);//设置false则不展示不属于当月的日期
            calendarView.setCalendarView(new FlexibleCalendarView.CalendarView() {
                @Override
                public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {
                    // Each returned day cell is also kept in cellView, which is the cell the event
                    // provider below writes dots into.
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

            //日期列表点亮底点
            calendarView.setEventDataProvider(new FlexibleCalendarView.EventDataProvider() {
                @Override
                public List<TimeMangerCalendarActiity.CustomEvent> getEventsForTheDay(int year, int month, int day) {

                    try {
                        // The library passes a 0-based month, so 1 is added to match the key
                        // written by requestTimeList.
                        MonthDataBean dataa = Activity_Time_Manage.timeMangerBeanMap.get(year + "-" + (month + 1));
                        if (dataa != null) {
                            Log.i("日期：", "data.month:" + dataa.month + "**data.year" + dataa.year + "**currentMoth"
                                    + currentMoth + "**calendarMonth" + calendarMonth + "**currentDay" + currentDay + "**day" + day);
                        }

                        // The reply's own year and month must also match the cell's date before
                        // any dots are set.
                        if (dataa != null && Integer.parseInt(dataa.year) == year && Integer.parseInt(dataa.month) == month + 1) {

                            // singnData is indexed by day - 1, so it needs one entry per day
                            // starting from the 1st. No dots change unless that entry's day field
                            // equals the day.
                            if (dataa.singnData.get(day - 1).day == day) {
                                // value needs at least four flags. Index 0 shows pointView3 when
                                // it is 0, while indexes 1, 2 and 3 show pointView1, pointView and
                                // pointView2 when they are 1.
                                if (dataa.singnData.get(day - 1).value.get(0) == 0) {
                                    cellView.getPointView3().setVisibility(View.VISIBLE);
                                } else {
                                    cellView.getPointView3().setVisibility(View.GONE);
                                }

                                if (dataa.singnData.get(day - 1).value.get(1) == 1) {
                                    cellView.getPointView1().setVisibility(View.VISIBLE);
                                } else {
                                    cellView.getPointView1().setVisibility(View.GONE);
                                }

                                if (dataa.singnData.get(day - 1).value.get(2) == 1) {
                                    cellView.getPointView().setVisibility(View.VISIBLE);
                                } else {
                                    cellView.getPointView().setVisibility(View.GONE);
                                }

                                if (dataa.singnData.get(day - 1).value.get(3) == 1) {
                                    cellView.getPointView2().setVisibility(View.VISIBLE);
                                } else {
                                    cellView.getPointView2().setVisibility(View.GONE);
                                }
                            }
                        }

                        // The key uses the 0-based month, the same form onDateClick stores, so
                        // only the tapped day draws with the select view and white text.
                        String key = year + "-" + month + "-" + day;
                        Log.i("日期key：", "key" + key);
                        if (!"".equals(selectkey) && selectkey.equals(key)) {
                            cellView.getSelectView().setVisibility(View.VISIBLE);
                            cellView.getTextView().setTextColor(Color.WHITE);
                        } else {
                            cellView.getSelectView().setVisibility(View.GONE);
                            cellView.getTextView().setTextColor(0xff7f7f7f);
                        }
                    } catch (Exception e) {
                        // Any error, such as absent fields or a short list, is printed, and the
                        // cell keeps whatever was set before it.
                        e.printStackTrace();
                    }


                    // No event list is returned; dots are set directly on the cell instead.
                    return null;
                }
            });

            //日期列表点日子事件
            calendarView.setOnDateClickListener(new FlexibleCalendarView.OnDateClickListener() {
                // Hides both action bars, stores the tapped key for the event provider and passes
                // a 1-based month to select_day. The title also shows the date with that 1-based
                // month.
                @Override
                public void onDateClick(int year, int month, int day) {
                    //click on date
                    try {
                        ((Activity_Time_Manage) getActivity()).layCall.setVisibility(View.GONE);
                        ((Activity_Time_Manage) getActivity()).laySet.setVisibility(View.GONE);

                        String key = year + "-" + month + "-" + day;
                        selectkey = key;
                        Log.i("日期key1：", "key" + selectkey);
                        ((Activity_Time_Manage) getActivity()).select_day(year, month + 1, day);
                        ((Activity_Time_Manage) getActivity()).txtTimeTitle.setText(year + "-" + (month + 1) + "-" + day + "日程安排");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Switches the panel to the chosen day's slots, reloads the shown month and stores the date.
     * It then requests the day's slots tagged "SelectDay", the same name as the receiver below.
     */
    private void select_day(int year, int month, int day) {
        layTow.setVisibility(View.VISIBLE);
        layOne.setVisibility(View.GONE);

        requestTimeList();
        layBottom.setVisibility(View.VISIBLE);
        layCall.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);

        select_year = year;
        select_month = month;

        select_day = day;

        Api.service().SelectDay(DataShare.getSerializableObject(UserBean.class)._id, year, month, day).compose(AsHttp.transformer("SelectDay"));

    }

    /**
     * Each reply gets a new adapter, so earlier choices in isChoice are dropped. timeSlot is not
     * cleared here; getView removes entries for rows drawn unchosen.
     */
    @Receive("SelectDay")
    public void SelectDay(SelectDayBean selectDayBean) {


        selectAdapter = new SelectAdapter(selectDayBean);
        listview.setAdapter(selectAdapter);
        listview.setOnItemClickListener(selectAdapter);


    }

    /**
     * Lists one day's time slots, coloured by type 0 to 3, and tracks in isChoice which rows are
     * chosen. A type 3 row can only be chosen alone and shows the call bar. Rows of other types
     * can be chosen together and show the set bar.
     */
    public class SelectAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

        /**
         * The last tapped type 3 row, or -1 until one is tapped.
         */
        int red_temp = -1;

        SelectDayBean selectDayBean;

        public SelectAdapter(SelectDayBean selectDayBean) {
            this.selectDayBean = selectDayBean;
            // str[i] is the slot's 1-based number as text, e.g. row 0 is "1"; these are the values
            // collected into timeSlot and sent in str_time.
            isChoice = new boolean[selectDayBean.agendaData.size()];
            str = new String[selectDayBean.agendaData.size()];
            for (int i = 0; i < selectDayBean.agendaData.size(); i++) {
                isChoice[i] = false; //初始化没有选中
                str[i] = String.valueOf(i + 1);
            }
        }

        @Override
        public int getCount() {
            return this.selectDayBean.agendaData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        String[] str;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(Activity_Time_Manage.this).inflate(R.layout.item_calendar_time, null);

            ImageView img_status = view.findViewById(R.id.img_status);
            TextView txt_date = view.findViewById(R.id.txt_date);
            TextView txt_type = view.findViewById(R.id.txt_type);
            LinearLayout lay_center = view.findViewById(R.id.lay_center);

            // Types outside 0 to 3 leave the status image without a background.
            switch (selectDayBean.agendaData.get(position).type) {
                case 0:
                    img_status.setBackgroundResource(R.drawable.shape_circle_hui);
                    break;
                case 1:
                    img_status.setBackgroundResource(R.drawable.shape_circle_yellow);
                    break;
                case 2:
                    img_status.setBackgroundResource(R.drawable.shape_circle_green);
                    break;
                case 3:
                    img_status.setBackgroundResource(R.drawable.shape_circle_red);
                    break;
            }
            txt_date.setText(selectDayBean.agendaData.get(position).timeSlot + "");

            txt_type.setText(selectDayBean.agendaData.get(position).serverTypeName + "");

            // timeSlot is also kept in step with isChoice while rows are drawn. contains keeps a
            // slot from being added twice.
            if (isChoice[position]) {
                if (!timeSlot.contains(str[position])) {
                    timeSlot.add(str[position]);
                }
                lay_center.setBackgroundResource(R.color.color_eb);
            } else {
                lay_center.setBackgroundResource(R.color.white);
                timeSlot.remove(str[position]);
            }

            return view;
        }

        public void setSelect(int item) {
            // For a type 3 row, onItemClick has already set red_temp to that row, so the first
            // branch toggles it and the loop clears every other row. E.g. with rows 1 and 2
            // chosen, tapping type 3 row 4 leaves only row 4 chosen, and tapping it again leaves
            // none.
            if (selectDayBean.agendaData.get(item).type == 3) {
                if (red_temp != -1) {
                    isChoice[red_temp] = isChoice[red_temp] ? false : true;
                }

                for (int i = 0; i < selectDayBean.agendaData.size(); i++) {
                    if (i != red_temp) {
                        isChoice[i] = false;
                    }
                }

            } else {
                // A row of another type toggles alone, and any chosen type 3 row is dropped, so
                // the two kinds are never chosen together.
                isChoice[item] = !isChoice[item];
                if (red_temp != -1) isChoice[red_temp] = false;
            }

        }

        private boolean[] isChoice;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            // The current date is formatted as yyyy-MM-dd and compared with the selected date. The
            // tap is ignored whenever getTimeCompareSize returns 1.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            long time = System.currentTimeMillis();
            Date date = new Date(time);
            String startTime = sdf.format(date);
            String entTime = select_year + "-" + select_month + "-" + select_day;

            int compareSize = Utils.getTimeCompareSize(startTime, entTime);

            if (compareSize != 1) {
                if (selectDayBean.agendaData.get(position).type == 3) {
                    red_temp = position;
                    laySet.setVisibility(View.GONE);
                    layCall.setVisibility(View.VISIBLE);
                } else {
                    layCall.setVisibility(View.GONE);
                    laySet.setVisibility(View.VISIBLE);
                }
                setSelect(position);
                // Rebuilt from isChoice in row order, so str_time lists slots in ascending order,
                // e.g. "2-5".
                timeSlot.clear();
                for (int i = 0; i < isChoice.length; i++) {
                    if (isChoice[i]) timeSlot.add(str[i]);
                }
                notifyDataSetChanged();

                // A tap that leaves nothing chosen also hides the bar that the branch above just
                // showed.
                if (timeSlot.isEmpty()) {
                    layCall.setVisibility(View.GONE);
                    laySet.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Joins the string form of each element with the separator, then cuts the trailing separator.
     * E.g. ["1","3"] with '-' gives "1-3", and an empty list gives "".
     */
    public String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
