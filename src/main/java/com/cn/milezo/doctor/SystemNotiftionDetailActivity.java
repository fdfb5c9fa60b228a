/*
 * Shows one system message passed in the intent as the "object" extra: its title, its content, and
 * its creation time split into a date line and a clock line. With no extra, afterOnCreate only
 * reports a missing-data message, and refreshUI is not called.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;

@LayoutId(R.layout.activtiy_system_notiftion_detail)
public class SystemNotiftionDetailActivity extends BaseLangActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ymd)
    TextView tvYmd;
    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.titile)
    TextView titile;

    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Pattern holds exactly one space, so splitting the formatted text on a space always yields
     * two parts: the day and the hour:minute.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("消息");
        // A missing extra, or one of another type, yields null or a ClassCastException; only a
        // MessageBean reaches refreshUI.
        MessageBean bean = (MessageBean) getIntent().getSerializableExtra("object");
        if(bean!=null){
            refreshUI(bean);
        }else {
            D.test("数据为空,请从消息列表进入");
        }
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    public void refreshUI(MessageBean item) {
        subtitle.setText(item.title);
        // created_at is parsed as seconds and multiplied by 1000 for Date's milliseconds; text
        // that is not a number throws NumberFormatException, so the screen shows nothing.
        long time = Long.valueOf(item.created_at)*1000L;
        // The time is formatted in the device's default time zone before splitting.
        String[] timeArr = sdf.format(new Date(time)).split(" ");
        String ymd = timeArr[0];
        String clock = timeArr[1];
        tvYmd.setText(ymd);
        tvTime.setText(clock);
        text.setText(item.content);
    }
}
