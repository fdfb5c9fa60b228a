/*
 * Shows one message passed in the "object" extra: its title, its content, and its creation time
 * split into a date and a clock time. It also requests the message detail for the "id" extra under
 * the tag "message_detail".
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MessageBean;
import com.cn.milezo.doctor.value.Api;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;

@LayoutId(R.layout.activity_message_detail)
public class MessageDetailActivity extends BaseLangActivity {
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

    @BindView(R.id.rl_read)
    RelativeLayout mRlRead;
    @BindView(R.id.subtitle)
    TextView subTitle;
    @BindView(R.id.text)
    TextView subText;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_ymd)
    TextView mTvYmd;
    /**
     * The pattern holds one space, so splitting its output on " " yields exactly two parts, date
     * and time; formatting uses the device's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        mTitile.setText("订单变更");
        Intent i = getIntent();

        MessageBean b = (MessageBean) i.getSerializableExtra("object");
        mTvName.setText(b.title);
        subText.setText(b.content);
        // created_at goes through a string and back to a long, read as milliseconds since the
        // epoch. For example, 0 formats in UTC as "1970-01-01 00:00", giving "1970-01-01" and
        // "00:00".
        String createTime = String.valueOf(b.created_at);



        long unixLong = Long.valueOf(createTime);
        String formatQQ = sdf.format(new Date(unixLong));
        String[] times = formatQQ.split(" ");
        String ymd = times[0];
        String time = times[1];
        mTvYmd.setText(ymd);
        mTvTime.setText(time);
        // The id comes from its own extra, not from the message bean.
        String id = getIntent().getStringExtra("id");
        Api.service().doctorMessageDetail(id).compose(AsHttp.<String>transformer("message_detail"));
    }

    @OnClick(R.id.action_back)
    public void onClick() {
        finish();
    }


}
