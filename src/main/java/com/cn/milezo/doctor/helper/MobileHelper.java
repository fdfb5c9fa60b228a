/*
 * Runs the phone-number step of registration. The user types an 11-digit number and taps the code
 * button. The number is first checked against existing accounts, and then an SMS code is
 * requested. On success, the number and the send time are saved to shared data and the listener is
 * told to move on. isNext controls that hand-off. myCountDownTimer, rebuilt from the saved send
 * time when a helper is constructed, keeps the button disabled until the resend wait ends.
 */
package com.cn.milezo.doctor.helper;

import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.bean.CheckExisUsertBean;
import com.cn.milezo.doctor.dialog.ReisterDialog;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.value.Variable;

import io.reactivex.functions.Consumer;

import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.SuchObsever;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

public class MobileHelper {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_put_in)
    EditText etPutIn;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    private Unbinder unBind;
    protected ReisterDialog.OnCheckListen listen;

    /**
     * Cancels the countdown first so no further ticks write to views that unbinding is about to
     * null. Exceptions from either step are swallowed.
     */
    public void unBind() {
        try {
            if (myCountDownTimer != null) {
                myCountDownTimer.countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unBind.unbind();
        } catch (Exception e) {
        }
    }

    private String checkTextView;

    /**
     * Needs bound views, so call it only after construction and before unBind.
     */
    public MobileHelper setCheckTextView(String checkTextView) {
        this.checkTextView = checkTextView;
        tvCheck.setText(checkTextView);
        return this;
    }


    @BindView(R.id.background)
    View background;

    @OnClick(R.id.background)
    public void background(View view) {
        showKeyboard();
    }

    /**
     * Set when the number may proceed (11 digits with no countdown running, or after the SMS is
     * sent). Cleared when the number is already registered or sending fails. check() notifies the
     * listener only while it is true.
     */
    boolean isNext = false;

    public MobileHelper(View view) {
        unBind = ButterKnife.bind(this, view);
        title.setText("请输入您的手机号");
        etPutIn.requestFocus();

        // Limits input to 11 characters, the length that check() and the watcher treat as a
        // complete number.
        etPutIn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPutIn.setHint("手机号");
        tvCheck.setText("获取验证码");
        tvCheck.setTextColor(etPutIn.getContext().getResources().getColor(R.color.dialog_text_gray_color));
        // Taps with an empty field are ignored. Any non-empty text, even if shorter than 11
        // digits, is sent on.
        DefaultClick.clicks(tvCheck).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!etPutIn.getText().toString().equals("")) {
                    sendMobile(etPutIn.getText().toString());
                }
            }
        });
        etPutIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Below 11 digits the button turns grey. At 11 digits it becomes active only if no
                // countdown is running (the timer is absent or its index is zero).
                if (etPutIn.getText().length() != 11) {
                    title.setText("请输入您的手机号");
                    tvCheck.setTextColor(etPutIn.getContext().getResources().getColor(R.color.dialog_text_gray_color));
                } else {
                    if (myCountDownTimer == null || myCountDownTimer.countDownTimeIndex <= 0) {
                        tvCheck.setTextColor(etPutIn.getContext().getResources().getColor(R.color.btn_submit_background_color));
                        isNext = true;
                    }
                }
            }
        });
        // Restores a running resend wait. The saved send time is in milliseconds and SMC_TIME_OUT
        // is in seconds. For example, with a 60-second timeout and 25 900 ms elapsed, passTime /
        // 1000 truncates to 25 and the timer restarts at 35 seconds. Once the timeout has passed,
        // no timer is created. The stored value must parse as a long, or Long.valueOf throws.
        String the_sms_create_time = DataShare.get(DefShareKey.LAST_SMS_CREATE_TIME);
        if (the_sms_create_time != null) {
            long sms_create_time = Long.valueOf(the_sms_create_time);
            long nowtime = System.currentTimeMillis();
            long passTime = nowtime - sms_create_time;
            if (passTime < Variable.SMC_TIME_OUT * 1000) { // 秒
                myCountDownTimer = new MobileHelper.MyCountDownTimer(Variable.SMC_TIME_OUT - (passTime / 1000));
            }
        }
    }

    public void sendMobile(String mobile) {
        sendSms2(mobile);
    }

    /**
     * Makes two chained requests: the existence check, then the SMS send only when exist is 0.
     * View fields are null-checked in the callbacks because a response can arrive after unBind has
     * cleared them.
     */
    public void sendSms2(final String mobile) {
        AsHttp.create().url("https://api.service.example/v1/doctor/checkexist")
                .parms("account", mobile)
                .parms("type", "mobile")
                .subscribe(new SuchObsever<CheckExisUsertBean>() {
                    @Override
                    public void accept(CheckExisUsertBean checkExisUsertBean) throws Exception {
                        if (checkExisUsertBean.exist == 0) {
                            AsHttp.create().url("https://api.service.example/v1/queuesms/send")
                                    .parms("mobile", mobile)
                                    .parms("type", "mobile")
                                    .subscribe(new SuchObsever<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            // A sent code goes straight to check(mobile), which
                                            // saves the send time and number and notifies the
                                            // listener.
                                            isNext = true;
                                            if (tvCheck != null) {
                                                tvCheck.setTextColor(etPutIn.getContext().getResources().getColor(R.color.btn_submit_background_color));
                                            }
                                            if (etPutIn != null) {
                                                check(mobile);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            isNext = false;
                                            if (title != null) {
                                                title.setText(e.getMessage());
                                            }
                                        }
                                    });
                        } else {
                            // Any non-zero exist value is treated as an already-registered number
                            // and blocks moving on.
                            isNext = false;
                            if (title != null) {
                                title.setText("该手机号已注册,请重新输入");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (title != null) {
                            title.setText(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Countdown for the resend wait. It counts whole seconds in countDownTimeIndex, which the text
     * watcher reads to decide whether the button may become active.
     */
    class MyCountDownTimer {
        CountDownTimer countDownTimer;
        private long countDownTimeIndex = 0;

        public MyCountDownTimer(long time) {
            // The index is still 0 here, so the given time is always taken. The button stays
            // disabled until onFinish.
            if (this.countDownTimeIndex == 0) {
                this.countDownTimeIndex = time;
            }
            tvCheck.setEnabled(false);
            countDownTimer = new CountDownTimer(this.countDownTimeIndex * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        tvCheck.setTextColor(tvCheck.getContext().getResources().getColor(R.color.link_text_color));
                        // Each one-second tick subtracts one from the index and shows the
                        // remaining seconds on the button. If a tick throws, for instance after
                        // the views are released, the timer cancels itself.
                        countDownTimeIndex = countDownTimeIndex - 1;
                        tvCheck.setText("获取验证码(" + countDownTimeIndex + "s)");
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.cancel();
                    }

                }

                @Override
                public void onFinish() {
                    try {
                        // Setting the index to zero lets the watcher activate the button again,
                        // and the button is made clickable and enabled again.
                        countDownTimeIndex = 0;
                        tvCheck.setText("获取验证码");
                        tvCheck.setClickable(true);
                        tvCheck.setEnabled(true);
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

    MyCountDownTimer myCountDownTimer;

    public boolean check() {
        return check(etPutIn.getText().toString());
    }

    /**
     * Returns whether the number has 11 digits. The listener is notified only when one is set and
     * isNext is true. It receives an empty string, while the number itself goes to shared data
     * under MOBILE.
     */
    private boolean check(String mobile) {
        boolean isTrue = mobile.length() == 11;
        if (isTrue) {
            if (listen != null && isNext) {
                DataShare.put(DefShareKey.LAST_SMS_CREATE_TIME, "" + System.currentTimeMillis());
                DataShare.put(DefShareKey.MOBILE, mobile);
                listen.check("");
            }
        } else {
            D.show("请输入完整的手机号");
        }
        return isTrue;

    }

    public void showKeyboard() {
        if (etPutIn != null) {

            // Focus is enabled before requesting it so the keyboard has a focused target.
            etPutIn.setFocusable(true);
            etPutIn.setFocusableInTouchMode(true);
            etPutIn.requestFocus();
            //弹出软键盘的代码
            InputMethodManager inputManager = (InputMethodManager) etPutIn.getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPutIn, 0);
        }
    }

    public ReisterDialog.OnCheckListen getListen() {
        return listen;
    }

    public MobileHelper setListen(ReisterDialog.OnCheckListen listen) {
        this.listen = listen;
        return this;
    }

    public MobileHelper setTextTitle(String textTitle) {
        title.setText(textTitle);
        return this;
    }
}
