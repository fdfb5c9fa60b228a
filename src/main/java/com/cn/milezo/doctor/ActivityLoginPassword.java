/*
 * Shows the login-password menu on the shared password-security layout, with its two rows
 * relabelled as change password and reset password. Tapping the change row opens a centred dialog
 * that asks for the current password and compares it with the value stored in DataShare under
 * DefShareKey.PASSWORD. Only a match moves on to the change-password screen; otherwise the dialog
 * stays open with an error in its title. Tapping the reset row goes straight to the reset-password
 * screen without that check.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.share.DefShareKey;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_password_security)
public class ActivityLoginPassword extends BaseLangActivity {

    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // Relabels the shared layout for this screen: the title becomes login password, txt1
        // change password and txt2 reset password.
        titile.setText("登录密码");
        txt1.setText("修改密码");
        txt2.setText("重置密码");
    }

    @OnClick(R.id.action_back)
    public void onClick() {
        finish();
    }

    /**
     * The first row always calls the dialog with type 1, so a verified password leads to the
     * change screen; the second row skips the dialog entirely.
     */
    @OnClick({R.id.lay_login_psd, R.id.lay_print_psd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_login_psd:
                change_psd_dia(1);
                break;
            case R.id.lay_print_psd:
                IntentUtils.goto_Reset_password(this);
                break;
        }
    }


    /**
     * Builds and shows the verification dialog; type picks where a correct entry leads, 1 for
     * change password and any other value for reset password.
     */
    public void change_psd_dia(final int type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_set, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialog.show();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            //添加动画
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            // Zero decor padding combined with a MATCH_PARENT width lets the dialog span the whole
            // screen width, while its height follows the content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        final EditText edit_psd = (EditText) contentView.findViewById(R.id.edit_psd);
        TextView txt_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView txt_confirm = (TextView) contentView.findViewById(R.id.txt_confirm);
        final TextView txt_title = (TextView) contentView.findViewById(R.id.txt_title);
        final CheckBox check_eyes = (CheckBox) contentView.findViewById(R.id.check_eyes);
        edit_psd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_psd.setCursorVisible(true);
            }
        });
        check_eyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When checked, the typed characters show as plain text; when unchecked, they are
                // masked. The transformation is swapped on every toggle.
                if (check_eyes.isChecked()) {
                    edit_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the raw text exactly with the stored password, without trimming, and
                // dismisses the dialog only on a match.
                if (edit_psd.getText().toString().equals(DataShare.get(DefShareKey.PASSWORD))) {
                    if(type == 1) {
                        IntentUtils.goto_change_psd(ActivityLoginPassword.this);
                    }
                    else {
                        IntentUtils.goto_Reset_password(ActivityLoginPassword.this);
                    }
                    dialog.dismiss();
                } else {
                    // On a mismatch the title is replaced by an error and the dialog stays open
                    // for another try; the typed text is not cleared.
                    txt_title.setText("密码错误，请重新输入");
                }
            }
        });

    }
}
