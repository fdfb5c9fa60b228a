/*
 * Collects the doctor's specialty skill as one step of the occupation form. It takes city,
 * hospital, department, occupation and hospital id from the launching intent, checks that the
 * skill text is not empty, and passes all six values on to the next screen. A Close_Hospital_Feat
 * event closes it.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;

/**
 * 填写擅长技能
 */

@LayoutId(R.layout.activity_jobinfo_field)
public class Personal_JobInfo_Field extends BaseLangActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_last_step)
    TextView txtLastStep;
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.txt_next_step)
    TextView txtNextStep;
    @BindView(R.id.titile)
    TextView titile;
    String city = "";
    String department = "";
    String hospital = "";
    String occupation = "";
    String hospital_id = "";

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("职业信息");
        // getStringExtra returns null for an absent extra, which replaces the empty-string
        // default; the values are forwarded unchanged.
        city = getIntent().getStringExtra("city");
        hospital = getIntent().getStringExtra("hospital");
        department = getIntent().getStringExtra("department");
        occupation = getIntent().getStringExtra("occupation");
        hospital_id = getIntent().getStringExtra("hospital_id");
    }

    @OnClick(R.id.txt_last_step)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.txt_next_step)
    public void txt_next_step(View view) {
        // Only an exactly empty string is rejected; text made only of spaces is passed on.
        if ("".equals(edit1.getText().toString())) {
            D.show("请输入您的擅长技能");
        } else {
            // The skill text goes between occupation and hospital_id in the argument list.
            IntentUtils.goto_JobInfo_Now_Hospital(this, city, hospital, department, occupation, edit1.getText().toString(), hospital_id);
        }
    }

    @Receive("Close_Hospital_Feat")
    public void receive1() {
        finish();
    }
}
