/*
 * Lets the user prove they own the current phone number before changing it: the entered number
 * must equal the "mobile" intent extra, an SMS code is requested for it, and submitting the number
 * with the code runs the SMS check. Responses arrive through the @Receive methods whose keys match
 * the strings passed to AsHttp.transformer: "sms_create" for sending and "sms_check" for checking.
 * A failure shows the exception text in the rlInfo/tvInfo banner, and a successful check closes
 * this screen and opens the change-phone screen. A 30-second CountDownTimer relabels and locks the
 * SMS button between requests, and onDestroy cancels it.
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
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.SetBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_change_phone)
public class Activity_Change_Phone_Old extends BaseLangActivity {

    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Selects which checks the click handler runs. At -1 the number must equal mobile and the
     * prompts ask for the original number; at 1 it only has to be non-empty and the prompts ask
     * for a new number.
     */
    int next = -1;
    UserBean userBean;
    /**
     * Original number from the launching intent's "mobile" extra, compared by exact string
     * equality. If the extra is null, equals never matches, so every non-empty entry is rejected
     * while next is -1.
     */
    String mobile;

    /**
     * Counts down 30 seconds in 1-second ticks; integer division truncates, so 29,400 ms remaining
     * shows 29 followed by the seconds suffix. Both callbacks skip the update when btnSms is null,
     * and onFinish restores the button label and makes it clickable again.
     */
    private CountDownTimer timer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long miss) {
            try {
                if (btnSms != null)
                    btnSms.setText(miss / 1000 + "秒");
            } catch (Exception e) {
                e.printStackTrace();
                // Stops any further ticks once updating the button has thrown.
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

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean = DataShare.getSerializableObject(UserBean.class);
        titile.setText("绑定手机");
        mobile = getIntent().getStringExtra("mobile");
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
                // Runs after every edit, so focus jumps to the code field each time the trimmed
                // number reaches 11 characters, including when the 11th digit is deleted and typed
                // again.
                if (editPhone.getText().toString().trim().length() == 11) {
                    editCode.requestFocus();
                }
            }
        });
    }

    /**
     * A successful SMS send clears any earlier error banner.
     */
    @Receive("sms_create")
    public void onReceive(SetBean bean) {
        rlInfo.setVisibility(View.INVISIBLE);
    }

    @Receive("sms_check")
    public void onReceive1(Exception ex) {
        rlInfo.setVisibility(View.VISIBLE);
        tvInfo.setText("" + ex.toString());
    }

    /**
     * Handles both outcomes of the check itself. An Exception payload shows its text; any other
     * payload counts as success, so the screen closes and the change-phone screen opens.
     */
    @Receive("sms_check")
    public void onReceive1(Object bean) {
        if (bean instanceof Exception) {
            rlInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("" + bean.toString());
        } else {
            rlInfo.setVisibility(View.INVISIBLE);
            finish();
            IntentUtils.goto_change_phone(this);
        }
    }

    @Receive("sms_create")
    public void onReceive(Exception ex) {
        rlInfo.setVisibility(View.VISIBLE);
        tvInfo.setText("" + ex.toString());
    }

    /**
     * Hides the keyboard of the window that owns the token; a null token does nothing.
     */
    private void hideSoftInput(IBinder token) {
        //隐藏软键盘
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    @OnClick({R.id.submit, R.id.btn_sms})
    public void onViewClicked(View view) {
        // The SMS branch validates the number for the current next mode, then sends the request,
        // hides the banner, starts the countdown and disables the button until the timer's
        // onFinish re-enables it.
        switch (view.getId()) {
            case R.id.btn_sms:
                if (next == -1) {
                    if ("".equals(editPhone.getText().toString())) {
                        rlInfo.setVisibility(View.VISIBLE);
                        tvInfo.setText("请输入原手机号");
                    } else if (!editPhone.getText().toString().equals(mobile)) {
                        rlInfo.setVisibility(View.VISIBLE);
                        tvInfo.setText("输入的原手机号有误");
                    } else {
                        // The "sms_create" key ties this request's result to the
                        // @Receive("sms_create") methods rather than to a subscriber here.
                        Api.service().SetSendSMS(editPhone.getText().toString()).compose(AsHttp.transformer("sms_create"));
                        rlInfo.setVisibility(View.INVISIBLE);
                        timer.start();
                        btnSms.setClickable(false);
                    }
                } else {
                    if ("".equals(editPhone.getText().toString())) {
                        rlInfo.setVisibility(View.VISIBLE);
                        tvInfo.setText("请输入新手机号");
                    } else {
                        Api.service().SetSendSMS(editPhone.getText().toString()).compose(AsHttp.transformer("sms_create"));
                        rlInfo.setVisibility(View.INVISIBLE);
                        timer.start();
                        btnSms.setClickable(false);
                    }
                }
                return;
            case R.id.submit:

                // Checks run in order and the first failure wins: an empty number (prompt chosen
                // by next), a mismatch with mobile while next is -1, then an empty code. For
                // example, a correct original number with an empty code shows only the code
                // prompt.
                if ("".equals(editPhone.getText().toString()) && next == -1) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("请输入原手机号");
                } else if ("".equals(editPhone.getText().toString()) && next == 1) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("请输入新手机号");
                } else if (!editPhone.getText().toString().equals(mobile) && next == -1) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("输入的原手机号有误");
                } else if ("".equals(editCode.getText().toString())) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("请输入验证码");
                } else {
                    // Reached only with a non-empty number and a non-empty code; the outcome goes
                    // to the "sms_check" receivers.
                    Api.service().smsCheck(editPhone.getText().toString(), editCode.getText().toString())
                            .compose(AsHttp.transformer("sms_check"));
                }
                return;
        }
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick or finish callback updates the button after the
        // activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
