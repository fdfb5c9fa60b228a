/*
 * Binds an email address to the doctor's account in two steps. The code button validates the
 * address with isEmail, passes a code request through AsHttp.transformer with the key sms_email,
 * and starts a 30-second countdown on the button; the onReceive methods listening on that same key
 * hide or report the outcome. Submit checks the code with checkEmail and, once that emits, chains
 * doctorPerfectionEmail for the stored user's id, then hides the keyboard and closes. The
 * rlInfo/tvInfo bar shows local validation errors, and two red dots mark the active field.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorPerfectionBean;
import com.cn.milezo.doctor.bean.SetBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_change_email)
public class Activity_Change_Emails extends BaseLangActivity {

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.red_point1)
    ImageView redPoint1;
    @BindView(R.id.red_point2)
    ImageView redPoint2;

    /**
     * Loaded from DataShare in afterOnCreate; its _id is the account that submit updates.
     */
    UserBean userBean;
    /**
     * Only one countdown exists at a time: it is replaced on each valid code request and cancelled
     * in onDestroy so it cannot tick after the activity is gone.
     */
    private CountDownTimer timer;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean = (UserBean) DataShare.getSerializableObject(UserBean.class);
        titile.setText("绑定邮箱");
        redPoint1.setVisibility(View.VISIBLE);
        redPoint2.setVisibility(View.INVISIBLE);

        // Both focus listeners ignore hasFocus and fire on gain and on loss, so when focus moves
        // between the fields, the listener that runs last decides which dot is shown.
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                  redPoint1.setVisibility(View.VISIBLE);
                redPoint2.setVisibility(View.INVISIBLE);
            }
        });

        editCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                  redPoint1.setVisibility(View.INVISIBLE);
                redPoint2.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles a successful result for the sms_email key by clearing any earlier error from the
     * info bar.
     */
    @Receive("sms_email")
    public void onReceive(SetBean bean) {
        rlInfo.setVisibility(View.INVISIBLE);
    }


    /**
     * Handles a failure on the same key by showing the error through D instead of the info bar.
     */
    @Receive("sms_email")
    public void onReceive(Exception e) {
        D.show(e.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    @OnClick({R.id.submit, R.id.btn_sms})
    public void onViewClicked(final View viewss) {
        switch (viewss.getId()) {
            case R.id.submit:
                // Only an empty code is rejected here; the address is not rechecked, so the server
                // call judges the address-and-code pair.
                if (editCode.getText().toString().equals("")) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("验证码不能为空");
                } else {
                    // Because of the flatMap, the account update starts only after checkEmail
                    // emits. A failure in either call reaches onError, which only logs it and
                    // leaves the screen open.
                    Api.service().checkEmail(editPhone.getText().toString(), editCode.getText().toString())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new Function<Object, Observable<DoctorPerfectionBean>>() {
                                @Override
                                public Observable<DoctorPerfectionBean> apply(Object o) throws Exception {
                                    return Api.service().doctorPerfectionEmail(userBean._id, editPhone.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                }
                            }).subscribe(new Observer<DoctorPerfectionBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DoctorPerfectionBean doctorPerfectionBean) {
                            // Hides the keyboard using the clicked view's window token before
                            // closing.
                            hideSoftInput(viewss.getWindowToken());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            D.test("" + e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
            case R.id.btn_sms:
                if (isEmail(editPhone.getText().toString())) {
                    Api.service()
                            .smsEmail(editPhone.getText().toString())
                            .compose(AsHttp.<SetBean>transformer("sms_email"));
                    rlInfo.setVisibility(View.INVISIBLE);
                    // Cancelling the old timer before replacing it stops a repeated tap from
                    // running two countdowns that both write to the button.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Counts 30 s in 1 s ticks, and onTick shows the whole seconds left by integer
                    // division; for example, 29500 ms displays 29.
                    timer = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            try {
                                btnSms.setText(millisUntilFinished / 1000 + "秒");
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (timer != null) {
                                    timer.cancel();
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            try {
                                if (null != btnSms) {
                                    btnSms.setText("获取验证码");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    timer.start();
                } else {
                    // An address that fails isEmail sends no request and starts no countdown.
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("输入的邮箱有误");
                }
                break;
        }
    }

    @OnClick(R.id.button1)
    public void onViewClicked() {
        finish();
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public boolean isEmail(String email) {
        String Regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern pattern = Pattern.compile(Regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

}
