/*
 * Shows one patient's basic details and lets the doctor enter a chief complaint, its duration and
 * a duration unit, saving them to a local record keyed by the patient number from the intent.
 * afterOnCreate starts an asynchronous fetch of the patient's details, whose result reaches
 * onReceive on the main thread. It then restores any previously saved complaint from SQL_inquiry
 * and calls selectButton so the four unit checkboxes match the restored unit. The field time is
 * shared by the clear button, the checkbox listeners and the submit button, holding the chosen
 * unit label or the empty string for none. onDestroy disposes the fetch.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_begin_inquiry_complaint)
public class Begin_Inquiry_Complaint_Activity extends BaseLangActivity {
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
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_patient_content)
    EditText edtPatientContent;
    @BindView(R.id.edt_patient_time)
    EditText edtPatientTime;
    @BindView(R.id.txt_patient_name)
    TextView txtPatientName;
    @BindView(R.id.txt_patient_isMarry)
    TextView txtPatientIsMarry;
    @BindView(R.id.txt_patient_sex)
    TextView txtPatientSex;
    @BindView(R.id.txt_patient_Birth)
    TextView txtPatientBirth;
    @BindView(R.id.txt_patient_age)
    TextView txtPatientAge;
    @BindView(R.id.check_1)
    CheckBox check1;
    @BindView(R.id.check_2)
    CheckBox check2;
    @BindView(R.id.check_3)
    CheckBox check3;
    @BindView(R.id.check_4)
    CheckBox check4;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Logged-in user read from DataShare; its _id is sent with the patient number in the details
     * request.
     */
    UserBean userBean;
    /**
     * Patient number from the intent extra "number"; it keys both the details request and every
     * SQL_inquiry read and write on this screen.
     */
    String number;
    /**
     * Selected duration unit. The empty string means no box is checked, and it is the value both
     * the switch in selectButton and the submit check test against.
     */
    String time = "";
    String describe;
    /**
     * Set in onSubscribe so onDestroy can cancel the request.
     */
    Disposable disposable;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("主诉");
        userBean = DataShare.getSerializableObject(UserBean.class);
        //获取患者原始信息
        number = getIntent().getStringExtra("number");
        // The request runs on the IO scheduler and delivers on the main thread, so onReceive may
        // update views directly.
        Api.service()
                .patientDetails(userBean._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                        // Each emitted PatientInfoBean is handed straight to onReceive to fill the
                        // patient labels.
                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The right-hand header text becomes a clear button. It empties both inputs and the unit,
        // then selectButton unchecks all four boxes because time is now empty.
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("清空");
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtPatientContent.setText("");
                edtPatientTime.setText("");
                time = "";
                selectButton();
            }
        });
        //获取主诉信息
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry != null) {
            // A saved record is marked with this activity's class name as its last screen and
            // written back before its values are copied into the form.
            sql_inquiry.lastActivity = getClass().getName();
            BaseInitAppcation.getDb(getBaseContext()).update(sql_inquiry);
            if (sql_inquiry.describe != null) {
                edtPatientContent.setText("" + sql_inquiry.describe);
            }
            if (sql_inquiry.describe_time != null) {
                edtPatientTime.setText("" + sql_inquiry.describe_time);
            }
            // The unit is restored only into the field; the boxes follow when selectButton runs at
            // the end of this method, which is why that call comes after this block.
            if (sql_inquiry.describe_unit != null) {
                time = "" + sql_inquiry.describe_unit;
            }
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The complaint is saved on every submit, even when all three values are empty.
                // saveCase with "1" runs only if at least one value is non-empty; for example, an
                // empty description and duration with the unit "天" still calls saveCase.
                SQL_inquiry.saveInquiryComplaint(Begin_Inquiry_Complaint_Activity.this,
                        edtPatientContent.getText().toString(), number,
                        edtPatientTime.getText().toString(), time);
                if (!"".equals(edtPatientContent.getText().toString()) ||
                        !"".equals(edtPatientTime.getText().toString()) ||
                        !"".equals(time)) {
                    SQL_inquiry.saveCase(Begin_Inquiry_Complaint_Activity.this, number, "1");
                }
                finish();
            }
        });

        selectButton();
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a late response from calling onReceive once the activity is being
        // destroyed; the null check covers destruction before the request subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Any flag value other than 1 falls to the else branch, so a marriage value of 2, for example,
     * shows unmarried, the same as 0; sex and pregnant behave alike.
     */
    public void onReceive(PatientInfoBean patientInfoBean) {
        txtPatientName.setText(patientInfoBean.name);
        txtPatientAge.setText("年龄  " + patientInfoBean.age);
        if (patientInfoBean.marriage == 1) { //1已婚 0未婚
            txtPatientIsMarry.setText("婚否  已婚");
        } else {
            txtPatientIsMarry.setText("婚否  未婚");
        }
        if (patientInfoBean.sex == 1) { //1男 0女
            txtPatientSex.setText("性别  男");
        } else {
            txtPatientSex.setText("性别  女");
        }
        if (patientInfoBean.pregnant == 1) { //1是已育 0未育
            txtPatientBirth.setText("生育  已育");
        } else {
            txtPatientBirth.setText("生育  未育");
        }
    }

    //选择小时，天，月，年
    public void selectButton() {
        // A unit matching none of the five cases leaves the boxes as they were. On the first call
        // no listeners exist yet, so these setChecked calls fire nothing. On later calls the
        // listeners from the previous call fire, but only for boxes whose state actually changes.
        switch (time) {
            case "":
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
                break;
            case "小时":
                check1.setChecked(true);
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(false);
                break;
            case "天":
                check1.setChecked(false);
                check2.setChecked(true);
                check3.setChecked(false);
                check4.setChecked(false);
                break;
            case "月":
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(true);
                check4.setChecked(false);
                break;
            case "年":
                check1.setChecked(false);
                check2.setChecked(false);
                check3.setChecked(false);
                check4.setChecked(true);
                break;
        }
        // Listeners act when their own box becomes checked, and clear the unit when their own box is
        // unchecked while it holds their label. Unchecking the other three fires their listeners,
        // which check no box, so there is no loop. Each call replaces the listeners
        // from the previous call.
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box's own state rather than the isChecked argument; both agree because
                // the listener runs after the state has changed.
                if (check1.isChecked()) {
                    check2.setChecked(false);
                    check3.setChecked(false);
                    check4.setChecked(false);
                    time = "小时";
                } else if ("小时".equals(time)) {
                    time = "";
                }
            }
        });
        //天
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with check1 checked and time "小时", tapping check2 unchecks check1,
                // whose listener resets time to "" because it held its label. time is then set to
                // "天" last, so the new unit wins. Unchecking check2 directly instead sets time to
                // "".
                if (check2.isChecked()) {
                    check1.setChecked(false);
                    check3.setChecked(false);
                    check4.setChecked(false);
                    // time is assigned only after the other boxes are unchecked, so any reset to
                    // "" made by their listeners is overwritten.
                    time = "天";
                } else if ("天".equals(time)) {
                    time = "";
                }
            }
        });

        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (check3.isChecked()) {
                    check2.setChecked(false);
                    check1.setChecked(false);
                    check4.setChecked(false);
                    time = "月";
                } else if ("月".equals(time)) {
                    time = "";
                }
            }
        });
        check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the other three boxes, so at most one box stays checked after
                // any tap.
                if (check4.isChecked()) {
                    check2.setChecked(false);
                    check3.setChecked(false);
                    check1.setChecked(false);
                    time = "年";
                } else if ("年".equals(time)) {
                    time = "";
                }
            }
        });
    }

}
