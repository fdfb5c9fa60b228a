/*
 * Shows a doctor's time slots for the dates picked in the calendar and lets them select slots and
 * mark them bookable ("1") or not bookable ("0"). afterOnCreate asks the server for slots, and
 * onReceive lays them out in a two-column grid split into morning, afternoon and night sections.
 * yuYue collects the checked slot ids, runs the checks and any confirm dialog, then calls
 * requestYuyue. With no dates, requestYuyue sends one call. With dates, muitRequest groups them by
 * year-month, and requests sends one call per group, one after another, sharing three counter
 * fields.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.milezo.doctor.adapter.timelot.MultipleItem;
import com.cn.milezo.doctor.adapter.timelot.MultipleItemQuickAdapter;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.TimeslotBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.InfoDialog;
import com.cn.milezo.doctor.dialog.InfoSelectDialog;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.log.L;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_time_manger)
public class TimeMangerActivity extends BaseLangActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_yuyue_no)
    TextView tvYuyueNo;
    public String TAG = TimeMangerActivity.class.getSimpleName();
    @BindView(R.id.bottombar)
    LinearLayout bottombar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MultipleItemQuickAdapter multipleItemAdapter;
    /**
     * Flat row list that the adapter and the span lookup both read by position, so every change
     * must be followed by notifyDataSetChanged.
     */
    final List<MultipleItem> data = new ArrayList<>();
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.titile)
    TextView titile;
    /**
     * Date strings passed in the "data" intent extra, each split on '-' into year, month and day.
     * Null or empty means no date was picked, and both the first load and the save then send empty
     * date fields.
     */
    private ArrayList<String> datas;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        multipleItemAdapter = new MultipleItemQuickAdapter(this, data);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);


        // Each row's width on the two-column grid comes from its item, so an item spanning 2 takes
        // a whole row by itself.
        multipleItemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return data.get(position).getSpanSize();
            }
        });
        recyclerView.setAdapter(multipleItemAdapter);

        UserBean user = DataShare.getSerializableObject(UserBean.class);

        titile.setText("时间管理");
        // The result is sent under the tag "time_lot", the same tag the two onReceive handlers
        // listen on. A date string with fewer than three '-' parts throws
        // ArrayIndexOutOfBoundsException in the split below.
        datas = (ArrayList) getIntent().getSerializableExtra("data");
        if (datas == null || datas.isEmpty()) {//即没点击日历直接进入时间管理的情况
            D.show("当前没有任何选择任何日期，默认为当前日期，如果想要选择指定日期，清除日历管理界面选择后进入");
            Api.service().doctorTimelot(user._id, "", "", "", "2").compose(AsHttp.transformer("time_lot"));
        } else {//选择某天的情况
            if (datas.size() == 1) {//单独选择某天的时候
                String date = (String) datas.get(0);
                String[] arr = date.split("-");
                String year = arr[0];
                String month = arr[1];
                String day = arr[2];
                Api.service().doctorTimelot(user._id, year, month, day, "1").compose(AsHttp.transformer("time_lot"));
            } else {//选择多天的时候
                String date = (String) datas.get(0);
                String[] arr = date.split("-");
                String year = arr[0];
                String month = arr[1];
                String day = arr[2];
                Api.service().doctorTimelot(user._id, "", "", "", "2").compose(AsHttp.transformer("time_lot"));
            }
        }
    }

    @OnClick({R.id.action_back})
    public void onClick() {
        finish();
    }


    /**
     * type 0 AM 上午  1 PM 下午 2夜间
     */
    public int returnTimeaAM_PM_DM(String time) {
        // Sorts a slot into a day section by its end time only. For "08:00-09:00", arr[1] "09:00"
        // becomes 9.00 and gives 0 (morning). "12:30" becomes 12.3 and gives 1 (afternoon).
        // "18:30" becomes 18.3 and gives 2 (night). An end time of exactly 12:00 gives 0, because
        // the first test wins.
        String[] arr = time.split("-");
        arr[1] = arr[1].replace(":", ".");
        double _time = Double.valueOf(arr[1]);
        int type = _time <= 12 ? 0 : (_time >= 12 && _time <= 18) ? 1 : 2;
        return type;
    }

    /**
     * Rebuilds the whole grid from a slot list; it is also called with the save response before
     * the screen closes. Type-1 items carry a bean, while type-0 and type-(-1) items carry none,
     * and the select and save loops rely on that.
     */
    @Receive("time_lot")
    public void onReceive(List<TimeslotBean> beans) {
        data.clear();
        //首先加一行空的
        data.add(new MultipleItem(0, null));
        List<MultipleItem> am = new ArrayList<>();//上午数据
        List<MultipleItem> pm = new ArrayList<>();//下午数据
        List<MultipleItem> dm = new ArrayList<>();//夜间数据
        // Ids run 1, 2, 3… in the order the server sent the slots, across all sections. These ids
        // are what yuYue joins into the keys it sends back.
        int k = 1;
        for (TimeslotBean bean : beans) {
            int type = returnTimeaAM_PM_DM(bean.time);
            // The slot's disabled flag is stored as onSelect. yuYue reads it to decide whether a
            // confirm dialog is needed.
            MultipleItem item = new MultipleItem(1, bean).setOnSelect(bean.disabled);
            item = item.setId(k++);
            switch (type) {
                case 0:
                    am.add(item);
                    break;
                case 1:
                    pm.add(item);
                    break;
                case 2:
                    dm.add(item);
                    break;
            }
        }
        data.add(new MultipleItem(0, null));
        data.add(new MultipleItem(-1, null));
        int i = 0;
        // Slots alternate left and right. A -1 row follows each pair, and one more follows an odd
        // last slot. For 3 slots: slot0 (left), slot1 (right), -1, slot2 (left), -1.
        for (int j = am.size(); i < j; i++) {
            data.add(am.get(i).setLeft(i % 2 == 0));

            if (i > 0 && i % 2 == 1) {
                data.add(new MultipleItem(-1, null));
            }

            if (j % 2 == 1) {
                if (i == j - 1) {
                    data.add(new MultipleItem(-1, null));
                }
            }

        }

        data.add(new MultipleItem(0, null));
        data.add(new MultipleItem(-1, null));
        i = 0;
        for (int j = pm.size(); i < j; i++) {
            data.add(pm.get(i).setLeft(i % 2 == 0));


            if (i > 0 && i % 2 == 1) {
                data.add(new MultipleItem(-1, null));
            }

            if (j % 2 == 1) {
                if (i == j - 1) {
                    data.add(new MultipleItem(-1, null));
                }
            }
        }
        data.add(new MultipleItem(0, null));
        data.add(new MultipleItem(-1, null));
        i = 0;
        for (int j = dm.size(); i < j; i++) {
            data.add(dm.get(i).setLeft(i % 2 == 0));


            if (i > 0 && i % 2 == 1) {
                data.add(new MultipleItem(-1, null));
            }

            if (j % 2 == 1) {
                if (i == j - 1) {
                    data.add(new MultipleItem(-1, null));
                }
            }
        }
        multipleItemAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_all)
    public void onBtnSelectALl(View view) {
        // Checks every slot row; separator rows have no bean and are skipped.
        for (MultipleItem item : data) {
            if (item.getBean() != null)
                item.setCheck(true);
        }
        multipleItemAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_cancel)
    public void onBtnCancelALl(View view) {
        // Flips each slot's check state rather than clearing it, so checked slots become unchecked
        // and unchecked ones become checked.
        for (MultipleItem item : data) {
            if (item.getBean() != null)
                item.setCheck(!item.isCheck());
        }
        multipleItemAdapter.notifyDataSetChanged();
    }

    /**
     * Error half of the "time_lot" result: shows the exception text and leaves the grid unchanged.
     */
    @Receive("time_lot")
    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    @OnClick(R.id.tv_yuyue)
    public void onYuyue(View view) {
        yuYue("1");
    }

    @OnClick(R.id.tv_yuyue_no)
    public void onYuyue_no(View view) {
        yuYue("0");
    }

    /**
     * The type is "1" to make the checked slots bookable and "0" to make them not bookable. The
     * checks run in this order: nothing selected, then the date limit (only for "0"), then the
     * confirm dialogs, and only then the request.
     */
    public void yuYue(String type) {
        int selectCount = 0;
        String ids = "";
        boolean isShowWaning1 = false;
        boolean isShowwaning2 = false;//已设置成 可预约 如果点击变成不可预约
        // Builds a comma-joined id list such as "2,5,7" from the checked slots. The two warning
        // flags look at every slot row, checked or not.
        for (int i = 0, j = data.size(); i < j; i++) {
            MultipleItem item = data.get(i);
            if (item.getBean() != null && item.isCheck()) {
                selectCount++;
                if (ids.equals("")) {
                    ids = item.getId() + "";
                } else {
                    ids += "," + item.getId();
                }
            }

            if ("1".equals(type) && (item.getBean() != null && item.isOnSelect())) {
                isShowWaning1 = true;
            }

            if ("0".equals(type) && (item.getBean() != null && !item.isOnSelect())) {
                isShowwaning2 = true;
            }
        }

        // With nothing checked, a dialog is built and the method stops here, so no request is
        // sent.
        if (selectCount == 0) {
            InfoDialog dialog = new InfoDialog(this);
            dialog.getTitle().setText("请选择时间段");
            dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return;
        }

        // Only applies when dates were picked. A date that can't be parsed is logged and skipped,
        // not rejected.
        if ("0".equals(type) && datas != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            //获取当前时间
            Date date = new Date();

            for (String string : datas) {
                try {
                    Date mydate = sdf.parse(string);
                    // A parsed date is midnight at its start, so it must lie a full day or more
                    // ahead of now. At 10:00 today, tomorrow is 14 hours away and is refused; the
                    // day after tomorrow passes.
                    if (mydate.getTime() - date.getTime() < 1000 * 60 * 60 * 24) {
                        D.show("仅开放设置明天之后的时间段");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        // When both flags are set, only the first dialog is shown. The request waits for the
        // confirm button; cancel just closes the dialog.
        if (isShowWaning1) {
            InfoSelectDialog dialog = new InfoSelectDialog(TimeMangerActivity.this);
            dialog.getTitle().setText("将原\"不可预约\"时间段更改为\"可预约\"状态，并承诺完成该时间段订单？");
            dialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The id string is copied into a final local so the click listener can use it.
            String finalStr = ids;
            dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestYuyue(type, finalStr);
                    dialog.dismiss();
                }
            });
        } else if (isShowwaning2) {
            InfoSelectDialog dialog = new InfoSelectDialog(TimeMangerActivity.this);
            dialog.getTitle().setText("将原\"可预约\"时间段更改为\"不可预约\"状态，并放弃该时间段接单权利？");
            dialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            String finalStr = ids;
            dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestYuyue(type, finalStr);
                    dialog.dismiss();
                }
            });
        } else {
            requestYuyue(type, ids);
        }
    }

    /**
     * Decides between one request with empty date fields and the multi-month path, using the same
     * datas rule as afterOnCreate.
     */
    public void requestYuyue(String type, String keys) {
        UserBean user = DataShare.getSerializableObject(UserBean.class);

        if (datas == null || datas.isEmpty()) {//即没点击日历直接进入时间管理的情况
            Api.service().doctorTimeOperation(user._id, "", "", "", type, keys).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Observer) new SuchObsever<List<TimeslotBean>>() {
                        @Override
                        public void accept(List<TimeslotBean> timeslotBeen) throws Exception {

                            InfoDialog dialog = new InfoDialog(TimeMangerActivity.this);
                            dialog.getTitle().setText("设置成功");
                            dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Redraws the grid with the returned slots just before the
                                    // activity closes.
                                    onReceive(timeslotBeen);
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            D.show(e.toString());
                        }
                    });
        } else {//选择某天的情况
            muitRequest(user, type, keys);
        }
    }

    /**
     * Groups the picked dates by "year-month", so two days in one month and one day in another
     * give two map entries and two requests.
     */
    private void muitRequest(UserBean user, String type, String keys) {
        //处理请求数据
        //将数据分成 年月以及对应的日 type 0表示不可预约 1表示可预约
        HashMap<String, List<String>> requestMap = new HashMap<>();
        for (Object dateObject : datas) {
            String date = (String) dateObject;
            String[] arr = date.split("-");
            String year = arr[0];
            String month = arr[1];
            String day = arr[2];
            String alikeYearMonth = year + "-" + month;
            List<String> days = requestMap.get(alikeYearMonth);
            if (days == null)
                days = new ArrayList<>();
            days.add(day);
            requestMap.put(alikeYearMonth, days);
        }
        // The shared counters must be reset before the chain starts. requestCount is how many
        // responses are still due, and each response lowers it by one.
        requestErrorCount = 0;
        errorMsg.clear();
        requestCount = requestMap.size();
        requests(user, type, keys, requestMap);
    }


    /**
     * Shared by all requests in a chain. They are only correct when one chain runs at a time.
     */
    int requestCount = 0;
    int requestErrorCount = 0;
    List<String> errorMsg = new ArrayList();

    /**
     * Takes one month group, removes it from the map, and sends it. The next group is sent only
     * from this call's response handlers, so the requests run one after another and stop once the
     * map is empty.
     */
    private void requests(UserBean user, String type, String keys, HashMap<String, List<String>> requestMap) {
        Iterator<Map.Entry<String, List<String>>> it = requestMap.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, List<String>> keyValut = it.next();
            // The list's toString "[5, 7]" becomes "5,7" for the days parameter.
            String days = keyValut.getValue().toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            String[] arr = keyValut.getKey().split("-");
            String year = arr[0];
            String month = arr[1];

            it.remove();
            L.d(user._id + " year:" + year + " month:" + month + " days" + days + " keys:" + keys + " type:" + type);
            Api.service().doctorTimeOperation(user._id, year, month, days, type, keys).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Observer) new SuchObsever<List<TimeslotBean>>() {
                        @Override
                        public void accept(List<TimeslotBean> timeslotBeen) throws Exception {
                            L.d("susscess " + user._id + " " + year, month + " " + days + " " + type + " " + keys);

                            requestCount--;
                            // Success is only reported when this was the last response and no
                            // earlier one failed. The returned list then redraws the grid before
                            // the activity closes.
                            if (requestCount == 0 && requestErrorCount == 0) {
                                InfoDialog dialog = new InfoDialog(TimeMangerActivity.this);
                                dialog.getTitle().setText("设置成功");
                                dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        onReceive(timeslotBeen);
                                        finish();
                                    }
                                });
                            } else {
                                // Sends the next group. Once the map is empty this does nothing,
                                // and when the count has reached zero the partial-failure dialog
                                // lists the day strings that failed.
                                requests(user, type, keys, requestMap);

                                if (requestCount == 0) {
                                    InfoDialog dialog = new InfoDialog(TimeMangerActivity.this);
                                    dialog.getTitle().setText("设置部分日期失败:" + errorMsg);
                                    dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            L.e("error:" + user._id + " " + days + " " + keys + " " + type);
                            // A failure still counts as a response. If it is the last one, the
                            // title says "设置失败" even when earlier months succeeded. Otherwise the
                            // chain goes on to the next group.
                            requestErrorCount++;
                            requestCount--;
                            errorMsg.add(days);
                            if (requestCount == 0) {
                                InfoDialog dialog = new InfoDialog(TimeMangerActivity.this);
                                dialog.getTitle().setText("设置失败");
                                dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                requests(user, type, keys, requestMap);
                            }
                        }
                    });
        }
    }
}
