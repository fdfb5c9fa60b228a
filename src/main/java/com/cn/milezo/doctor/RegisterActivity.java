/*
 * Runs the registration entry screen. The agreement checkbox can be toggled from several views,
 * and the two agreement buttons open documents in a web screen. Taps on submit go through check(),
 * which darkens the background and creates an InfoDialog when the box is unchecked or a
 * ReisterDialog when it is checked, restoring the background on dismiss. Taps on tel hand the call
 * to BaseInitAppcation. The screen closes itself when the EVENT_CLOSE event arrives.
 */
package com.cn.milezo.doctor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.dialog.InfoDialog;
import com.cn.milezo.doctor.dialog.ReisterDialog;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.functions.Consumer;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_new_user)
public class RegisterActivity extends BaseLangActivity {
    /**
     * Event key for other components to close this screen. It is received by onReceive.
     */
    public static final String EVENT_CLOSE = "event_close_class_com.cn.milezo.doctor.RegisterActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.btn_Agreement)
    Button btnAgreement;
    @BindView(R.id.btn_Agreement2)
    Button btnAgreement2;
    @BindView(R.id.cb_Agreement)
    CheckBox cbAgreement;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.background)
    RelativeLayout background;
    @BindView(R.id.tel)
    TextView tel;


    @Receive(EVENT_CLOSE)
    public void onReceive(){
            finish();
    }
    @OnClick(R.id.back)
    void onBack(View v){
        finish();
    }

    @OnClick(R.id.rl_back)
    public void onCheckAgreement3(View v){
        // rl_back, text1, rl_check and the view with the literal id each flip the checkbox, so
        // tapping any of them toggles agreement.
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(R.id.text1)
    public void onCheckAgreement24(View v){
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(R.id.rl_check)
    public void onCheckAgreement21(View v){
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(2131755370)
    public void onCheckAgereement2(View v){
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(R.id.btn_Agreement)
    public void onAgreement1(View view){
        // Opens the raw doc_register resource in the agreement web screen, under the given title.
        IntentUtils.goto_AgreemetWeb(this,"医生注册协议", R.raw.doc_register);
    }

    @OnClick(R.id.btn_Agreement2)
    public void onAgreement2(View view){
        IntentUtils.goto_AgreemetWeb(this,"内容声明及授权协议",R.raw.doc_authorization);
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // DefaultClick.clicks turns taps into a stream. Each tap is posted to the UI thread before
        // check() runs, because check changes views and creates dialogs.
        DefaultClick.clicks(submit).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        check();
                    }
                });
            }
        });
        DefaultClick.clicks(tel).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Delegates the tel tap to BaseInitAppcation.tel with this activity.
                        BaseInitAppcation.tel(RegisterActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Both branches first set the darker register_backgroup_m2 background and register a dismiss
     * listener that puts register_bg back. Unchecked gives an InfoDialog and checked gives a
     * ReisterDialog, so the submit path depends only on the checkbox state.
     */
    private void check() {
            if (!cbAgreement.isChecked()){
                background.setBackgroundResource(R.drawable.register_backgroup_m2);
                createInfoDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        background.setBackgroundResource(R.drawable.register_bg);
                    }
                });
            } else {
                background.setBackgroundResource(R.drawable.register_backgroup_m2);
                new ReisterDialog(this).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        background.setBackgroundResource(R.drawable.register_bg);
                    }
                });
            }
    }


    /**
     * Returns a new InfoDialog bound to this activity on every call; check() uses it for the
     * unchecked case.
     */
    public InfoDialog createInfoDialog(){
        return new InfoDialog(this);
    }

}
