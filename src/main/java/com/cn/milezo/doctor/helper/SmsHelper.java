/*
 * Runs the SMS code step of registration on top of the views that InvitationCodeHelper binds. The
 * constructor starts a resend countdown at once, and the label shows the seconds left. Once the
 * count reaches zero, a tap requests a new SMS for the stored mobile number and restarts the
 * countdown on success. check() requires the input length to equal minLength() and, when a
 * listener is set, asks the server to verify the code, storing it and notifying the listener on
 * success. unBind() cancels the countdown and resets the shared counter.
 */
package com.cn.milezo.doctor.helper;

import android.app.Instrumentation;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.dialog.ReisterDialog;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.value.Variable;

import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

public class SmsHelper  extends InvitationCodeHelper{

    private final ReisterDialog dialog;

    /**
     * Replaced each time a resend succeeds; unBind() cancels only the latest instance.
     */
    public MyCountDownTimer timer;

    @Override
    public void unBind() {
        if(timer != null){
            timer.countDownTimer.cancel();
        }
        // Reset so that the next helper, which shares this static counter, starts a full
        // countdown.
        countDownTimeIndex = Variable.SMC_TIME_OUT;
        try {
            unBind.unbind();
        } catch (Exception e) {

        }


    }

    public SmsHelper(View view, ReisterDialog dialog) {
        super(view);
        this.dialog = dialog;
        title.setText("请输入您的验证码");
        etPutIn.requestFocus();
        showKeyboard();
        tvCheck.setText("重新获取验证码");
        tvCheck.setVisibility(View.VISIBLE);
        // The counter is set before the timer is built, because MyCountDownTimer reads it for its
        // duration and starts at once.
        countDownTimeIndex = Variable.SMC_TIME_OUT;
        timer = new MyCountDownTimer();
        // A plain click listener, so rapid taps are filtered only by the checks in setTvCheck().
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTvCheck(tvCheck);
            }
        });

        DefaultClick.clicks(view.findViewById(R.id.tv_back)).subscribe((o) -> {
            dialog.goback();
        });

    }

    public void setTvCheck(View view) {
        // A resend is allowed only after the countdown reaches zero and while no request is in
        // flight; sending blocks repeated taps until a reply or an error clears it.
        if(countDownTimeIndex <=0 && !sending){
            sending = true;
            AsHttp.create().url("https://api.doctor-app.example/v1/queuesms/send")
                    .parms("mobile", DataShare.get(DefShareKey.MOBILE))
                    .subscribe(new SuchObsever<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            sending = false;
                            // countDownTimeIndex is 0 at this point, so the new timer resets it to
                            // Variable.SMC_TIME_OUT and restarts the countdown.
                            timer = new MyCountDownTimer();
                        }

                        @Override
                        public void onError(Throwable e) {
                            sending = false;
                            if (title != null){
                                title.setText(e.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Static, so every SmsHelper instance shares it and it outlives each one; each tick decrements
     * it and onFinish sets it to 0.
     */
    private static int countDownTimeIndex ;

    private boolean sending;



    class MyCountDownTimer{
        CountDownTimer countDownTimer;
        public MyCountDownTimer() {
            if(countDownTimeIndex == 0){
                countDownTimeIndex = Variable.SMC_TIME_OUT;
            }
            // The duration is the remaining seconds times 1000, with a tick every second: for
            // example, 60 gives 60000 ms. The first tick comes right after start, so the label
            // shows 59s at once.
            countDownTimer = new CountDownTimer( countDownTimeIndex*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        tvCheck.setTextColor(tvCheck.getContext().getResources().getColor(R.color.link_text_color));
                        countDownTimeIndex --;
                        tvCheck.setText("获取验证码("+countDownTimeIndex +"s)");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failing tick, such as one after the view is gone, stops the timer
                        // rather than failing again every second.
                        cancel();
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // Zero is the state that setTvCheck() checks before it allows a resend.
                        countDownTimeIndex = 0;
                        tvCheck.setText("获取验证码");
                        tvCheck.setTextColor(tvCheck.getContext().getResources().getColor(R.color.btn_submit_background_color));

                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }

                }
            };
            countDownTimer.start();
        }


        public void cancel() {
            countDownTimer.cancel();
        }

    }

    @Override
    public boolean check() {
          // The entry must be exactly minLength() characters long; anything else shows a message
          // and stops.
          if (etPutIn.getText().toString().length() == minLength()){
          }else {
              D.show("请输入完整的邀请码");
              return false;
          }

        // With no listener set the code is not sent, yet true is still returned.
        if (listen != null){
            String code = etPutIn.getText().toString();
            AsHttp.create().url("https://api.doctor-app.example/v1/queuesms/checkverifycode")
                    .parms("mobile", DataShare.get(DefShareKey.MOBILE))
                    .parms("code", etPutIn.getText().toString())
                    .subscribe(new SuchObsever<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The verified code is stored under SMS_CODE before the listener is
                            // told.
                            DataShare.put(DefShareKey.SMS_CODE,   code);
                            listen.check("");
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (title != null){
                                title.setText(e.getMessage());
                            }

                        }
                    });
        }
        return true;
    }

    public void onBack(){
        // Instrumentation.sendKeyDownUpSync cannot run on the main thread, so the simulated back
        // key press is sent from a new thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                } catch (Exception e) {
                    Log.e("Exception when onBack", e.toString());
                }
            }
        }.start();
    }

}
