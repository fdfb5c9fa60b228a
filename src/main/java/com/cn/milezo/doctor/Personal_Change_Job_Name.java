/*
 * Lets the doctor type a job name in a field prefilled from the "name" extra. The right-hand
 * header text confirms the entry: it hides the keyboard and emits the field's text on Apollo's
 * "send_job_name" tag, the same tag PersonalInfoOccupationActivity emits on, and then closes. The
 * back button closes without emitting.
 */
package com.cn.milezo.doctor;

import android.content.Context;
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
public class Personal_Change_Job_Name extends BaseLangActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.titile)
    TextView titile;

    @BindView(R.id.txt_right)
    TextView txtRight;

    @BindView(R.id.edit_name)
    EditText editName;

    UserBean userBean;

    /**
     * Holds the incoming name until confirm overwrites it with the field's current text.
     */
    public String jobName ;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean = DataShare.getSerializableObject(UserBean.class);
        jobName = getIntent().getStringExtra("name");

        titile.setText("职业信息");

        // The field starts with the current name, so confirming without typing keeps it.
        editName.setHint(jobName);
        editName.setText(jobName);

        txtRight.setVisibility(View.VISIBLE);
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finish so it does not stay up over the previous
                // screen.
                hideSoftInput(v.getWindowToken());

                // Whatever the field holds is sent, including an empty string if the user cleared
                // it.
                jobName = editName.getText().toString();

                Apollo.emit("send_job_name",jobName);

                finish();
            }
        });
    }

    /**
     * Back closes the screen without emitting, so listeners keep the previous name.
     */
    @Override
    @OnClick(R.id.action_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void hideSoftInput(IBinder token) {
        // A view that is not attached to a window has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
