/*
 * Shows a customer's health history. afterOnCreate sets the title and requests DoctorHealthyInfo
 * for the id taken from the "number" extra, and the healthy_info handler writes each returned
 * field into its text view.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.DoctorHealthyInfo;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;

@LayoutId(R.layout.activity_patient_healthy)
public class Patient_Healthy_Activity extends BaseLangActivity {
    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.titile)
    TextView titile;             //标题
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.txt_marry)
    TextView txtMarry;
    @BindView(R.id.txt_trauma)
    TextView txtTrauma;
    @BindView(R.id.txt_chronic)
    TextView txtChronic;
    @BindView(R.id.txt_contagion)
    TextView txtContagion;
    @BindView(R.id.txt_family)
    TextView txtFamily;
    @BindView(R.id.txt_drugs)
    TextView txtDrugs;
    @BindView(R.id.txt_allergy)
    TextView txtAllergy;
    @BindView(R.id.txt_habit)
    TextView txtHabit;
    /**
     * Filled from the "number" extra and sent as the id of the health request.
     */
    String customerId;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("健康信息");
        customerId = getIntent().getStringExtra("number");
        // The healthy_info tag links this request to onReceive below; the views stay unfilled
        // until it fires.
        Api.service().doctorHealthyInfo(customerId).compose(AsHttp.<DoctorHealthyInfo>transformer("healthy_info"));
    }

    @Receive("healthy_info")
    public void onReceive(DoctorHealthyInfo bean) {
        txtMarry.setText(bean.marriage + "");
        txtTrauma.setText(bean.operation + "");
        txtChronic.setText(bean.chronic + "");
        txtContagion.setText(bean.infect + "");
        txtFamily.setText(bean.family + "");
        txtDrugs.setText(bean.drug_allergy + "");
        txtAllergy.setText(bean.food_allergy + "");
        txtHabit.setText(bean.habit + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
