/*
 * Shows one patient's details from the server and, when the intent's type extra is "1", lets the
 * doctor enter allergy, chronic and contagious-disease history, plus menstrual history when the
 * sex code is not 1. afterOnCreate reads the intent extras and the stored UserBean, then starts an
 * asynchronous patientDetails request whose result reaches onReceive on the main thread. onReceive
 * stores the bean in data before calling pastHistory, because pastHistory, visitpastHistory and
 * the submit listener all read data.sex. visitpastHistory reloads earlier answers from the local
 * SQL_inquiry record for the same number, and submit writes them back. The subscription is kept in
 * disposable so that onDestroy can cancel it.
 */
package com.cn.milezo.doctor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.MedicineEdixtextPutInDialog;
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

/**
 * 开始问诊   既往史 / 症状
 */
@Deprecated
@LayoutId(R.layout.activity_begin_inquiry_pastandnow)
public class Begin_Inquiry_PastAndNow_Activity extends BaseLangActivity {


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

    // 患者信息
    @BindView(R.id.txt_patient_name)
    TextView txtPatientName;  // 姓名
    @BindView(R.id.txt_patient_isMarry)
    TextView txtPatientIsMarry; // 婚否
    @BindView(R.id.txt_patient_sex)
    TextView txtPatientSex;      // 性别
    @BindView(R.id.txt_patient_Birth)
    TextView txtPatientBirth;  // 生育
    @BindView(R.id.txt_patient_age)
    TextView txtPatientAge;   // 年龄


    @BindView(R.id.txt_past_name)
    TextView txtPastName;    // 既往史
    @BindView(R.id.txt_tit1)
    TextView txtTit1;    // 过敏史
    @BindView(R.id.txt_tit2)
    TextView txtTit2;   //  慢性病史
    @BindView(R.id.txt_tit3)
    TextView txtTit3;   //  传染病史
    @BindView(R.id.txt_tit4)
    TextView txtTit4;   //  月经史
    @BindView(R.id.lay_menstruation)
    LinearLayout layMenstruation;


    @BindView(R.id.edit_menstruation)
    TextView editMenstruation;   // 月经史
    @BindView(R.id.edit1)
    TextView edit1;
    @BindView(R.id.edit2)
    TextView edit2;
    @BindView(R.id.edit3)
    TextView edit3;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;


