/*
 * Lets the signed-in doctor edit a free-text job-skills entry of at most 100 characters, prefilled
 * from the "name" intent extra. afterOnCreate loads the cached UserBean and fills the editor and a
 * remaining-character counter. It also adds a text watcher that keeps the counter in step. The
 * right-hand title action sends the text to the server with the user's id, hides the keyboard,
 * emits the text under "send_job_skill" and closes the activity. The back bar only closes it.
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
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.personal_info_motto)
public class Personal_Change_Job_Skills extends BaseLangActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.edit_motto)
    EditText editMotto;
    @BindView(R.id.txt_motto_length)
    TextView txtMottoLength;
    /**
     * Starts as the passed-in text and is replaced by the edited text on save; that value is the
     * one emitted.
     */
    private String skill;
    UserBean userBean;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean= DataShare.getSerializableObject(UserBean.class);
        titile.setText("职业信息");
        skill = getIntent().getStringExtra("name");
        txtRight.setVisibility(View.VISIBLE);
        editMotto.setText(skill);
        // Shows characters left, not characters used: a 12-character prefill gives "88/100". A
        // missing extra leaves the editor empty and shows "100/100".
        txtMottoLength.setText((100 - editMotto.length()) + "/100");
        // Installed after the prefill, so it caps what the user types or pastes from here on.
        editMotto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userBean must be non-null here; its id comes from the bean read once at the
                // start of afterOnCreate.
                Api.service().doctorPerfectionByFeat(userBean._id,editMotto.getText().toString()).compose(AsHttp.transformer("doctor_perfection"));
                hideSoftInput(v.getWindowToken());
                skill= editMotto.getText().toString();
                Apollo.emit("send_job_skill",skill);
                Personal_Change_Job_Skills.this.finish();
            }
        });

        editMotto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole text after every edit, so typing, pasting and deleting
                // all keep the counter exact.
                txtMottoLength.setText((100 - s.length()) + "/100");
            }
        });
    }

    @OnClick({R.id.action_back})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
        }
    }
    private void hideSoftInput(IBinder token) {
        // A view with no window has no token, and then there is no keyboard to hide.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
