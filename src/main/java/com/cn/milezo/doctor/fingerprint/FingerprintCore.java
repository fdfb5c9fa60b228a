/*
 * Runs one fingerprint authentication at a time through the platform FingerprintManager and
 * reports each outcome to an IFingerprintResultListener. cancellationSignal is the shared state:
 * startAuthenticate creates it, and success, an error callback or cancelAuthenticate clears it, so
 * isAuthenticating is true only while a scan is running. A mismatch or a help message leaves it
 * set, because the system keeps scanning. startAuthenticate needs isSupport to have returned true,
 * and onDestroy ends any scan still running.
 */
package com.cn.milezo.doctor.fingerprint;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 指纹识别核心类，封装 FingerprintManager 的认证流程（Android 6.0 及以上）。
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintCore {

    /**
     * Null below API 23 or when the system returns no fingerprint service.
     */
    private final FingerprintManager manager;
    private IFingerprintResultListener listener;
    private CancellationSignal cancellationSignal;

    public FingerprintCore(Activity activity) {
        // The version check keeps FINGERPRINT_SERVICE from being requested on systems older than
        // API 23.
        manager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE) : null;
    }

    /**
     * Stores the listener that every callback forwards to; while it is null, results are dropped.
     */
    public void setFingerprintManager(IFingerprintResultListener listener) {
        this.listener = listener;
    }

    /** 设备是否有指纹硬件 */
    public boolean isSupport() {
        // Without the fingerprint permission, FingerprintManager throws SecurityException; that
        // case is reported as unsupported instead of crashing.
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** 是否至少录入了一个指纹 */
    public boolean isHasEnrolledFingerprints() {
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Reflects only the signal field, which the callbacks and cancelAuthenticate reset.
     */
    public boolean isAuthenticating() {
        return cancellationSignal != null;
    }

    public void startAuthenticate() {
        // A fresh signal is made for each attempt, because a CancellationSignal stays cancelled
        // once cancel() has been called.
        cancellationSignal = new CancellationSignal();
        try {
            // No CryptoObject and flags 0; with a null Handler, callbacks arrive on the main
            // looper. manager is dereferenced without a check, and it is non-null whenever
            // isSupport has returned true.
            manager.authenticate(null, cancellationSignal, 0, callback, null);
            if (listener != null) listener.onStartAuthenticateResult(true);
        } catch (SecurityException e) {
            // Reset so that isAuthenticating does not report a scan that never started.
            cancellationSignal = null;
            if (listener != null) listener.onStartAuthenticateResult(false);
        }
    }

    public void cancelAuthenticate() {
        if (cancellationSignal != null) {
            // The field is cleared before cancel(), so isAuthenticating is already false while
            // cancel runs and a second call finds nothing to cancel.
            CancellationSignal signal = cancellationSignal;
            cancellationSignal = null;
            signal.cancel();
        }
    }

    public void onDestroy() {
        // The listener is removed first, so the error callback produced by cancelling is not
        // forwarded to a screen being destroyed.
        listener = null;
        cancelAuthenticate();
    }

    private final FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // 出错后本次认证结束，例如 7 = 错误次数过多被锁定
            cancellationSignal = null;
            if (listener != null) listener.onAuthenticateError(errMsgId);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help messages, such as a partial or dirty scan, are forwarded as failures with their
            // helpMsgId while the scan goes on.
            if (listener != null) listener.onAuthenticateFailed(helpMsgId);
        }

        @Override
        public void onAuthenticationFailed() {
            // 指纹不匹配，认证仍在进行，可以再试
            if (listener != null) listener.onAuthenticateFailed(0);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // Success ends the attempt, so the signal is dropped and another startAuthenticate is
            // needed for a new scan.
            cancellationSignal = null;
            if (listener != null) listener.onAuthenticateSuccess();
        }
    };

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        /**
         * helpId carries the system help code, or 0 when onAuthenticationFailed reports a finger
         * that did not match.
         */
        void onAuthenticateFailed(int helpId);

        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }
}
