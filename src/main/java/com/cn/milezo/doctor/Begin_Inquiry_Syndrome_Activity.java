/*
 * Shows one patient's header details and lets the doctor edit and save two free-text fields, the
 * syndrome conclusion ("证属") and the proposed treatment ("治拟"), for the inquiry keyed by the
 * intent extra "number". On create and on every resume it reloads the stored inquiry record
 * through SQL_inquiry.searchDescribe and requests patient details from the server on an IO thread.
 * The result comes back on the main thread to onReceive, which fills the header and calls syndrome
 * to prefill the two edit boxes from that record. Pending requests are held in one
 * CompositeDisposable and cleared on pause, so a response that arrives after pause is not
 * delivered.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_begin_inquiry_treatment)
public class Begin_Inquiry_Syndrome_Activity extends BaseLangActivity {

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
    @BindView(R.id.txt_per_name)
    TextView txtPerName;
    @BindView(R.id.txt_per_name2)
    TextView txtPerName2;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.edit1)
    EditText edit1;
    /**
     * Inquiry key from the intent, used both for the server lookup and as the key for every
     * SQL_inquiry read and write.
     */
    String number;
    String patient_id;
    UserBean userBean;
    /**
     * Latest patient details received; it is assigned before the views are filled.
     */
    PatientInfoBean data;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.gv_tizhi)
    GridView gvTizhi;
    @BindView(R.id.ll_tizhi)
    LinearLayout llTizhi;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    /**
     * Stored inquiry record for number, reloaded on each resume; it is null when nothing is
     * stored, a case syndrome checks.
     */
    SQL_inquiry sql_inquiry;
    /**
     * Collects the request subscriptions so onPause can cancel them together; clear() leaves the
     * container usable for the next resume's request, whereas dispose() would cancel anything
     * added afterwards at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        number = getIntent().getStringExtra("number");
        patient_id = getIntent().getStringExtra("id");
        userBean = DataShare.getSerializableObject(UserBean.class);
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        initRequest();
        // The right-hand title text becomes a clear ("清空") action that empties both edit boxes
        // without touching the stored record.
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("清空");
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
                edit1.setText("");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here picks up anything saved while the activity was paused, before the new
        // response calls syndrome.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        initRequest();
    }

    @Override
    protected void onPause() {
        disposables.clear();
        super.onPause();
    }

    private void initRequest() {
        // userBean._id and number select the doctor and patient; all handling happens in onNext
        // and onError, and onComplete is left empty.
        Api.service().patientDetails(userBean._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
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
    }

    public void onReceive(PatientInfoBean bean) {
        // data is set first and then syndrome runs, so each response refills the edit boxes from
        // the stored record, replacing typed text only where the stored value is non-null.
        data = bean;
        syndrome();
        txtPatientName.setText(bean.name);
        txtPatientAge.setText("年龄  " + bean.age);
        // Each flag is compared only with 1, so any other value falls to the second label; for
        // example, marriage 2 shows unmarried and sex 0 shows female.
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
    }

    //证候治拟
    public void syndrome() {
        titile.setText("证属治拟");
        txtPerName.setText("证属");
        txtPerName2.setText("治拟");
        // A null record or a null field leaves that edit box as it is; the "" + prefix turns the
        // stored value into a String.
        if (sql_inquiry != null) {
            if (sql_inquiry.conclusion != null) {
                edit.setText("" + sql_inquiry.conclusion);
            }
            if (sql_inquiry.cure_fitting != null) {
                edit1.setText("" + sql_inquiry.cure_fitting);
            }
        }
        // The listener is reassigned on every response, and only the latest one stays attached; it
        // saves the current text of both boxes under number.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQL_inquiry.saveInquiryFitting(Begin_Inquiry_Syndrome_Activity.this, number, edit.getText().toString(), edit1.getText().toString());
                // finish() only schedules the close, so saveCase with the case flag "1" still runs
                // after it.
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_Syndrome_Activity.this, number, "1");
            }
        });
    }

    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }
}
