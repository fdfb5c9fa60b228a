/*
 * Collects a six-character new password in an EditTextDialog and, on confirm, sends it with the
 * stored mobile number to the password-edit endpoint through AsHttp. check() returns true as soon
 * as the length is six, before the request finishes; only a successful response dismisses the
 * dialog and hands the response string to the listener. Enter on key-up runs check(), Enter on
 * key-down is consumed only when six characters are present, and Back dismisses.
 */
package com.cn.milezo.doctor.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.cn.milezo.doctor.share.DefShareKey;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.lxz.utils.http.$;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

public class PasswordDialog extends EditTextDialog {

    public PasswordDialog(@NonNull Context context) {
        super(context);
        tvCheck.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean check() {
        boolean bool = true;
        // Counts characters, not digits, so any six characters pass, for example "abc123".
        boolean b = etPutIn.getText().toString().length() == 6;
        if (b) {
            // With no listener set, the request is never sent, yet check still returns true.
            if (listen != null) {
                $<String> dataF = new $<String>() {
                };
                AsHttp.create().url("https://api.service.example/v1/doctor/editpassword")
                        .parms("mobile", DataShare.get(DefShareKey.MOBILE))
                        .parms("password", etPutIn.getText().toString())
                        .convertRx(dataF).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Dismisses before notifying, so the listener sees a closed dialog.
                        PasswordDialog.this.dismiss();
                        listen.check(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        D.show("密码修改失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        } else {
            D.show("请输入完整的邀请码");
            bool = false;
        }


        return bool;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Key-down returns the length test, so Enter is consumed only when a submit can
            // happen.
            return event.getAction() == KeyEvent.ACTION_UP ? check() : etPutIn.getText().length() == 6;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public OnCheckListen getListen() {
        return listen;
    }

    @Override
    public PasswordDialog setListen(OnCheckListen listen) {
        this.listen = listen;
        return this;
    }

}
