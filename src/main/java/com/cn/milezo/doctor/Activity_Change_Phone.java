/*
 * Binds a new mobile number to the doctor's account. The code button checks that the trimmed
 * number has 11 characters and passes an SMS request through AsHttp.transformer with the key
 * sms_create; the onReceive handlers for that key either show the error or start the 30-second
 * countdown and disable the button until it ends. Submit repeats the length check, rejects an
 * empty code, verifies the pair with smsCheck and only then calls doctorPerfectionMobile. After
 * that it writes the new number back to DataShare and closes the screen. Errors from each of these
 * steps appear in the rlInfo/tvInfo bar.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorPerfectionBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_change_phone)
public class Activity_Change_Phone extends BaseLangActivity {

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
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;

    /**
     * Read from DataShare in afterOnCreate; its _id selects the account that submit updates.
     */
    UserBean userBean;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean = (UserBean) DataShare.getSerializableObject(UserBean.class);
        titile.setText("绑定手机");

        editPhone.setHint("请输入新手机号");
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        editCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves focus to the code field on the keystroke that brings the trimmed number to
                // 11 characters.
                if (editPhone.getText().toString().trim().length() == 11) {
                    editCode.requestFocus();
                }
            }
        });
    }

    @Receive("sms_create")
    public void onReceive(Object bean) {
        if (bean instanceof Exception) {
            rlInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("" + bean.toString());
        } else {
            timer.start();
            btnSms.setEnabled(false);
            rlInfo.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * A second handler on the same key for exceptions, showing the same message as the Exception
     * branch above.
     */
    @Receive("sms_create")
    public void onReceive(Exception e) {
        rlInfo.setVisibility(View.VISIBLE);
        tvInfo.setText("" + e.toString());
    }

    /**
     * A single timer serves the whole activity: it runs 30 s in 1 s ticks and shows the whole
     * seconds left by integer division (12400 ms shows 12). When it finishes, it restores the
     * label and re-enables the button that onReceive disabled.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (null != btnSms) {
                    btnSms.setText(millisUntilFinished / 1000 + "秒");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Stops the countdown if writing to the button fails, instead of repeating the
                // failure on each tick.
                this.cancel();
            }
        }

        @Override
        public void onFinish() {
            try {
                if (null != btnSms) {
                    btnSms.setText("获取验证码");
                    btnSms.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later tick or finish callback touches the views
        // of a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }


    @Override
    @OnClick({R.id.submit, R.id.btn_sms})
    public void onViewClicked(final View viewss) {
        switch (viewss.getId()) {
            case R.id.submit:
                // Only the length of the trimmed number is checked, not whether it is all digits;
                // the code must also be non-empty.
                if (editPhone.getText().toString().trim().length() != 11) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("输入的手机号有误");
                } else if (editCode.getText().toString().equals("")) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("验证码不能为空");
                } else {
                    // The mobile update sits inside flatMap, so it starts only after smsCheck
                    // emits; a failure in either call goes to onError.
                    Api.service().smsCheck(editPhone.getText().toString(), editCode.getText().toString())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new Function<Object, Observable<DoctorPerfectionBean>>() {
                                @Override
                                public Observable<DoctorPerfectionBean> apply(Object o) throws Exception {
                                    return Api.service().doctorPerfectionMobile(userBean._id, editPhone.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                }
                            }).subscribe(new Observer<DoctorPerfectionBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DoctorPerfectionBean doctorPerfectionBean) {
                            // Stores the number the server returned, not the typed one, both under
                            // DefShareKey.MOBILE and in a freshly loaded UserBean that is saved
                            // back, so the two stored copies stay in step.
                            DataShare.put(DefShareKey.MOBILE, doctorPerfectionBean.mobile);
                            UserBean ase = (UserBean) DataShare.getSerializableObject(UserBean.class);
                            ase.mobile = doctorPerfectionBean.mobile;
                            DataShare.saveSerializableObject(ase);
                            hideSoftInput(viewss.getWindowToken());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Shows the error text in the info bar and leaves the screen open so
                            // the user can correct the input and resubmit.
                            rlInfo.setVisibility(View.VISIBLE);
                            tvInfo.setText("" + e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
            case R.id.btn_sms:
                // Same 11-character check as submit; an invalid number sends no request and leaves
                // the countdown alone.
                if (editPhone.getText().toString().trim().length() != 11) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("输入的手机号有误");
                } else {
                    // The countdown is not started here; it starts only when a non-Exception
                    // result arrives on sms_create, so the button stays enabled until then.
                    Api.service()
                            .smsSend(editPhone.getText().toString(),3)
                            .compose(AsHttp.transformer("sms_create"));
                }
                break;

        }
    }

    @OnClick(R.id.button1)
    public void onViewClicked() {
        finish();
    }

    /**
     * Does nothing when the view has no window token, as happens once it is detached.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
