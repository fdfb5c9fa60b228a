/*
 * Lets the signed-in user request an SMS code for their stored phone number and check it before
 * moving on to the step that sets a new password. Both the code request and the check first
 * compare the typed number with the mobile field of the saved UserBean, and any error appears in
 * the info row. A successful request starts a 30-second countdown on the SMS button that blocks
 * repeat requests. A successful check opens the next reset step and closes this screen, and
 * onDestroy cancels the countdown.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.UserBean;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_reset_password)
public class Activity_Reset_Password extends BaseLangActivity {


    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_sms)
    TextView btnSms;
    @BindView(R.id.edt_psd)
    EditText edtPsd;
    @BindView(R.id.submit)
    Button submit;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("重置密码");
    }


    @OnClick(R.id.action_back)
    public void onClick() {

        finish();
    }


    /**
     * The checks run in order: a number that differs from the stored one fails first, so the
     * length test only ever sees the stored number. That number must be at least 11 characters
     * long before a code is requested.
     */
    @OnClick(R.id.btn_sms)
    public void btnSms(View view) {
        String mobile = DataShare.getSerializableObject(UserBean.class).mobile;
        if (!edtPhone.getText().toString().equals(mobile)) {
            rlInfo.setVisibility(View.VISIBLE);
            imgIcon.setVisibility(View.VISIBLE);
            tvInfo.setText("输入的原手机号有误");
        } else if (!"".equals(edtPhone.getText().toString()) && edtPhone.getText().toString().length() >= 11) {
            SMSCode();
        } else {
            rlInfo.setVisibility(View.VISIBLE);
            imgIcon.setVisibility(View.VISIBLE);
            tvInfo.setText("您的号码输入有误，请重新输入");
        }
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        commitByCode();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the button after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Counts down 30000 ms in 1000 ms steps, and each tick shows the whole seconds left; for
     * example, 29400 ms left shows as 29.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {


            try {
                if (btnSms != null) {
                    btnSms.setText(millisUntilFinished / 1000 + "秒");

                    // Keeps the button unclickable while the countdown runs, so no second code
                    // request starts until onFinish makes it clickable again.
                    btnSms.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Stops the countdown if updating the button throws, so later ticks do not repeat
                // the failure.
                cancel();
            }

        }

        @Override
        public void onFinish() {
            try {
                if (btnSms != null) {
                    btnSms.setText("获取验证码");
                    btnSms.setClickable(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Sends the typed number with purpose "2". On success the countdown starts and the info row is
     * hidden; on failure the error message is shown.
     */
    public void SMSCode() {
        AsHttp.create().url("https://api.clinic.example/v1/queuesms/send")
                .parms("mobile", edtPhone.getText().toString())
                .parms("purpose", "2")
                .subscribe(new SuchObsever<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.d("tester", edtPhone.getText().toString() + "**" + s);
                        timer.start();
                        rlInfo.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onError(Throwable e) {

                        rlInfo.setVisibility(View.VISIBLE);
                        imgIcon.setVisibility(View.VISIBLE);
                        // The concatenation turns a null error message into the text "null"
                        // instead of passing null to setText.
                        tvInfo.setText("" + e.getMessage());

                    }
                });
    }

    /**
     * Uses the same stored-number check as btnSms, and also needs a non-empty code before asking
     * the server to verify it.
     */
    public void commitByCode() {
        String mobile = DataShare.getSerializableObject(UserBean.class).mobile;
        if (!edtPhone.getText().toString().equals(mobile)) {
            rlInfo.setVisibility(View.VISIBLE);
            imgIcon.setVisibility(View.VISIBLE);
            tvInfo.setText("输入的原手机号有误");
        } else if ((edtPhone.getText().toString().length() >= 11) && !"".equals(edtPhone.getText().toString()) && !"".equals(edtPsd.getText().toString())) {
            AsHttp.create().url("https://api.clinic.example/v1/queuesms/checkverifycode")
                    .parms("mobile", edtPhone.getText().toString())
                    .parms("code", edtPsd.getText().toString())
                    .subscribe(new SuchObsever<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            IntentUtils.goto_Reset_password_next(Activity_Reset_Password.this);
                            // Finishing after opening the next step means pressing back there does
                            // not return to this screen.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            rlInfo.setVisibility(View.VISIBLE);
                            imgIcon.setVisibility(View.VISIBLE);
                            tvInfo.setText(e.getMessage());
                        }
                    });
        } else {
            rlInfo.setVisibility(View.VISIBLE);
            imgIcon.setVisibility(View.VISIBLE);
            tvInfo.setText("手机号或验证码不能为空");
        }
    }
}