    // "1" 表示既往史
    String type;
    /**
     * Server response for the patient; it stays null until onReceive runs, so code that reads
     * data.sex must run after that.
     */
    PatientInfoBean data;
    /**
     * Comes from the intent's number extra and is the key for the server request and for every
     * SQL_inquiry read and write.
     */
    String number;
    InquiryStartBean bean;
    String present_illness;
    String index;
    UserBean userBean;
    /**
     * Set in onSubscribe so onDestroy can cancel a request that is still in flight.
     */
    Disposable disposable;


    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // "1" selects the past-history labels and flow; any other value gets the symptom labels in
        // onClick and skips pastHistory.
        type = getIntent().getStringExtra("type");
        // The stored user's _id is sent with the patient number in the details request.
        userBean = DataShare.getSerializableObject(UserBean.class);
        number = getIntent().getStringExtra("number");
        index = getIntent().getStringExtra("index");
        // The request runs on the io scheduler and is observed on the main thread, so both
        // onReceive overloads may touch views directly.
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
                        // Errors go to the Throwable overload of onReceive, so pastHistory is not
                        // run and data stays null.
                        onReceive(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The right title text acts as a clear button: it empties the four input fields on screen,
        // and the stored record changes only if submit is pressed afterwards.
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("清空");
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit1.setText("");
                edit2.setText("");
                edit3.setText("");
                editMenstruation.setText("");
            }
        });
    }


    // 询问既往史
    public void pastHistory() {
        titile.setText("既往史");
        txtPastName.setText("既往史");
        txtTit1.setText("过敏史");
        txtTit2.setText("慢性病史");
        txtTit3.setText("传染病史");
        // Sex code 1 hides the menstrual section. GONE removes the layout from the flow, while
        // INVISIBLE on the field keeps its space.
        if (data.sex == 1) {
            layMenstruation.setVisibility(View.GONE);
            editMenstruation.setVisibility(View.INVISIBLE);
        } else {
            layMenstruation.setVisibility(View.VISIBLE);
            editMenstruation.setVisibility(View.VISIBLE);
            txtTit4.setText("月经史");
        }

        // Loads saved answers before the submit listener is attached, so reopening the screen
        // shows what was entered last time.
        visitpastHistory();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For sex code 1 the menstrual value is saved as an empty string, whatever the
                // hidden field holds.
                if (data.sex == 1) {
                    SQL_inquiry.saveInquiryMedical_illness(Begin_Inquiry_PastAndNow_Activity.this,
                            number,
                            edit1.getText().toString(),
                            edit2.getText().toString(),
                            edit3.getText().toString(), "");
                    finish();
                    // saveCase is marked with "1" only when at least one field has text. For
                    // example, with all three fields empty the history row is still saved but
                    // saveCase is not called.
                    if (!"".equals(edit1.getText().toString())
                            || !"".equals(edit2.getText().toString())
                            || !"".equals(edit3.getText().toString())) {
                        SQL_inquiry.saveCase(
                                Begin_Inquiry_PastAndNow_Activity.this,
                                number,
                                "1");
                    }
                } else {

                    SQL_inquiry.saveInquiryMedical_illness(Begin_Inquiry_PastAndNow_Activity.this,
                            number,
                            edit1.getText().toString(),
                            edit2.getText().toString(),
                            edit3.getText().toString(),
                            editMenstruation.getText().toString());
                    finish();
                    // Same rule as above, but the menstrual field also counts, so text in it alone
                    // is enough to call saveCase.
                    if (!"".equals(edit1.getText().toString())
                            || !"".equals(edit2.getText().toString())
                            || !"".equals(edit3.getText().toString())
                            || !"".equals(editMenstruation.getText().toString())) {
                        SQL_inquiry.saveCase(Begin_Inquiry_PastAndNow_Activity.this,
                                number,
                                "1");
                    }
                }

            }
        });
    }

    /**
     * 查询既往史
     */
    public void visitpastHistory() {
        // A null result means no saved record exists for this number, and the fields keep their
        // current text.
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry != null) {
            // 更新数据最后界面为 现在这个
            sql_inquiry.lastActivity = this.getClass().getName();
            sql_inquiry.intentType = type;
            BaseInitAppcation.getDb(getBaseContext()).update(sql_inquiry);
            // Null values leave the field unchanged; appending "" turns the stored value into
            // text.
            if (sql_inquiry.allergic_history != null) edit1.setText(sql_inquiry.allergic_history + "");
            if (sql_inquiry.medical_history_chronic != null) edit2.setText(sql_inquiry.medical_history_chronic + "");
            if (sql_inquiry.medical_history_contagion != null)
                edit3.setText(sql_inquiry.medical_history_contagion + "");
            // Menstrual history is restored only for patients whose sex code is not 1, matching
            // the field hidden in pastHistory.
            if (data.sex != 1 && sql_inquiry.medical_history_menst != null)
                editMenstruation.setText(sql_inquiry.medical_history_menst + "");
        }
    }


    // 填充数据
    public void onReceive(PatientInfoBean bean) {
        // Must be assigned before pastHistory runs, since that method reads data.sex.
        this.data = bean;
        if (type.equals("1"))
            pastHistory();
        txtPatientName.setText(bean.name);

        txtPatientAge.setText("年龄  " + bean.age);
        // Each flag maps code 1 to the first label and every other value to the second, so
        // marriage 0 or 2 both show unmarried.
        if (bean.marriage == 1) txtPatientIsMarry.setText("婚否  已婚");
        else
            txtPatientIsMarry.setText("婚否  未婚");
        if (bean.sex == 1) txtPatientSex.setText("性别  男");
        else
            txtPatientSex.setText("性别  女");
        if (bean.pregnant == 1) txtPatientBirth.setText("生育  已育");
        else txtPatientBirth.setText("生育  未育");


    }

    /**
     * Failures are only shown through D.show; the patient labels stay empty.
     */
    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click methods to this activity's views after the
        // superclass has set up the activity.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit_menstruation})
    public void onClick(View view) {
        // Dialog titles depend on type: "1" gives the three history labels, and any other value
        // gives symptoms, onset course and treatment course.
        switch (view.getId()) {
            case R.id.edit1: // 过敏史
                createPutInDialog(type.equals("1") ? "过敏史" : "症状", edit1.getText().toString(), edit1);
                break;
            case R.id.edit2: //慢性病
                createPutInDialog(type.equals("1") ? "慢性病史" : "发病过程", edit2.getText().toString(), edit2);
                break;
            case R.id.edit3: // 传染病
                createPutInDialog(type.equals("1") ? "传染病史" : "治疗经过", edit3.getText().toString(), edit3);
                break;
            case R.id.edit_menstruation: //月经史
                createPutInDialog("月经史", editMenstruation.getText().toString(), editMenstruation);
                break;
        }
    }

    /**
     * Builds an input dialog prefilled with the field's current text and with its message view
     * hidden, and copies the edited content back into the field when the dialog is dismissed.
     */
    private void createPutInDialog(String title, String content, TextView tv) {
        MedicineEdixtextPutInDialog dialog = new MedicineEdixtextPutInDialog(this);
        dialog.setTitile(title);
        dialog.setContent(content);
        dialog.getTvMsg().setVisibility(View.INVISIBLE);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Whatever the dialog holds at dismissal replaces the field's text, including an
                // empty value.
                tv.setText(dialog.getContent());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending response from reaching onReceive after the activity's views
        // are gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
