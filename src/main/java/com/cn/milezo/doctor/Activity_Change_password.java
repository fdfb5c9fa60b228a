/*
 * Changes the account password. The two fields must hold the same text, and that text must pass
 * PasswordUtils.isMatches before doctorPassWord is called with the mobile number stored in
 * DataShare. The submit listener subscribes directly to the request. On success the screen closes,
 * the new password is saved under DefShareKey.PASSWORD and the keyboard is hidden; on error the
 * throwable's message appears in the rlInfo/tvInfo banner.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.lang.PasswordUtils;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.value.Api;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_change_password)
public class Activity_Change_password extends BaseLangActivity {

    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.edit_psd)
    EditText editPsd;
    @BindView(R.id.edit_new_psd)
    EditText editNewPsd;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("修改密码");
        editPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        editNewPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        editPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit of the first field, focus moves to the second field once the
                // trimmed text is exactly 15 characters long.
                if (editPsd.getText().toString().trim().length() == 15) {
                    editNewPsd.requestFocus();
                }
            }
        });


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equality is checked before format, so two different malformed entries get the
                // mismatch prompt. Only identical entries reach the format rule of 6 to 15 digits
                // plus letters.
                if (!editPsd.getText().toString().equals(editNewPsd.getText().toString())) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("密码不一致，请确认后重新输入");
                } else if (!PasswordUtils.isMatches(editNewPsd.getText().toString())) {
                    rlInfo.setVisibility(View.VISIBLE);
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("密码格式为6-15数字+字母");
                } else {
                    // On success, the text submitted as the new password is also stored locally,
                    // so later reads of DefShareKey.PASSWORD return it.
                    Api.service().doctorPassWord(DataShare.get(DefShareKey.MOBILE), editNewPsd.getText().toString()).compose(AsHttp.transformer("password_modify")).subscribe(o -> {
                        finish();
                        DataShare.put(DefShareKey.PASSWORD, editNewPsd.getText().toString());
                        hideSoftInput(v.getWindowToken());
                    }, e -> {
                        rlInfo.setVisibility(View.VISIBLE);
                        tvInfo.setText(e.getMessage());
                    });
                }

            }
        });
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    private void hideSoftInput(IBinder token) {
        //隐藏软键盘
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields to this activity's views after the base class's onCreate has
        // run.
        ButterKnife.bind(this);
    }
}
