/*
 * Shows a patient's header details and lets the doctor edit and save two text fields, tongue
 * quality and tongue coating ("舌质舌苔"), for the inquiry keyed by the intent extra "number".
 * afterOnCreate requests the patient details on an IO thread; the result arrives on the main
 * thread at onReceive. onReceive fills the header and then calls tongue, which prefills the boxes
 * from the stored SQL_inquiry record and wires the submit button. The Disposable of the one
 * request is kept and disposed in onDestroy.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.InquiryStartBean;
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
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_begin_inquiry_tongue)
public class Begin_Inquiry_Tongue_Activity extends BaseLangActivity {

    @BindView(R.id.back)
    ImageView back;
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
    @BindView(R.id.lay_calendar)
    LinearLayout layCalendar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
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
    @BindView(R.id.txt_tit1)
    TextView txtTit1;
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.txt_tit2)
    TextView txtTit2;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Inquiry key from the intent, used for the server lookup and for every SQL_inquiry read and
     * write.
     */
    String number;
    String index;
    UserBean userBean;
    /**
     * Holds the one patient-details request; it stays null until onSubscribe runs, which is why
     * onDestroy checks it.
     */
    Disposable disposable;
    InquiryStartBean bean;
    @BindView(R.id.txt_commonly)
    TextView txtCommonly;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // userBean has to be loaded before the request below, because its _id is passed to
        // patientDetails.
        userBean = DataShare.getSerializableObject(UserBean.class);
        number = getIntent().getStringExtra("number");
        index = getIntent().getStringExtra("index");
        Api.service().patientDetails(userBean._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onReceive(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The right-hand title text becomes a clear ("清空") action that empties both boxes; only
        // submit changes the stored record.
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("清空");
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit1.setText("");
                edit2.setText("");
            }
        });

    }

    public void onReceive(PatientInfoBean bean) {
        txtPatientName.setText(bean.name);
        txtPatientAge.setText("年龄  " + bean.age);
        // Each flag is compared only with 1, so any other value shows the second label; for
        // example, sex 0 or 2 shows female.
        if (bean.marriage == 1) {
            txtPatientIsMarry.setText("婚否  已婚");
        } else {
            txtPatientIsMarry.setText("婚否  未婚");
        }
        if (bean.sex == 1) {
            txtPatientSex.setText("性别  男");
        } else {
            txtPatientSex.setText("性别  女");
        }
        if (bean.pregnant == 1) {
            txtPatientBirth.setText("生育  已育");
        } else {
            txtPatientBirth.setText("生育  未育");
        }
        // tongue runs after the header is filled, so the boxes are prefilled and submit is wired
        // only once a response arrives; on error neither happens.
        tongue();
    }

    //舌质舌苔
    public void tongue() {
        titile.setText("舌质舌苔");
        // Queried fresh on each call, so it reflects what was last saved for number; a null record
        // or a null field leaves that box unchanged.
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.tongue_quality != null) {
                edit1.setText(sql_inquiry.tongue_quality + "");
            }
            if (sql_inquiry.tongue_coating != null) {
                edit2.setText(sql_inquiry.tongue_coating + "");
            }
        }
        // Saves the current text of both boxes under number; finish() only schedules the close, so
        // saveCase with "1" still runs afterwards.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQL_inquiry.saveInquiryTongue(Begin_Inquiry_Tongue_Activity.this, number, edit1.getText().toString(), edit2.getText().toString());
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_Tongue_Activity.this,number,"1");
            }
        });
    }

    /**
     * Failure path of the request: the exception's toString(), its class name and message, goes to
     * D.show, and the header and boxes stay unfilled.
     */
    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the action_back click handler to this activity's views
        // once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a response that is still in flight from reaching onReceive after the
        // activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
