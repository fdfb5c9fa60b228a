/*
 * Second step of a password reset. It checks the new password with PasswordUtils, then checks that
 * the confirmation matches, then sends the password together with the stored mobile number. On
 * success it saves the new password locally and closes. Validation errors and server errors both
 * show through imgIcon and tvInfo.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.lang.PasswordUtils;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.value.Api;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_reset_password_next)
public class Activity_Reset_Password_Next extends BaseLangActivity {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.edt_psd)
    EditText edtPsd;
    @BindView(R.id.edt_psd1)
    EditText edtPsd1;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("重置密码");
    }


    @OnClick({R.id.action_back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;

            case R.id.submit:
                // The format is checked before the match, so a badly formed password gets the
                // format message even when the two fields also differ.
                if (!PasswordUtils.isMatches(edtPsd.getText().toString())) {
                    imgIcon.setVisibility(View.VISIBLE);
                    tvInfo.setText("请输入6-15位字母+数字组合");
                } else if (!edtPsd.getText().toString().equals(edtPsd1.getText().toString())) {
                    imgIcon.setVisibility(View.VISIBLE);
                    tvInfo.setText("两次输入的密码不一致");
                } else {
                    reset();
                }
                break;
        }
    }

    public void reset() {
        // The mobile number comes from DataShare under DefShareKey.MOBILE, not from anything typed
        // on this screen.
        Api.service().doctorPassWord(DataShare.get(DefShareKey.MOBILE), edtPsd.getText().toString())
                .compose(AsHttp.transformer("password_modify_reset")).subscribe(o -> {
                    // Stores the password before finishing, inside the success callback, so the
                    // saved value is one the server accepted.
                    DataShare.put(DefShareKey.PASSWORD, edtPsd.getText().toString());
                    finish();
                    D.show("重置密码成功");
                }, e -> {
                    imgIcon.setVisibility(View.VISIBLE);
                    tvInfo.setText(e.getMessage());
                });
    }

}
