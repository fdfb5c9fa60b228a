/*
 * Lets a user whose session has timed out sign in again, by password or by fingerprint, and then
 * opens MainActivity. The stored UserBean supplies the mobile number and avatar. A password login
 * sends the typed password with that number, while a fingerprint success resends the password
 * saved earlier under DefShareKey.PASSWORD. Both requests report through the "loginout" tag, whose
 * receivers either store the user and move on or shake an error banner. A "doctorviewset" response
 * picks whether the fingerprint or the password view comes first, the unlock field tracks which
 * view the toggle link is in, and authAttempts with IsFail limit repeated fingerprint failures.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.base.HttpHelper;
import com.cn.milezo.doctor.bean.DoctorViewBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.fingerprint.FingerprintCore;
import com.cn.milezo.doctor.fingerprint.FingerprintUtil;
import com.cn.milezo.doctor.helper.EditTextInputTypeUtils;
import com.cn.milezo.doctor.lang.PasswordUtils;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.sqlite.SQL_LoginTime;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.ApolloSubscribe;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.HttpException;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_login_timeout)
public class LoginTimeOutActivity extends BaseLangActivity implements KeyboardWatcher.OnKeyboardToggleListener {

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.tv_password)
    EditText tvPassword;

    @BindView(R.id.rl_info)
    LinearLayout rlInfo;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.txt_fingerprint)
    TextView txtFingerprint;

    @BindView(R.id.img_fingerprint)
    TextView imgFingerprint;

    @BindView(R.id.logo)
    RelativeLayout logo;

    @BindView(R.id.tv_logo)
    TextView tvLogo;

    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;

    @BindView(R.id.red_point2)
    ImageView redPoint2;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.rl_forget_password)
    RelativeLayout rlForgetPassword;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    /**
     * Counts fingerprint failures within one prompt; it starts at 1 and is set back to 1 when the
     * prompt is cancelled, when a scan succeeds, or when the failure limit is hit.
     */
    int authAttempts=1;
    int count=0;
    /**
     * State of the toggle link: -1 before afterOnCreate decides, 0 for the password view with
     * fingerprint available, 2 for the fingerprint view, 1 when there is no fingerprint hardware;
     * the toggle listener acts only on 0 and 2.
     */
    int unlock=-1;
    @BindView(R.id.txt_switch)
    TextView txtSwitch;

    @BindView(R.id.lay_center)
    LinearLayout layCenter;

    /**
     * Views of the fingerprint prompt dialog, looked up again each time img_fingerprint builds it;
     * onAuthenticateFailed writes into txt_title, so it relies on a prompt having been built
     * first.
     */
    TextView txt_context;
    TextView txt_title;
    Dialog dialog;
    /**
     * Set once repeated failures use up the prompt; from then on a fingerprint click offers the
     * password-login dialog instead of starting a scan.
     */
    boolean IsFail=false;
    @OnClick(R.id.rl_forget_password)
    void onForget(View view) {
        startActivity(new Intent(this, ForgetPasswordActivity.class));

    }

    /**
     * Switches account: the current user is recorded in the login-time table before it is removed
     * from DataShare, and then the full login screen replaces this one.
     */
    @OnClick(R.id.txt_switch)
    void txt_switch(View view){
        UserBean userBean= DataShare.getSerializableObject(UserBean.class);
        if(userBean!=null){
            SQL_LoginTime.save(this, userBean);
        }
        DataShare.put(DefShareKey.ISLOGOUT, "false");
        DataShare.clean(UserBean.class);
        startActivity(new Intent(LoginTimeOutActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Success delivery for login requests subscribed with the loginout tag, from both the password
     * path and the fingerprint path; the returned user becomes the stored session, its mobile is
     * kept, and MainActivity replaces this screen.
     */
    @Receive("loginout")
    public void onReceive(UserBean bean) {

        DataShare.saveSerializableObject(bean);
        DataShare.put(DefShareKey.MOBILE, bean.mobile);
        BaseInitAppcation.setLoginAction();
        DataShare.put("cleanApp", "");
        Intent intent = new Intent(LoginTimeOutActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Failure delivery for the same tag: the server message goes into the error banner, which then
     * plays the shake animation.
     */
    @Receive("loginout")
    public void onReceive(HttpException ex) {
        rlInfo.setVisibility(View.VISIBLE);
        tvInfo.setText(ex.getMessage());
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        rlInfo.startAnimation(anim);
    }

    /**
     * Handles the DoctorView response requested in afterOnCreate; when fingerprint login is
     * enabled, the password block is hidden and the fingerprint button is clicked in code, which
     * opens the scan prompt at once.
     */
    @Receive("doctorviewset")
    public void onReceive(final DoctorViewBean bean) {
        // fingerprint 0 密码登录后台未开启，1已开启默认指纹登录
        if(bean.fingerprint==1){
            layCenter.setVisibility(View.GONE);
            imgFingerprint.setVisibility(View.VISIBLE);
            txtFingerprint.setText("密码解锁");
            imgFingerprint.performClick();
        }else{
            layCenter.setVisibility(View.VISIBLE);
            imgFingerprint.setVisibility(View.GONE);
            txtFingerprint.setText("指纹解锁");
        }

        // The toggle link is bound here so it can read this bean; with fingerprint disabled it
        // only shows a hint, otherwise it flips between the password view (unlock 0) and the
        // fingerprint view (unlock 2), and with unlock at 1 or -1 a click changes nothing.
        txtFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean.fingerprint==0){
                    D.show("您尚未开启指纹登录，请前往“我的-设置”中进行设置");
                }else{
                    if(unlock==0){
                        layCenter.setVisibility(View.GONE);
                        imgFingerprint.setVisibility(View.VISIBLE);
                        txtFingerprint.setText("密码解锁");
                        unlock=2;
                    }else if(unlock==2){
                        layCenter.setVisibility(View.VISIBLE);
                        imgFingerprint.setVisibility(View.GONE);
                        txtFingerprint.setText("指纹解锁");
                        unlock=0;
                    }
                }

            }
        });



    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        initEditText();
        // DefaultClick turns the submit button into a stream of clicks, and each emitted click
        // runs login().
        DefaultClick.clicks(submit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                login();
            }
        });
        // The stored user fills in the header; with no saved user, the header keeps its layout
        // defaults.
        UserBean bean= DataShare.getSerializableObject(UserBean.class);
        if (bean != null) {
            tvLogo.setText(bean.mobile);
            ImageLoadTools.displayCircleImageView(bean.picture, profileImage);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //查看是否开启指纹登录

            if (bean != null) {
                // The reply is delivered under the doctorviewset tag to onReceive(DoctorViewBean),
                // which may replace the view chosen below.
                Api.service().DoctorView(bean._id+"").compose(AsHttp.<DoctorViewBean>transformer("doctorviewset"));
            }
            FingerprintManager fingerprintManager = (FingerprintManager)getSystemService(FINGERPRINT_SERVICE);
            // Without fingerprint hardware, unlock becomes 1, which the toggle listener ignores.
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()){
                txtFingerprint.setText("密码解锁");
                unlock=1;
            }else{
                txtFingerprint.setText("指纹解锁");
                unlock=0;

            }
            // mFingerprintCore is created only on this API 23+ branch; the listener field passed
            // to it is already set, because field initializers run when the activity is
            // constructed.
            initFingerprintCore();
        } else {
            // Older devices get the password view, and the toggle link only says that fingerprint
            // unlock is not supported.
            layCenter.setVisibility(View.VISIBLE);
            imgFingerprint.setVisibility(View.GONE);
            txtFingerprint.setText("指纹解锁");
            unlock=0;
            txtFingerprint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    D.show("您的手机不支持指纹解锁");
                }
            });
        }

    }
    @OnClick(R.id.img_fingerprint)
    public void img_fingerprint(View view){
        // After the failure limit, a click cancels any running scan and offers the password prompt
        // instead.
        if(IsFail){
            cancelFingerprintRecognition();

            dialog_pro();
        }else{

            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_img_prompt, null);
            dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
            // The dialog is shown before its content is set, and the isFinishing check keeps a
            // window from being shown for an activity that is already closing.
            if (!isFinishing()) {
                dialog.show();
            }

            dialog.setContentView(contentView);
            txt_title = (TextView) contentView.findViewById(R.id.txt_title);
            txt_context= (TextView) contentView.findViewById(R.id.txt_context);
            TextView txt_cancel= (TextView) contentView.findViewById(R.id.txt_cancel);
            // Closing the prompt, by the cancel text or by a cancel of the dialog, resets the
            // failure count so the next prompt starts again at 1.
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isFinishing()) {
                        authAttempts=1;
                        dialog.dismiss();

                        cancelFingerprintRecognition();
                    }
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    authAttempts=1;
                    dialog.dismiss();
                    mFingerprintCore.cancelAuthenticate();
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                startFingerprintRecognition();
            }
        }

    }
    private void startFingerprintRecognition() {
        //第一步：检查设备是否支持指纹识别

        if (mFingerprintCore.isSupport()) {
            //第二步：检查用户是否至少录入了一组指纹
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                // With no finger enrolled, the user is sent to the system fingerprint settings and
                // no scan starts.
                D.show(R.string.fingerprint_recognition_not_enrolled);
                FingerprintUtil.openFingerPrintSettingPage(this);
                return;
            }
            D.show(R.string.fingerprint_recognition_tip);

            //第三步：判断用户当前是否正在验证指纹
            if (mFingerprintCore.isAuthenticating()) {
                D.show(R.string.fingerprint_recognition_authenticating);
            } else {
                mFingerprintCore.startAuthenticate();
            }
        } else {
            D.show(R.string.fingerprint_recognition_not_support);
        }
    }

    /**
     * Checks the typed password locally, then logs in with the stored mobile number; with no
     * stored user it returns without any feedback.
     */
    private void login() {
        if (!PasswordUtils.isMatches(tvPassword.getText().toString())) {
            rlInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(getResources().getString(R.string.password_error));
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
            rlInfo.startAnimation(anim);
            return;
        }
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        if (user == null) {
            return;
        }
        // The request runs on the io scheduler and its result is handled on the main thread behind
        // a loading dialog. The typed password is written to DefShareKey.PASSWORD only once a
        // response arrives, and a later fingerprint login sends that saved value.
        Api.service().login(user.mobile, tvPassword.getText().toString(), BaseInitAppcation.getDevID(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(b -> DataShare.put(DefShareKey.PASSWORD, tvPassword.getText().toString()))
                .compose(HttpHelper.<UserBean>loadIngDialog(this))
                .subscribe(new ApolloSubscribe<UserBean>("loginout"));
    }

    @OnClick(R.id.password_show)
    public void onClick2(View v) {
        tvPassword.requestFocus();
    }

    @Override
    public void onDestroy() {
        // Releases the keyboard watcher and the fingerprint core, and drops the listener so
        // fingerprint callbacks can no longer reach this destroyed activity.
        keyboardWatcher.destroy();
        if (mFingerprintCore!=null){
            mFingerprintCore.onDestroy();
            mFingerprintCore=null;
        }
        mResultListener = null;
        super.onDestroy();
    }

    private KeyboardWatcher keyboardWatcher;

    private void initEditText() {
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
        // Passwords are capped at 15 characters; rlInfo starts INVISIBLE rather than GONE, so the
        // error banner keeps its space and showing it later does not move the layout.
        tvPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        rlInfo.setVisibility(View.INVISIBLE);
        EditTextInputTypeUtils.inPutType(tvPassword);
    }

    @Override
    public void onKeyboardShown(int keyboardSize) {
        // The logo is hidden while the soft keyboard is open and shown again when it closes, which
        // leaves room for the password field.
        logo.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardClosed() {
        logo.setVisibility(View.VISIBLE);
    }
    private FingerprintCore mFingerprintCore;
    private void initFingerprintCore() {
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(mResultListener);

    }

    /**
     * Receives fingerprint results from FingerprintCore and drives the prompt dialog and the
     * failure count.
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            authAttempts=1;

                // A fingerprint success logs in with the stored mobile and the saved password, and
                // reports to the same loginout receivers as a password login.
                Api.service().login(DataShare.getSerializableObject(UserBean.class).mobile, DataShare.get(DefShareKey.PASSWORD), BaseInitAppcation.getDevID(), "android")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(HttpHelper.<UserBean>loadIngDialog(LoginTimeOutActivity.this))
                        .subscribe(new ApolloSubscribe<UserBean>("loginout"));
                if (!isFinishing()) {
                    dialog.dismiss();
                }

                D.show(R.string.fingerprint_recognition_success);

                cancelFingerprintRecognition();


        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            txt_title.setText("再试一次");

            Log.i("小a","a"+authAttempts);
            // Starting from 1, the counter reaches 4 after three failures, so the fourth failed
            // read cancels scanning, swaps the prompt for the password dialog and sets IsFail; the
            // reset to 1 comes before the increment below, which leaves the counter at 2.
            if(authAttempts>3){
                mFingerprintCore.cancelAuthenticate();
                if (!isFinishing()){
                    Log.i("小a","a"+5);
                    dialog.dismiss();
                    dialog_pro();
                    IsFail=true;
                    authAttempts=1;
                }
            }
            authAttempts++;


        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // Error code 7 shows a wait-and-retry message, and every error is logged with the
            // current attempt count.
            if (errMsgId==7){
                D.show("错误次数过多，请等待1分钟后再尝试。");
            }
            Log.i("解锁"+authAttempts,"errMsgId:"+errMsgId);
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
        }
    };
    /**
     * Builds the password-login prompt that follows repeated fingerprint failures; cancel only
     * stops scanning, while confirm switches to the password view and sets unlock to 0 so the
     * toggle can go back to fingerprint.
     */
    public void dialog_pro(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_tel_phone, null);
        final Dialog dialogs = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialogs.show();
        dialogs.setContentView(contentView);
        TextView txt_tit = (TextView) contentView.findViewById(R.id.txt_tit);
        txt_tit.setText("提示");
        txt_tit.setTextColor(0xffe9463f);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.txt_confirm);
        TextView txt_call= (TextView) contentView.findViewById(R.id.txt_call);

        txt_call.setText("Touch ID验证错误次数过多，请使用密码登录");
        tv_confirm.setText("密码登录");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
                cancelFingerprintRecognition();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogs.dismiss();
                layCenter.setVisibility(View.VISIBLE);
                imgFingerprint.setVisibility(View.GONE);
                txtFingerprint.setText("指纹解锁");
                unlock=0;

            }
        });
    }
    /**
     * Cancels only while a scan is running, so a call made when no scan is in progress does
     * nothing.
     */
    private void cancelFingerprintRecognition() {
        //停止指纹识别
        if (mFingerprintCore.isAuthenticating()) {
            mFingerprintCore.cancelAuthenticate();
        }
    }
}
