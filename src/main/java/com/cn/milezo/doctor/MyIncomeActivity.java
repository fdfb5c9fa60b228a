/*
 * Shows the stored user's income for one month. afterOnCreate requests the current year and month,
 * and the response, received under the key "doctor_incom_index", refills the shared list, sets the
 * total and switches between the list and an empty-state layout. Picking a month in the date
 * dialog stores the chosen time in mLastTime and dateTime and repeats the request for that month.
 * The chart screen gets dateTime's year and month once a month has been picked, and no period
 * before that.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.IncomeBeanList;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.value.Variable;
import com.lorsalix.apollo.core.annotations.Receive;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;
import org.wangchenlong.datescroller.widget.DateScrollerDialog;
import org.wangchenlong.datescroller.widget.data.Type;
import org.wangchenlong.datescroller.widget.listener.OnDateSetListener;

@LayoutId(R.layout.activity_myincome)
public class MyIncomeActivity extends BaseLangActivity {
    /**
     * Milliseconds subtracted from the current time to give the earliest date the picker allows;
     * 315360000000 ms is 3650 days of 86,400,000 ms each.
     */
    private static final long HUNDRED_YEARS = 315360000000L;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.gold)
    TextView gold;
    @BindView(R.id.txt_commonly)
    TextView txtCommonly;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.lay_calendar)
    LinearLayout layCalendar;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;
    /**
     * Handed to the adapter by reference, so onReceive edits this same list in place and then
     * notifies the adapter instead of building a new list.
     */
    private List<IncomeBeanList.IncomeBean> list = new ArrayList<>();
    private BaseQuickAdapter adapter = new BaseQuickAdapter<IncomeBeanList.IncomeBean, BaseViewHolder>(R.layout.adapter_myincome, list) {
        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) { //适配
            View view = mLayoutInflater.inflate(layoutResId, parent, false);
            AutoUtils.auto(view);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, IncomeBeanList.IncomeBean item) {
            // Money gets a leading plus, e.g. 50 becomes "+50"; appending "" turns a null describe
            // into the text "null" instead of throwing. Any exception while filling the row is
            // printed, and that row stays partly filled without stopping the rest of the list.
            try {
                helper.setText(R.id.tv_gold, "+" + item.money);
                helper.setText(R.id.tv_gold_type, item.describe + "");
                helper.setText(R.id.tv_time, Variable.returnDataPHPDataFormat(item.created_at) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    @OnClick(2131755612)
    public void action_back(View v) {
        finish();
    }

    @Receive("doctor_incom_index")
    public void onReceive(IncomeBeanList bean) {
        // Clearing before addAll replaces the rows instead of appending them, so each month's
        // result stands alone.
        list.clear();
        gold.setText(bean.totalMoney + "");
        list.addAll(bean.list);
        adapter.notifyDataSetChanged();
        // An empty month hides the RecyclerView and shows layEmpty, and any entries reverse that,
        // so the visible layout always matches the latest response.
        if (bean.list.size() == 0) {
            layEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Error handler for the same key: it shows the exception text through D.show and leaves the
     * list and total as they were.
     */
    @Receive("doctor_incom_index")
    public void onReceive(Exception ex) {
        D.show(ex.toString());
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("我的收入");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load uses today's year and month as unpadded numbers, e.g. March is sent as
        // "3".
        DateTime dateTime = new DateTime();
        request(dateTime.getYear() + "", dateTime.getMonthOfYear() + "");
        tvImageCheck.setVisibility(View.VISIBLE);
        tvImageCheck.setBackgroundResource(R.drawable.icon_calendar);
    }


    private void request(String year, String month) {
        // The user id comes from the UserBean stored in DataShare. The call is composed with
        // AsHttp.transformer under the same key that both @Receive methods declare.
        UserBean userBean = DataShare.getSerializableObject(UserBean.class);
        Api.service().
                doctorIncomeIndex(userBean._id, year, month).
                compose(AsHttp.transformer("doctor_incom_index"));
    }


    @OnClick({R.id.rl_layout, R.id.action_back, R.id.lay_calendar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_layout:         //收入图表
                // dateTime stays null until a month is picked, so before the first pick the chart
                // opens with no year or month.
                if (dateTime != null)
                    IntentUtils.goto_MyInComeChartActivity(v.getContext(), dateTime.getYear() + "", dateTime.getMonthOfYear() + "");
                else
                    IntentUtils.goto_MyInComeChartActivity(v.getContext());
                break;
            case R.id.lay_calendar: //日历
                dialog();
                break;
            case R.id.action_back:
                finish();
                break;
        }
    }

    /**
     * Set only in onDateSet and read by the chart click to pass on the chosen period.
     */
    public DateTime dateTime;

    private void dialog() {
        // The range runs from HUNDRED_YEARS before now up to now, so future months can't be
        // chosen. mLastTime starts at now and later holds the last pick, so the dialog reopens on
        // that month.
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH)//显示类型
                .setTitleStringId("")
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setCurMilliseconds(mLastTime)
                .setCallback(mOnDateSetListener)
                .build();

        if (dialog != null && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "year_month");
        }
    }

    private SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH);
    private long mLastTime = System.currentTimeMillis();
    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(DateScrollerDialog timePickerView, long milliseconds) {
            // Keeps the pick for the next time the dialog opens and for the chart click, shows the
            // month label (May becomes "5月"), then requests that month's income.
            mLastTime = milliseconds;
            dateTime = new DateTime(milliseconds);
            tvMonth.setText(dateTime.getMonthOfYear() + "月");
            request(dateTime.getYear() + "", dateTime.getMonthOfYear() + "");
        }
    };

    @OnClick(2131755462)
    public void onClick() {
    }

}
