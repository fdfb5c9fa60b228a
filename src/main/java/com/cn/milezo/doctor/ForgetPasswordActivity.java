/*
 * Password-recovery screen that checks a phone number by SMS code before handing over to the
 * password screen. Requesting a code stores the number and sends it to the SMS service. The
 * result, arriving under the "sms_create" bus tag, either starts a resend cooldown on the code
 * button or shows the error in an info bar with a shake animation. Submit verifies the number and
 * code with the server; on success it opens PasswordActivity and finishes. The cooldown's
 * remaining seconds live in a static field, so a new instance resumes it, and the soft keyboard
 * hides the logo and header to free space.
 */
package com.cn.milezo.doctor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.value.Variable;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.functions.Consumer;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.$;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.HttpException;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_forget_password)
public class ForgetPasswordActivity extends BaseLangActivity implements KeyboardWatcher.OnKeyboardToggleListener {

    @BindView(R.id.logo)
    RelativeLayout logo;
    @BindView(R.id.tv_account)
    EditText tvAccount;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.red_point1)
    ImageView redPoint1;
    @BindView(R.id.red_point2)
    ImageView redPoint2;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    /**
     * Created in initEditText and destroyed in onDestroy, so onDestroy depends on afterOnCreate
     * having run.
     */
    private KeyboardWatcher keyboardWatcher;
    @OnClick(2131755180)
    void onBack(View v) {
        finish();
    }

    /**
     * Success payload for the SMS request. It starts the cooldown, which disables the code button,
     * and hides any earlier error.
     */
    @Receive("sms_create")
    public void onReceive(String message) {

        countDownTimer = new MyCountDownTimer();
        rlInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * Failure payload for the same tag, told apart from the success case by its HttpException
     * parameter type.
     */
    @Receive("sms_create")
    public void onReceive(HttpException  ex) {
        showError(ex.getMessage());
    }

    public void showError(String message){
        rlInfo.setVisibility(View.VISIBLE);
        tvInfo.setText(message);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        rlInfo.startAnimation(anim);
    }

    @OnClick(R.id.text2)
    public void onClick3(View v) {

        // The layout and bottom gravity are applied after show. The only handled item is item1
        // inside background, which opens the registration screen on the UI thread.
        AlertDialog dialog = new AlertDialog(this, R.style.FloatingDialog){

        };
        dialog.show();
        dialog.setContentView(R.layout.dialog_item);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        DefaultClick.clicks(dialog.findViewById(R.id.background).findViewById(R.id.item1)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        startActivity(new Intent(ForgetPasswordActivity.this,RegisterActivity.class));

                    }
                });

            }
        });

    }

    @OnClick(R.id.btn_sms)
    public void onBtnSms(View v) {

        // Only emptiness is checked here; the account filter caps input at 11 characters, but
        // shorter numbers are still sent.
        if(tvAccount.getText().toString().isEmpty()){
            errorText("手机号不能为空");
        }else{
            DataShare.put(DefShareKey.MOBILE,tvAccount.getText().toString());
            // The response is published under sms_create, where the two onReceive overloads handle
            // success and failure.
            AsHttp.create().url("https://api.clinic.example/v1/queuesms/send")
                        .parms("type","mobile")
                        .parms("mobile",tvAccount.getText().toString())
                        .parms("purpose","2")
                    .apolloBus("sms_create",new $<String>(){

                    });
        }

    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        initEditText();

        // A positive static count means an earlier instance left a cooldown running. In that case
        // the button stays disabled for the remaining seconds instead of becoming usable at once.
        if(countDownTimeIndex > 0){
            countDownTimer = new MyCountDownTimer();
        }
        DefaultClick.clicks(submit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoPasswordActivity();
                    }
                });

            }
        });
    }

    private void gotoPasswordActivity(){
        // Sends the typed number and code for verification. On success it stores the number, opens
        // PasswordActivity and finishes, so Back does not return here. On failure it shows the
        // error message in the info bar.
        AsHttp.create().url("https://api.clinic.example/v1/queuesms/checkverifycode")
                .parms("mobile",tvAccount.getText().toString())
                .parms("code",tvPassword.getText().toString())
                .subscribe(new SuchObsever<String>(){

                    @Override
                    public void accept(String s) throws Exception {
                        DataShare.put(DefShareKey.MOBILE,tvAccount.getText().toString());
                        startActivity(new Intent(ForgetPasswordActivity.this,PasswordActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorText(e.getMessage());
                    }
                });
    }
    public void errorText(String message){
        rlInfo.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        rlInfo.startAnimation(anim);
        tvInfo.setText(message);
    }

    @OnClick(R.id.tv_account)
    public void onClick1(View v) {
        tvAccount.requestFocus();
    }

    @OnClick(R.id.tv_password)
    public void onClick2(View v) {
        tvPassword.requestFocus();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops ticks from touching views after destroy, but
        // countDownTimeIndex keeps its remaining value, which the next instance picks up.
        keyboardWatcher.destroy();
        if(countDownTimer !=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initEditText(){
        tvPassword.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});

        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);

        // Starts with only the account marker shown; the info bar is hidden but still takes its
        // layout space.
        redPoint2.setVisibility(View.GONE);
        rlInfo.setVisibility(View.INVISIBLE);

        tvAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                    redPoint1.setVisibility(View.VISIBLE);
                    redPoint2.setVisibility(View.GONE);

            }
        });
        tvPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                    redPoint1.setVisibility(View.GONE);
                    redPoint2.setVisibility(View.VISIBLE);
            }
        });

        tvAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tvPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        tvAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once 11 characters are entered, focus jumps to the code field; the account
                // filter stops input beyond that length.
                if(tvAccount.getText().toString().length() == 11){
                    tvPassword.requestFocus();

                }
            }
        });

    }
    /**
     * Hides the logo and header while the keyboard is up so the fields stay on screen;
     * onKeyboardClosed restores them.
     */
    @Override
    public void onKeyboardShown(int keyboardSize) {
        logo.setVisibility(View.GONE);
        top.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardClosed() {
        logo.setVisibility(View.VISIBLE);
        top.setVisibility(View.VISIBLE);
    }




    MyCountDownTimer countDownTimer;
    /**
     * Seconds left on the SMS cooldown. It is static so it survives the activity being recreated
     * or reopened, and 0 means no cooldown is active.
     */
    public static int countDownTimeIndex =0;
    /**
     * Wraps a CountDownTimer that keeps the code button's label and enabled state in step with
     * countDownTimeIndex. Constructing it starts the countdown at once.
     */
    class MyCountDownTimer {
        CountDownTimer countDownTimer;
        public MyCountDownTimer(){
            // Only a fresh cooldown starts from Variable.SMC_TIME_OUT; a resumed one keeps the
            // seconds already left.
            if(countDownTimeIndex == 0){
                countDownTimeIndex = Variable.SMC_TIME_OUT;
            }
            btnSms.setEnabled(false);
            // Duration is the remaining seconds in milliseconds, with one tick per second. For
            // example, 60 seconds left gives 60000 ms, and each tick decrements the count before
            // showing it, so the label runs 59s, 58s and so on.
            countDownTimer = new CountDownTimer(countDownTimeIndex*1000,1000) {
                @Override
                public void onTick(long l) {
                    try{
                        btnSms.setBackgroundResource(R.drawable.shape_round_half_sms_btn1);
                        countDownTimeIndex--;
                        btnSms.setText("获取验证码("+countDownTimeIndex+"s)");
                    }catch(Exception e){
                        // An exception while updating the button stops the timer, so later ticks
                        // do not repeat the failure.
                        e.printStackTrace();
                        if(countDownTimer != null) MyCountDownTimer.this.countDownTimer.cancel();
                    }

                }

                @Override
                public void onFinish() {
                    // Reset before the button updates, so a new instance no longer sees a running
                    // cooldown even if those updates throw.
                    countDownTimeIndex = 0;
                    try{
                        btnSms.setText("获取验证码");
                        btnSms.setClickable(true);
                        btnSms.setEnabled(true);
                        btnSms.setBackgroundResource(R.drawable.shape_round_half_sms_btn);
                    }catch (Exception e){
                        e.printStackTrace();
                        MyCountDownTimer.this.countDownTimer.cancel();
                    }

                }
            };
            countDownTimer.start();

        }

        public void cancel(){
            if(countDownTimer != null)
                countDownTimer.cancel();
        }
    }
}
