/*
 * Runs a four-step registration flow inside one dialog: invitation code, mobile number, SMS code
 * and password. Each step swaps a layout into the container and attaches a helper. The shared
 * listen callback goes to every helper, and when a helper reports success it posts to the handler,
 * which increments step and rebuilds the screen. step() unbinds and clears every existing helper
 * before inflating the next layout, and goback() moves back one step or dismisses at step 0. Any
 * step above 3 closes the dialog, opens the main activity and emits two Apollo close events.
 */
package com.cn.milezo.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.helper.InvitationCodeHelper;
import com.cn.milezo.doctor.helper.MobileHelper;
import com.cn.milezo.doctor.helper.PasswordHelper;
import com.cn.milezo.doctor.helper.SmsHelper;
import com.lorsalix.apollo.core.Apollo;
import com.zhy.autolayout.utils.AutoUtils;

public class ReisterDialog extends Dialog {
    private final RelativeLayout layout;
    /**
     * Created on the constructing thread, so posted steps run on that thread's Looper.
     */
    Handler handler = new Handler();

    /**
     * Values 0 to 3 select a screen; any higher value finishes registration.
     */
    int step = 0;

    public ReisterDialog(@NonNull Context context) {
        super(context, R.style.VagueDialog);
        show();

        View container = getLayoutInflater().inflate(R.layout.container, null);
        setContentView(container);

        layout = (RelativeLayout) container.findViewById(R.id.container);


        //禁止点击外围
        setCanceledOnTouchOutside(false);

        step();
    }

    public interface OnCheckListen {
        void check(String msg);
    }

    /**
     * Limits the delayed keyboard to the first display of step 0, so returning there through
     * goback does not open it again.
     */
    boolean frist = true;

    public OnCheckListen listen = new OnCheckListen() {
        @Override
        public void check(String msg) {

            // Posting runs the step change after the helper's callback has returned, instead of
            // removing its views while it is still running.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    step++;
                    step();
                }
            });

        }
    };
    InvitationCodeHelper codeHelper;//邀请码
    private MobileHelper mobileHelper;
    private SmsHelper smsHepler;
    private PasswordHelper passwordHelper;


    public void step() {
        if (codeHelper != null) {
            codeHelper.unBind();
            codeHelper = null;
        }

        if (mobileHelper != null) {
            mobileHelper.unBind();
            mobileHelper = null;
        }

        if (smsHepler != null) {
            smsHepler.unBind();
            smsHepler = null;
        }

        if (passwordHelper != null) {
            passwordHelper.unBind();
            passwordHelper = null;
        }


        // Clears the previous step's views so only one step layout is ever in the container.
        layout.removeAllViews();

        switch (step) {
            case 0:
                //输入邀请码
                layout.addView(getLayoutInflater().inflate(R.layout.dialog_invitation_code, null));
                codeHelper = new InvitationCodeHelper(layout);
                AutoUtils.autoSize(layout);
                codeHelper.setListen(listen);
                if (frist) {
                    frist = false;
                    handler.postDelayed(codeHelper::showKeyboard, 300);
                }
                break;
            case 1:
                //输入手机号
                layout.addView(getLayoutInflater().inflate(R.layout.dialog_putmobile, null));
                AutoUtils.autoSize(layout);
                mobileHelper = new MobileHelper(layout).setListen(listen);
                // Unlike step 0, every visit to step 1 schedules the keyboard.
                handler.postDelayed(mobileHelper::showKeyboard, 300);
                break;
            case 2:
                //短信码
                layout.addView(getLayoutInflater().inflate(R.layout.dialog_sms_code, null));
                AutoUtils.autoSize(layout);
                smsHepler = new SmsHelper(layout,this);
                smsHepler.setListen(listen);
                break;
            case 3:
                //输入密码
                layout.addView(getLayoutInflater().inflate(R.layout.dialog_putpassword, null));
                AutoUtils.autoSize(layout);
                passwordHelper = new PasswordHelper(layout).setListen(listen);
                break;
            // Reached when step becomes 4, after the password helper reports success.
            default:
                //成功！
                dismiss();
                IntentUtils.goto_MainActivity(getContext(),true);
                Apollo.emit("event_close_class_com.cn.milezo.doctor.RegisterActivity");
                Apollo.emit("Close_login");
                break;
        }
    }


    /**
     * At step 0 this only dismisses, and the step > 0 branch does not run because step is
     * unchanged.
     */
    public void goback() {
        if (step == 0) {
            dismiss();
        }

        if (step > 0) {
            // Unbinding here leaves step() nothing to clear, so the order of these two calls does
            // not matter for cleanup.
            if (codeHelper != null) {
                codeHelper.unBind();
                codeHelper = null;
            }
            if (mobileHelper != null) {
                mobileHelper.unBind();
                mobileHelper = null;
            }
            if (smsHepler != null) {
                smsHepler.unBind();
                smsHepler = null;
            }

            if (passwordHelper != null) {
                passwordHelper.unBind();
                passwordHelper = null;
            }

            step--;
            step();
        }


    }
}
