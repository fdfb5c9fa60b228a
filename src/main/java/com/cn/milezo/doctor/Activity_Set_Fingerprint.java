/*
 * Lets a doctor turn fingerprint login unlock on or off with a checkbox. On start it requests the
 * doctor's current setting under the tag "doctorviewset", and onReceive sets the box from the
 * reply. Checking the box opens a bottom dialog and starts fingerprint authentication through
 * FingerprintCore. Success sends the value 1 to doctorPerfectionByFingerprint, while a cancel or
 * too many failures goes through cancel(), which sends 0 and unchecks the box. The temp flag stops
 * the first setChecked(true) from onReceive from opening the dialog when the setting is already
 * on.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorViewBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.fingerprint.FingerprintCore;
import com.cn.milezo.doctor.fingerprint.FingerprintUtil;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_set_fingerprint)
public class Activity_Set_Fingerprint extends BaseLangActivity {

    /**
     * Counts failed attempts starting at 1. It is reset to 1 on success, on cancel and after the
     * limit is reached.
     */
    int attemptCount = 1;
    Dialog dialog;
    TextView txt_title;
    TextView txt_context;
    /**
     * Stays 0 until the server reports the setting as off or the user unchecks the box; only after
     * that does checking the box prompt for a fingerprint.
     */
    int temp = 0;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.check_box1)
    CheckBox checkBox1;

    int startType;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("登录解锁");
        // Uses the same tag as the @Receive method onReceive, which applies the reply to
        // checkBox1.
        Api.service().DoctorView(DataShare.getSerializableObject(UserBean.class)._id + "")
                .compose(AsHttp.transformer("doctorviewset"));
        // mResultListener is a field initializer, so it is already set when the core is created
        // here.
        initFingerprintCore();
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox1.isChecked() == true) {
                    // With temp still 0, a check only reflects the stored setting and no dialog is
                    // shown.
                    if (temp != 0) {
                        View vv = LayoutInflater.from(Activity_Set_Fingerprint.this).inflate(R.layout.dialog_img_prompt, null);
                        dialog = new Dialog(Activity_Set_Fingerprint.this, R.style.Theme_Design_BottomSheetDialog);
                        // show() is skipped while the activity is finishing, but the content is
                        // still attached so txt_title exists for the failure callback.
                        if (!isFinishing()) {
                            dialog.show();
                        }
                        dialog.setContentView(vv);
                        txt_title = (TextView) vv.findViewById(R.id.txt_title);
                        txt_context = (TextView) vv.findViewById(R.id.txt_context);
                        TextView txt_cancel = (TextView) vv.findViewById(R.id.txt_cancel);
                        txt_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isFinishing()) {
                                    attemptCount = 1;
                                    dialog.dismiss();
                                    // Authentication is stopped before cancel() unchecks the box
                                    // and reports the setting as off.
                                    cancelFingerprintRecognition();
                                    cancel();
                                }
                            }
                        });
                        startFingerprintRecognition();
                    }
                } else {
                    cancel();
                    // After any uncheck, a later check asks for a fingerprint.
                    temp = 1;
                }
            }
        });
    }

    @Receive("doctorviewset")
    public void onReceive(DoctorViewBean bean) {
        checkBox1.setVisibility(View.VISIBLE);
        // Setting temp before setChecked(false) means the user's next check opens the prompt.
        if (bean.fingerprint == 0) {
            temp = 1;
            checkBox1.setChecked(false);
        } else {
            checkBox1.setChecked(true);
        }
    }


    private FingerprintCore mFingerprintCore;

    /**
     * 开始指纹识别
     */
    private void startFingerprintRecognition() {
                /* 判断设备是否支持指纹识别 */
        if (mFingerprintCore.isSupport()) {
                /* 判断用户是否已经录入指纹 */
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                D.show(R.string.fingerprint_recognition_not_enrolled);
                // 跳转至录入指纹页面
                FingerprintUtil.openFingerPrintSettingPage(this);
            } else {
                D.show(R.string.fingerprint_recognition_tip);
                // This guard keeps a second startAuthenticate from running while one is still in
                // progress.
                if (mFingerprintCore.isAuthenticating()) {
                    D.show(R.string.fingerprint_recognition_authenticating);
                } else {
                    mFingerprintCore.startAuthenticate();
                }
            }
        } else {
            D.show(R.string.fingerprint_recognition_not_support);
        }
    }

    @Override
    public void onDestroy() {
        // The core and the listener are released and the dialog is dismissed before
        // super.onDestroy, so no callback reaches views that are being torn down.
        if (mFingerprintCore != null) {
            mFingerprintCore.onDestroy();
            mFingerprintCore = null;
        }
        mResultListener = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 初始化FingerprintCore
     */
    private void initFingerprintCore() {
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(mResultListener);
    }

    /**
     * 指纹识别回调
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            attemptCount = 1;
            D.show(R.string.fingerprint_recognition_success);
            // The third argument is 1 here and 0 in cancel(); the box is already checked, so the
            // setChecked(true) below does not fire the listener.
            Api.service().doctorPerfectionByFingerprint(DataShare.getSerializableObject(UserBean.class)._id, 0, 1)
                    .compose(AsHttp.transformer("doctor_perfection"));
            checkBox1.setChecked(true);
            if (!isFinishing()) {
                dialog.dismiss();
            }
            cancelFingerprintRecognition();

        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            txt_title.setText("再试一次");
            Log.i("小a", "a" + attemptCount);
            // The count is checked before it is incremented. Failures 1 to 3 raise it to 2, 3 and
            // 4, so the fourth failure sees 4 > 3, stops authentication and reverts the setting.
            if (attemptCount > 3) {
                mFingerprintCore.cancelAuthenticate();
                D.show("启用失败");
                if (!isFinishing()) {
                    Log.i("小a", "a5");
                    dialog.dismiss();
                    cancel();
                    attemptCount = 1;
                }
                return;
            }
            attemptCount++;
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // Only error id 7 shows a message; every other error id is ignored.
            if (errMsgId == 7) {
                D.show("错误次数过多，请等待1分钟后再尝试。");
            }
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
        }
    };

    /**
     * 取消指纹识别
     */
    private void cancelFingerprintRecognition() {
        // Cancelling only while authenticating avoids calling cancelAuthenticate on an idle core.
        if (mFingerprintCore.isAuthenticating()) {
            mFingerprintCore.cancelAuthenticate();
        }
    }

    private void resetGuideViewState() {

    }

    public void cancel() {
        // If the box is checked, the setChecked(false) below fires the checkbox listener's else
        // branch as well.
        Api.service().doctorPerfectionByFingerprint(DataShare.getSerializableObject(UserBean.class)._id, 0, 0)
                .compose(AsHttp.transformer("doctor_perfection"));
        checkBox1.setChecked(false);
    }


    @OnClick(R.id.action_back)
    public void onClick() {
        finish();
    }
}
