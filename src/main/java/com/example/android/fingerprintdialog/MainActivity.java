/*
 * Sets up FingerprintCore with a result listener and starts authentication only when the device
 * supports fingerprints and has at least one enrolled; otherwise it finishes at once. Success, the
 * fourth failure, any error, the cancel button and a CLOSE_FINGERPRINT event all end the screen,
 * and onDestroy releases the core before the activity is torn down.
 */
package com.example.android.fingerprintdialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.fingerprint.FingerprintCore;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;

/**
 * 开处方前的指纹确认（MedicinePreviewActivity 打开）。验证成功发出 "zhiwenshibie"，
 * 处方页随即保存处方；取消、失败超过 3 次或出错时直接关闭。
 */
@LayoutId(R.layout.dialog_img_prompt)
public class MainActivity extends BaseLangActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    private FingerprintCore mFingerprintCore;
    /**
     * Pre-incremented on each failure, so failures one to three only change the title and the
     * fourth closes the screen.
     */
    private int attemptCount = 0;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(new FingerprintCore.IFingerprintResultListener() {
            @Override
            public void onAuthenticateSuccess() {
                D.show(R.string.fingerprint_recognition_success);
                Apollo.emit("zhiwenshibie");
                finish();
            }

            @Override
            public void onAuthenticateFailed(int helpId) {
                txtTitle.setText("再试一次");
                if (++attemptCount > 3) {
                    D.show("验证失败");
                    finish();
                }
            }

            @Override
            public void onAuthenticateError(int errMsgId) {
                // Only error id 7 adds a message asking the user to wait a minute; every error
                // finishes the screen.
                if (errMsgId == 7) {
                    D.show("错误次数过多，请等待1分钟后再尝试。");
                }
                finish();
            }

            @Override
            public void onStartAuthenticateResult(boolean isSuccess) {
            }
        });
        // Both checks must pass before authenticating; if either fails, the screen finishes after
        // the not-supported message.
        if (mFingerprintCore.isSupport() && mFingerprintCore.isHasEnrolledFingerprints()) {
            mFingerprintCore.startAuthenticate();
        } else {
            D.show(R.string.fingerprint_recognition_not_support);
            finish();
        }
    }

    @OnClick(R.id.txt_cancel)
    public void onCancel() {
        finish();
    }

    @Receive("CLOSE_FINGERPRINT")
    public void onJobNameChang() {
        finish();
    }

    @Override
    public void onDestroy() {
        mFingerprintCore.onDestroy();
        super.onDestroy();
    }
}
