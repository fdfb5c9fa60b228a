/*
 * Handles sign-in and decides at start whether a saved session can skip it. afterOnCreate wires
 * the submit and register clicks and then routes. With no saved UserBean it stays for sign-in and
 * opens PermissActivity. With a saved user and an empty cleanApp flag it goes to the main screen
 * or to LoginTimeOutActivity, depending on ISLOGOUT and a three-day login window. login() checks
 * the password locally and then sends the request; the two @Receive("login") handlers take the
 * result.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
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

import cn.jpush.android.api.JPushInterface;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.base.HttpHelper;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.helper.EditTextInputTypeUtils;
import com.cn.milezo.doctor.helper.UpMangerHelper;
import com.cn.milezo.doctor.lang.PasswordUtils;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.sqlite.SQL_LoginTime;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.ApolloSubscribe;
import org.lxz.utils.share.DataShare;

/**
 * 登录界面
 */
@LayoutId(R.layout.activity_login)
public class LoginActivity extends BaseLangActivity {

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.tv_account)
    EditText tvAccount;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_forget_password)
    TextView rlForgetPassword;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.rl_new_user)
    TextView rlNewUser;
    @BindView(R.id.red_point1)
    ImageView redPoint1;
    @BindView(R.id.red_point2)
    ImageView redPoint2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;

    @OnClick(R.id.rl_account)
    public void onClick1(View view) {
        tvAccount.requestFocus();
    }

    @OnClick(R.id.rl_password)
    public void onClick2(View view) {
        tvPassword.setCursorVisible(true);
        // After a failed attempt, the first tap wipes the rejected password and resets the flag,
        // so later taps keep the text; tv_password repeats this for taps on the field itself.
        if (psd_status == 1) {
            tvPassword.setText("");
            psd_status = -1;
        }
        tvPassword.requestFocus();
    }

    @OnClick(R.id.tv_password)
    public void tv_password(View v){
        tvPassword.setCursorVisible(true);
        if (psd_status == 1) {
            tvPassword.setText("");
            psd_status = -1;
        }
        tvPassword.requestFocus();
    }

    /**
     * -1 otherwise; login() and the error receiver set it to 1, and the tap handlers set it back
     * to -1.
     */
    int psd_status=-1;// 1: 密码出错，再次编辑时清空密码

    @OnClick(R.id.rl_forget_password)
    public void onClick3(View view) {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean isCancelShowJpushDialog() {
        return false;
    }


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        initEditText();

        DefaultClick.clicks(submit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                login();
            }
        });

        DefaultClick.clicks(rlNewUser).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });


        // Without a saved user this screen stays open for sign-in, with PermissActivity opened
        // over it and UpMangerHelper.up started.
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        if (user==null) {

            Intent intent = new Intent(this, PermissActivity.class);
            startActivity(intent);
            UpMangerHelper.up(this);
            EditTextInputTypeUtils.inPutType(tvPassword);

        } else if(DataShare.get("cleanApp")==null||"".equals(DataShare.get("cleanApp"))){
            // ISLOGOUT is written "true" by the forced-logout notice in JpushSelectDialogActivity,
            // so that saved user must sign in again.
            if(Boolean.valueOf(DataShare.get(DefShareKey.ISLOGOUT,"false"))){
                Intent intent = new Intent(this, LoginTimeOutActivity.class);
                startActivity(intent);
                finish();
            }else{
                // If no login time is recorded for this user, the session counts as still valid.
                SQL_LoginTime sql = SQL_LoginTime.find(this, user);
                if(sql==null) {
                    IntentUtils.goto_MainActivity(this);
                    finish();
                }else{
                    long time = sql.login_time;
                    // 3*24*3600*1000 = 259,200,000 ms, which is three days and still fits in an
                    // int before it is added to a long. At or past login_time plus that amount,
                    // the session counts as expired.
                    if(System.currentTimeMillis()<time+3*24*3600*1000){
                        IntentUtils.goto_MainActivity(this);
                        finish();
                    }else{
                        Intent intent = new Intent(this, LoginTimeOutActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

            }

        }

    }

    private void login() {
        if(!PasswordUtils.isMatches(tvPassword.getText().toString())) {
            rlInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(getResources().getString(R.string.login_error));
            tvPassword.setCursorVisible(false);
            psd_status=1;
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            rlInfo.startAnimation(shake);
        }else {
            /**
             * 1.登录成功
             * 2.登录失败
             */
            Api.service().login(tvAccount.getText().toString(), tvPassword.getText().toString(), BaseInitAppcation.getDevID(), "android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(HttpHelper.loadIngDialog(this))
                    .subscribe(new ApolloSubscribe("login"));
        }
    }

    /**
     * finish() only marks the activity to close, so the rest of this method still runs and reads
     * both fields. It saves the mobile number, the password and the user object, and empties
     * cleanApp so the next launch runs the saved-session routing in afterOnCreate.
     */
    @Receive("login")
    public void onReceive(UserBean bean) {
        finish();
        DataShare.put(DefShareKey.MOBILE,tvAccount.getText().toString());
        DataShare.put(DefShareKey.PASSWORD,tvPassword.getText().toString());
        DataShare.saveSerializableObject(bean);
        DataShare.put("cleanApp","");

        BaseInitAppcation.setLoginAction();

        // An absent FRIST_START_MAIN means the first login on this install: the guide is shown
        // once. Later logins resume JPush and go to the main screen.
        if (DataShare.get(DefShareKey.FRIST_START_MAIN) == null) {
            startActivity(new Intent(this, Activity_Guide_Page.class));//如果是第一次登陆就跳转到引导页
            DataShare.put(DefShareKey.FRIST_START_MAIN,"true");//引导页只显示一次
        } else {
            JPushInterface.resumePush(this);//如果不是第一次登陆，就恢复推送
            IntentUtils.goto_MainActivity(this);
        } Log.d("TEST","-->login");
    }

    /**
     * Shows the error's message in the shaking info row and sets psd_status, so the next tap on
     * the password clears it.
     */
    @Receive("login")
    public void onReceive(Throwable ex) {
        tvPassword.setCursorVisible(false);
        psd_status=1;
        rlInfo.setVisibility(View.VISIBLE);
        tvInfo.setText(ex.getMessage());
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        rlInfo.startAnimation(shake);
    }

    /**
     * init account and password
     */
    private void initEditText() {
        //init view
        redPoint2.setVisibility(View.GONE);
        rlInfo.setVisibility(View.INVISIBLE);


        // hasFocus is ignored: each listener moves the red dot to its own field whenever that
        // field's focus changes, whether it gains or loses focus.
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
        // The account is capped at 11 characters and the password at 15; once the account reaches
        // 11 characters, afterTextChanged moves focus to the password.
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
                if(tvAccount.getText().toString().length()==11){
                    tvPassword.requestFocus();
                }
            }
        });
    }

    /**
     * Closes this screen when an Apollo "Close_login" event is received.
     */
    @Receive("Close_login")
    public void onReceive2() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
