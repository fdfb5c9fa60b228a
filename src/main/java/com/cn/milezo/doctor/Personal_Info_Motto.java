/*
 * Screen for editing the doctor's practice motto, limited to 20 characters with a live counter of
 * characters left. It reads the cached UserBean plus the motto and profile bean passed in the
 * intent extras "name" and "object". Saving sends the text to the server, writes it into the
 * passed bean and emits that bean on the "doctor_person" tag, where Personal_InfoActivity's
 * onReceive shows it, then hides the keyboard and closes.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

/**
 * 行医格言
 */
@LayoutId(R.layout.personal_info_motto1)
public class Personal_Info_Motto extends BaseLangActivity{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.edit_motto)
    EditText editMotto;
    @BindView(R.id.txt_motto_length)
    TextView txtMottoLength;
    UserBean userBean;
    DoctorPersonalBean data_bean;
    String motto;
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        userBean = DataShare.getSerializableObject(UserBean.class);
        data_bean = (DoctorPersonalBean) getIntent().getSerializableExtra("object");
        motto=getIntent().getStringExtra("name");
        // A missing "name" extra leaves the field empty. The counter is set once the watcher is
        // attached.
        editMotto.setText(motto == null ? "" : motto);
        // The filter limits typing and pasting to 20 characters but does not shorten text already
        // set above, so a longer incoming motto makes the counter negative, e.g. 25 characters
        // show -5.
        editMotto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        editMotto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The counter turns red exactly when no characters remain and is grey otherwise;
                // e.g. 16 characters typed show 4 in grey.
                if (20 - editable.length()==0){
                    txtMottoLength.setTextColor(0xFFFF4038);
                }else {
                    txtMottoLength.setTextColor(0xFF898989);
                }
                txtMottoLength.setText((20 - editable.length()) + "");
        }

        });
        // The same rule as the watcher, applied once to the text already present.
        txtMottoLength.setTextColor(20 - editMotto.length() == 0 ? 0xFFFF4038 : 0xFF898989);
        txtMottoLength.setText((20 - editMotto.length()) + "");
        titile.setText("行医格言");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean update and emit below do not wait for the server reply, so the profile
                // screen shows the new motto even if the save fails.
                Api.service()
                        .doctorPerfectionMotto(userBean._id, editMotto.getText().toString())
                        .compose(AsHttp.transformer("doctor_perfection"));
                data_bean.motto=editMotto.getText().toString();
                Apollo.emit("doctor_person",data_bean);
                hideSoftInput(view.getWindowToken());
                finish();
            }
        });
    }

    @OnClick(R.id.action_back)
    public void action_back(View view){
        finish();
    }

    /**
     * 隐藏键盘
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        // A view not attached to a window has no token; then nothing is hidden.
        if (token != null) {
            InputMethodManager manger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly brought it up.
            manger.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
