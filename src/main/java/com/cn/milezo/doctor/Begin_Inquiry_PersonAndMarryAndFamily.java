/*
 * Shows one free-text section of a patient's inquiry record, chosen by the "type" intent extra,
 * lets the doctor edit it, and saves it to the local SQL_inquiry store. afterOnCreate reads the
 * extras and requests the patient's details from Api.service() on an IO thread, with the result
 * delivered on the main thread to onReceive. onReceive dispatches on type to one section method,
 * then fills the patient summary labels. Each section method pre-fills the edit box from the
 * stored row for the patient number and installs the submit handler. The submit button therefore
 * does nothing until the details response arrives, and the subscription is disposed in onDestroy.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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

@LayoutId(R.layout.activity_begin_inquiry_perandmarry)
public class Begin_Inquiry_PersonAndMarryAndFamily extends BaseLangActivity {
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
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;

    /**
     * Section selector from the intent: "1" personal history, "2" auxiliary examination, "3"
     * family history, "4" present illness, "5" past history, "6" pulse.
     */
    String type;
    /**
     * Patient number from the intent; it is the key for the patientDetails request and for every
     * SQL_inquiry read and save in this activity.
     */
    String number;
    String index;

    UserBean userBean;
    /**
     * Kept from onSubscribe so that onDestroy can cancel a request that is still running.
     */
    Disposable disposable;
    /**
     * Latest patient details, assigned at the start of onReceive.
     */
    PatientInfoBean data;
    InquiryStartBean bean;

    /**
     * Back button handler, wired through the _ViewBinding class; it closes the screen without
     * saving the box.
     */
    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    /**
     * Reads the extras before the request because patientDetails needs number and userBean._id, so
     * a UserBean must be available from DataShare at this point.
     */
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        number = getIntent().getStringExtra("number");
        userBean = DataShare.getSerializableObject(UserBean.class);
        index = getIntent().getStringExtra("index");
        bean = (InquiryStartBean) getIntent().getSerializableExtra("object");
        // The request runs on the IO scheduler and is observed on the main thread, so onReceive
        // can update views directly; a failure goes to onReceive(Throwable), and completion does
        // nothing.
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
        // The right-hand title action becomes a "清空" button that only empties the edit box;
        // nothing stored changes until submit.
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("清空");
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText("");
            }
        });
    }

    /**
     * Handles the details response: first the section chosen by type, then the summary labels from
     * the bean.
     */
    public void onReceive(PatientInfoBean bean) {
        data = bean;
        // A String switch compares with equals, so type must match exactly; for example, "4"
        // selects NowHistory. Any other value skips every section, which leaves the title unset
        // and submit without a handler.
        switch (type) {
            case "1":
                person();
                break;
            case "2":
                marry();
                break;
            case "3":
                family();
                break;
            case "4":
                NowHistory();
                break;
            case "5":
                PastHistory();
                break;
            case "6":
                pulse();
                break;
        }

        txtPatientName.setText(bean.name);
        txtPatientAge.setText("年龄" + "  " + bean.age);
        // Each flag counts as set only when it equals 1. Any other value, such as 0 or 2, shows
        // the negative label; for example, marriage 0 gives "婚否  未婚".
        if (bean.marriage == 1) {
            txtPatientIsMarry.setText("婚否" + "  " + "已婚");
        } else {
            txtPatientIsMarry.setText("婚否" + "  " + "未婚");
        }
        if (bean.sex == 1) {
            txtPatientSex.setText("性别" + "  " + "男");
        } else {
            txtPatientSex.setText("性别" + "  " + "女");
        }
        if (bean.pregnant == 1) {
            txtPatientBirth.setText("生育" + "  " + "已育");
        } else {
            txtPatientBirth.setText("生育" + "  " + "未育");
        }
    }

    //个人史
    public void person() {
        // Personal history: pre-fills from personal_history of the row for number, and leaves the
        // box as it is when there is no row or no value.
        titile.setText("个人史");
        txtPerName.setText("个人史");
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.personal_history != null) {
                edit.setText(sql_inquiry.personal_history + "");
            }
        }
        // Submit saves the box text, even if empty, closes the screen and marks the case with "1";
        // saveCase still runs after finish() because finish only requests the close and the
        // handler runs to its end.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveInquiryPersonal(Begin_Inquiry_PersonAndMarryAndFamily.this, number, edit.getText().toString());
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_PersonAndMarryAndFamily.this, number, "1");
            }
        });
    }

    //辅助检查
    public void marry() {
        // Type "2" handler: reads and saves the auxiliary examination text kept in the auxiliary
        // field.
        titile.setText("辅助检查");
        txtPerName.setText("辅助检查");
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.auxiliary != null) {
                edit.setText(sql_inquiry.auxiliary + "");
            }
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveInquiryAuxiliary(Begin_Inquiry_PersonAndMarryAndFamily.this, number, edit.getText().toString());
                finish();
                // Reads the row back after the save and logs the stored auxiliary value.
                SQL_inquiry sj = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
                Log.i("小c", "辅助检查" + sj.auxiliary);
                SQL_inquiry.saveCase(Begin_Inquiry_PersonAndMarryAndFamily.this, number, "1");
            }
        });
    }

    //家族史
    public void family() {
        titile.setText("家族史");
        txtPerName.setText("家族史");
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.family_history != null) {
                edit.setText(sql_inquiry.family_history + "");
            }
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveInquiryFamily(Begin_Inquiry_PersonAndMarryAndFamily.this, number, edit.getText().toString());
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_PersonAndMarryAndFamily.this, number, "1");
            }
        });
    }

    /**
     * Present illness: pre-fills from present_illness_symptom, then visitIllness repeats the same
     * lookup and sets the same text again.
     */
    public void NowHistory() {
        titile.setText("现病史");
        txtPerName.setText("现病史");
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.present_illness_symptom != null) {
                edit.setText(sql_inquiry.present_illness_symptom + "");
            }
        }
        visitIllness();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveInquiryPresent_illness(Begin_Inquiry_PersonAndMarryAndFamily.this, number, edit.getText().toString());
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_PersonAndMarryAndFamily.this, number, "1");
            }
        });
    }

    /**
     * Past history: pre-fills from past_illness, then visitPastIllness repeats the same lookup
     * before submit is wired to saveInquiryPast_illness.
     */
    public void PastHistory() {
        titile.setText("既往史");
        txtPerName.setText("既往史");
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.past_illness != null) {
                edit.setText(sql_inquiry.past_illness + "");
            }
        }
        visitPastIllness();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveInquiryPast_illness(Begin_Inquiry_PersonAndMarryAndFamily.this, number, edit.getText().toString());
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_PersonAndMarryAndFamily.this, number, "1");
            }
        });
    }

    /**
     * Pulse: reads and saves the llqf_pulse field with the same pre-fill and submit steps as the
     * other sections.
     */
    public void pulse() {
        titile.setText("脉象");
        txtPerName.setText("脉象");
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.llqf_pulse != null) {
                edit.setText(sql_inquiry.llqf_pulse + "");
            }
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_inquiry.saveInquiryllqf_pulse(Begin_Inquiry_PersonAndMarryAndFamily.this, number, edit.getText().toString());
                finish();
                SQL_inquiry.saveCase(Begin_Inquiry_PersonAndMarryAndFamily.this, number, "1");
            }
        });
    }

    /**
     * Sets the box from the stored present_illness_symptom for number only when both a row and a
     * value exist.
     */
    public void visitIllness() {
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.present_illness_symptom != null) {
                edit.setText(sql_inquiry.present_illness_symptom + "");
            }
        }
    }

    /**
     * Sets the box from the stored past_illness for number only when both a row and a value exist.
     */
    public void visitPastIllness() {
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_PersonAndMarryAndFamily.this, number);
        if (sql_inquiry != null) {
            if (sql_inquiry.past_illness != null) {
                edit.setText(sql_inquiry.past_illness + "");
            }
        }
    }

    /**
     * Error path of the details request: it passes the error's text to D.show. No section is set
     * up, so submit stays without a handler.
     */
    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    /**
     * Disposes the details subscription, if onSubscribe has run, so that a late response cannot
     * reach onReceive after destruction; the superclass teardown then follows.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
