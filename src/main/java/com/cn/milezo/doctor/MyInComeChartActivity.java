/*
 * Shows the doctor's income for one month as a total plus two chart fragments. afterOnCreate adds
 * both fragments, then requests the month given by the "year" and "month" extras, or failing that
 * the current month. The calendar icon opens a year-month picker whose choice triggers a new
 * request. Every request is tagged "doctor_incom_detail": the handler taking a MyIncomeBean fills
 * in the total and passes the bean to both fragments, and the handler taking an Exception shows
 * the error. The phone text opens the dialer.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MyIncomeBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.fragment.MyIncomeChartFragment1;
import com.cn.milezo.doctor.fragment.MyIncomeChartFragment2;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;
import org.wangchenlong.datescroller.widget.DateScrollerDialog;
import org.wangchenlong.datescroller.widget.data.Type;
import org.wangchenlong.datescroller.widget.listener.OnDateSetListener;

@LayoutId(R.layout.activity_myincome_chart)
public class MyInComeChartActivity extends BaseLangActivity
{
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.action_back)
    RelativeLayout mActionBack;
    @BindView(R.id.titile)
    TextView mTitile;
    @BindView(R.id.txt_right)
    TextView mTxtRight;
    @BindView(R.id.tv_image_check)
    ImageView mTvImageCheck;
    @BindView(R.id.tv_title_check)
    TextView mTvTitleCheck;

    private MyIncomeChartFragment2 fragment2;
    private MyIncomeChartFragment1 fragment1;
    @BindView(R.id.frame1)
    FrameLayout mFrame1;
    @BindView(R.id.frame2)
    FrameLayout mFrame2;
    @BindView(R.id.gold)
    TextView mGold;
    /**
     * Time the picker opens at; it starts as now and is updated on each pick, so reopening the
     * picker shows the last chosen month.
     */
    private long mLastTime = System.currentTimeMillis();
    /**
     * Used for the picker's lower bound: 315360000000 ms is 3650 days of 86400000 ms.
     */
    private static final long HUNDRED_YEARS = 315360000000L;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日", Locale.ENGLISH);
    @BindView(R.id.txt_tel)
    TextView mTxtTel;
    @BindView(R.id.imagview)
    ImageView mImagview;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState)
    {
        mTitile.setText("我的收入");
        mTvImageCheck.setVisibility(View.VISIBLE);

        mImagview.setVisibility(View.GONE);

        mTvImageCheck.setBackgroundResource(R.drawable.icon_calendar);

        fragment1 = new MyIncomeChartFragment1();
        fragment2 = new MyIncomeChartFragment2();
        // commitNow runs the transaction at once, so both fragments exist before any response
        // reaches onReceive and calls showData on them.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame1,fragment1).replace(R.id.frame2,fragment2).commitNowAllowingStateLoss();

        try
        {
            String year = getIntent().getStringExtra("year");
            String month = getIntent().getStringExtra("month");
            // A year of "0", or no year at all, falls back to the current month. A non-numeric
            // year makes Integer.valueOf throw, and the catch below also falls back to the current
            // month.
            if (year != null && Integer.valueOf(year) > 0)
            {
                request("" + year, "" + month);
            } else
            {
                DateTime dt = new DateTime();
                // Joda months run from 1 to 12, so March is sent as "3", without zero padding.
                request(dt.getYear() + "", dt.getMonthOfYear() + "");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            DateTime dt = new DateTime();
            request(dt.getYear() + "", dt.getMonthOfYear() + "");
        }
        mTxtTel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + getResources().getString(R.string.tel_Phone));
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    private OnDateSetListener mOnDateSetListener = new OnDateSetListener()
    {
        @Override
        public void onDateSet(DateScrollerDialog picker, long milliseconds)
        {
            try
            {
                // Stored first, so the next dialog opens on this date even if the steps after it
                // throw.
                mLastTime = milliseconds;
                DateTime dt = new DateTime(milliseconds);
                request("" + dt.getYear(), "" + dt.getMonthOfYear());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Both handlers share this tag and differ only in parameter type; this one takes the
     * successful result.
     */
    @Receive("doctor_incom_detail")
    public void onReceive(MyIncomeBean bean)
    {
        mGold.setText("" + bean.totalMoney);
        fragment1.showData(bean);
        fragment2.showData(bean);
    }

    @Receive("doctor_incom_detail")
    public void onReceive(Exception ex)
    {
        D.show(ex.toString());
    }

    private void request(String year, String month)
    {
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        Api.service().doctorIncomeDetail(user._id, year, month).compose(AsHttp.<MyIncomeBean>transformer("doctor_incom_detail"));
    }

    @OnClick({R.id.action_back, R.id.tv_image_check})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_image_check:
                dialog();
                break;
        }
    }

    private void dialog()
    {
        try
        {
            // YEAR_MONTH limits the choice to a year and month, the only parts request uses; the
            // selectable range runs from the lower bound up to now.
            DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                    .setType(Type.YEAR_MONTH)
                    .setTitleStringId("")
                    .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                    .setMaxMilliseconds(System.currentTimeMillis())
                    .setCurMilliseconds(mLastTime)
                    .setCallback(mOnDateSetListener)
                    .build();

            if (dialog != null && !dialog.isAdded())
            {
                dialog.show(getSupportFragmentManager(), "year_month");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
