/*
 * Shows the details of one order message and lets the user act on it. afterOnCreate reads the "id"
 * extra and requests the detail under the tag "message_detail", the same tag both onReceive
 * methods listen on. A successful reply is stored in bean and written into the views by refreshUI,
 * while a failure only shows its text. refreshUI turns the creation time, given in epoch seconds,
 * into a date and the numeric status code into a label. Clicks close the screen, set up a dialog
 * that dials the support number, or open the record and prescription previews keyed by the order
 * number once bean has arrived.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MessageDetailBean;
import com.cn.milezo.doctor.dialog.InfoSelectDialog;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;

@LayoutId(R.layout.activtiy_order_detail)
public class OrderDetailActivity extends BaseLangActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_doctor_time)
    TextView tvDoctorTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.rl_bingli)
    RelativeLayout rlBingli;
    @BindView(R.id.rl_cufang)
    RelativeLayout rlCufang;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    public Class bingliCla = TestTryActivity.class;
    public Class chufangCla = TestTryActivity.class;
    /**
     * Null until the detail reply arrives; the record and prescription clicks test it, so taps
     * made before then do nothing.
     */
    private MessageDetailBean bean;

    @Receive("message_detail")
    public void onReceive(MessageDetailBean bean) {
        this.bean = bean;
        refreshUI(bean);
    }

    @Receive("message_detail")
    public void onReceive(Throwable e) {
        // On failure bean stays null and the views keep their layout defaults, so the preview rows
        // stay inert.
        D.show(e.toString());
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("订单变更");
        String id=getIntent().getStringExtra("id");
        // The tag passed to the transformer is the one the @Receive methods above are bound to,
        // and it is what routes the reply to them.
        Api.service().doctorMessageDetail(id).compose(AsHttp.transformer("message_detail"));

    }

    @OnClick({R.id.rl_cufang, R.id.btn_submit, R.id.rl_bingli, R.id.btn_cancel, R.id.rl_address,R.id.action_back})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.action_back: {
                finish();
                break;
            }
            case R.id.btn_cancel://联系客服
            {
                InfoSelectDialog dialog = new InfoSelectDialog(this);
                dialog.getTitle().setText("是否拨打客服电话");
                dialog.getTvCheck().setText("确认");
                dialog.getTvCancel().setText("取消");
                dialog.getTvCheck().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call; the number comes from the string resource tel_Phone.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + getResources().getString(R.string.tel_Phone));
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                break;
            }
            case R.id.btn_submit: {
                finish();
                break;
            }
            case R.id.rl_address: {
                D.show("跳转到地图");
                break;
            }
            case R.id.rl_bingli://跳转病历
            {
                // Both bean and its number are needed, because the number is the key the preview
                // screen is opened with.
                if (bean != null && bean.number != null) {
                  IntentUtils.goto_InquiryPreview(this,bean.number);
                }
                break;
            }
            case R.id.rl_cufang://跳转处方
            {
                if (bean != null && bean.number != null) {
                    IntentUtils.goto_MedcinePreviewActivity(this,bean.number);
                }
                break;
            }
        }
    }

    private void refreshUI(MessageDetailBean bean) {
        tvName.setText(bean.custome_name);
        // The status arrives as a string code and is turned into a label, so an absent or unknown
        // code shows as unknown rather than as the raw value.
        tvStatus.setText(getStatusName(bean.order_status));
        //创建时间
        tvTime.setText( changTime(bean.created_at));
        //服务时间
        tvDoctorTime.setText(bean.server_date);
        tvAddress.setText(bean.customer_address);
        tvId.setText(bean.number);

    }

    public String changTime(String timeS){
        String result="";
        try {
            // created_at is in seconds and Date takes milliseconds, so "1500000000" becomes
            // 1500000000000; a null or non-numeric value throws here and the method returns the
            // empty string.
            long l = Long.valueOf(timeS) * 1000;
            // The pattern writes year, month and day with Chinese unit characters and puts a space
            // on each side.
            SimpleDateFormat sdf = new SimpleDateFormat(" yyyy年MM月dd日 ");
            Date date = new Date();
            date.setTime(l);
            result = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public String getStatusName(String status){
        if(status==null){
            return "未知";
        }else {
            // -99 matches no case, so a status that fails to parse, such as "abc", falls through
            // to the unknown label; "3" gives the cancelled label and "8" gives unknown.
            int code=-99;
            try {
                code=Integer.valueOf(status);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String name="未知";
            switch (code){
                case 0://支付中
                {
                    name="支付中";
                    break;
                }
                case 1:
                {
                    name="派单中";
                    break;
                }
                case 2:
                {
                    name="待看诊";
                    break;

                }
                case 3://取消
                {
                    name="已取消";
                    break;
                }
                case 4:
                {
                    name="已完成";
                    break;
                }
                case 5:
                {
                    name="退款中";
                    break;
                }
                case 6:
                {
                    name="已退款";
                    break;
                }
                case 7:
                {
                    name="待评价";
                    break;
                }

            }
            return name;
        }
    }
}
