/*
 * Shows the settings page with two rows, login password and fingerprint password, on the same
 * layout the login-password screen uses. The login row opens the reset-password selection screen.
 * The fingerprint row opens the fingerprint screen on API 23 and later; on older releases it shows
 * a one-button notice that fingerprints are not supported.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_password_security)
public class ActivityPasswordSecurity extends BaseLangActivity {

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
        titile.setText("设置");
        txt1.setText("登录密码");
        txt2.setText("指纹密码");
    }

    @OnClick(R.id.action_back)
    public void onClick() {
        finish();
    }

    @OnClick({R.id.lay_login_psd, R.id.lay_print_psd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_login_psd:
                IntentUtils.goto_Reset_password_select(this);
                break;
            case R.id.lay_print_psd:
                // Build.VERSION_CODES.M is API 23, the first release with the platform fingerprint
                // API, so older devices get the notice dialog instead.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    IntentUtils.goto_Fingerprint(this);
                }else {
                    View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_tel_phone, null);
                    final Dialog dialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                    dialog.show();
                    dialog.setContentView(contentView);
                     TextView txt_tit = contentView.findViewById(R.id.txt_tit);
                     txt_tit.setText("提示");
                     // ARGB value with an alpha of FF, so the heading colour is fully opaque.
                     txt_tit.setTextColor(0xFFE9463F);

        final         TextView   tv_cancel = contentView.findViewById(R.id.txt_cancel);

                    TextView   tv_confirm = contentView.findViewById(R.id.txt_confirm);
                   TextView txt_call = contentView.findViewById(R.id.txt_call);
                    View view1 = contentView.findViewById(R.id.view1);
                    // Hides the confirm button and its divider so the phone-call dialog layout
                    // shows only the cancel button, relabelled as an acknowledgement that just
                    // dismisses the dialog.
                    tv_confirm.setVisibility( View.GONE);
                    view1.setVisibility( View.GONE);
                    txt_call.setText("您的手机暂不支持指纹功能");
                    tv_cancel.setText("我知道了");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }


}
