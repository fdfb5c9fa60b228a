/*
 * Lets the doctor edit the text for the subjects they are good at, prefilled from the "name"
 * intent extra. Saving hides the keyboard, emits the edited text under "send_job_department" and
 * closes the screen, with no server call made here. The back bar closes the screen without
 * emitting anything.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.UserBean;
import com.lorsalix.apollo.core.Apollo;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.personal_job_name)
public class Personal_Change_Job_Subject extends BaseLangActivity {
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
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.edit_name)
    EditText editName;
    private String department;
    private UserBean userBean;
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean= DataShare.getSerializableObject(UserBean.class);
        department=getIntent().getStringExtra("name");
        titile.setText("擅长科目");
        editName.setText(department);
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(v.getWindowToken());
              // Read at click time, so the emitted value is whatever the box holds then, including
              // an empty string if the user cleared it.
              department= editName.getText().toString();
                Apollo.emit("send_job_department",department);
                Personal_Change_Job_Subject.this.finish();
            }
        });
    }
    @Override
    @OnClick({R.id.action_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once the
        // base class's onCreate has returned.
        ButterKnife.bind(this);
    }
    private void hideSoftInput(IBinder token) {
        // A null token means the clicked view has no window, so the keyboard call is skipped.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
