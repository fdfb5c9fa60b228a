/*
 * Collects an SMS code in a CodeDialog and hides the text5 and text6 views. check() passes when
 * the entered text is exactly minLength characters long; if it passes and a listener is set, it
 * hands the text to the listener without dismissing. Enter on key-up runs check, any other Enter
 * action is consumed, and Back dismisses.
 */
package com.cn.milezo.doctor.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.share.DefShareKey;

import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

public class SmsDialog extends CodeDialog {

    public SmsDialog(@NonNull Context context) {
        super(context);
        //去掉后面俩个
        text5.setVisibility(View.GONE);
        text6.setVisibility(View.GONE);
    }

    @Override
    public int minLength() {
        return 6;
    }

    /**
     * The empty override replaces the click handling, so a tap on tv_check does nothing.
     */
    @Override
    @OnClick(R.id.tv_check)
    public void setTvCheck(View tvCheck) {
    }

    @Override
    public boolean check() {
        // With minLength 6, "12345" fails and "123456" passes.
        boolean checkOk = etPutIn.getText().toString().length() == minLength();
            if (checkOk && listen != null) {
                D.test("--》"+DataShare.get(DefShareKey.SMS_CODE));
                listen.check(etPutIn.getText().toString());
            }
        return checkOk;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Returning true on key-down stops Enter from reaching the superclass.
            return event.getAction() == KeyEvent.ACTION_UP ? check() : true;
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
    public SmsDialog setListen(OnCheckListen listen) {
        this.listen = listen;
        return this;
    }

}
