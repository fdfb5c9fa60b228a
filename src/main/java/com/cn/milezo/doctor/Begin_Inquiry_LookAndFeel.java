/*
 * Loads one patient's details from a remote service and shows their name, age, marriage, sex and
 * childbirth status. It also restores seven free-text findings from a local SQL_inquiry record and
 * saves them back on submit. The request and the local lookup both use the "number" intent extra,
 * and the request also uses the stored UserBean's _id. Tapping any of the seven fields builds an
 * input dialog prefilled with that field's text, and dismissing the dialog copies its content back
 * into the field. The subscription's Disposable is kept in a field so onDestroy can cancel a
 * request that is still running.
 */
package com.cn.milezo.doctor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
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

@LayoutId(R.layout.activity_begin_inquiry_lookandfeel)
public class Begin_Inquiry_LookAndFeel extends BaseLangActivity {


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
    @BindView(R.id.edt)
    TextView edt;
    @BindView(R.id.edt1)
    TextView edt1;
    @BindView(R.id.edt2)
    TextView edt2;
    @BindView(R.id.edt4)
    TextView edt4;
    @BindView(R.id.edt5)
    TextView edt5;
    @BindView(R.id.edt6)
    TextView edt6;
    @BindView(R.id.edt_patient_content)
    TextView edtPatientContent;
    @BindView(R.id.submit)
    Button submit;

    String number;
    UserBean userBean;
    Disposable disposable;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("望闻切");
        // Read from DataShare before the request is built, because the request needs its _id.
        userBean = DataShare.getSerializableObject(UserBean.class);
        // Key for both the remote patient request and the local SQL_inquiry lookup; getStringExtra
        // returns null when the extra is absent.
        number = getIntent().getStringExtra("number");

        // The request runs on an io thread and its results arrive on the main thread, so both
        // onReceive overloads can update views directly.
        Api.service().patientDetails(userBean._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can dispose the subscription if the activity closes
                        // before a result arrives.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors go to the Throwable overload, which only displays ex.toString()
                        // through D.show; the patient labels keep their layout text.
                        onReceive(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("清空");
        // Clearing empties only the seven displayed fields; the stored record stays unchanged
        // until submit writes the empty strings.
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt.setText("");
                edt1.setText("");
                edt2.setText("");
                edt4.setText("");
                edt5.setText("");
                edt6.setText("");
                edtPatientContent.setText("");
            }
        });


        // When a record exists for this number, its lastActivity is set to this class's name and
        // persisted through update before the fields are filled from it.
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry != null) {
            sql_inquiry.lastActivity = getClass().getName();
            BaseInitAppcation.getDb(getBaseContext()).update(sql_inquiry);

            // Each stored value is copied only when non-null, so a null column leaves the layout's
            // own text in place; the "" + prefix turns the value into a String.
            if (sql_inquiry.llqf_look_all != null) {
                edt.setText("" + sql_inquiry.llqf_look_all);
            }

            if (sql_inquiry.llqf_look != null) {
                edt1.setText("" + sql_inquiry.llqf_look);
            }

            if (sql_inquiry.llqf_feel_listen != null) {

                edt2.setText("" + sql_inquiry.llqf_feel_listen);
            }


            if (sql_inquiry.llqf_feel != null) {
                edt4.setText("" + sql_inquiry.llqf_feel);
            }

            if (sql_inquiry.llqf_question != null) {
                edt5.setText("" + sql_inquiry.llqf_question);
            }

            if (sql_inquiry.llqf_question_pulse != null) {
                edt6.setText("" + sql_inquiry.llqf_question_pulse);
            }

            if (sql_inquiry.llqf_conclusion != null) {
                edtPatientContent.setText("" + sql_inquiry.llqf_conclusion);
            }
        }


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });

    }


    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Still null if onSubscribe never ran, hence the check.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Each flag is compared with 1, and every other value, including 0, selects the second label.
     * For example, marriage 0, sex 1 and pregnant 2 show the unmarried, male and not-given-birth
     * texts.
     */
    public void onReceive(PatientInfoBean bean) {
        try {
            txtPatientName.setText(bean.name);
            txtPatientAge.setText("年龄" + "  " + bean.age);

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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All seven texts are saved first, then finish is called. finish does not end this method, so
     * the emptiness check below still runs.
     */
    public void commit() {
        SQL_inquiry.saveInquiryFeel(this, number, edt.getText().toString(),
                edt1.getText().toString(),
                edt2.getText().toString(),
                edt4.getText().toString(),
                edt5.getText().toString(),
                edt6.getText().toString(),
                edtPatientContent.getText().toString());
        finish();

        // saveCase is called with "1" when at least one field is non-empty. For example, only edt5
        // filled gives true; all seven empty skips it, leaving just the saveInquiryFeel write.
        if(!"".equals(edt.getText().toString())||
                !"".equals(edt1.getText().toString())||
                !"".equals(edt2.getText().toString())||
                !"".equals(edt4.getText().toString())||
                !"".equals(edt5.getText().toString())||
                !"".equals(edt6.getText().toString())||
                !"".equals(edtPatientContent.getText().toString())){

            SQL_inquiry.saveCase(this, number, "1");

        }
    }

    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    /**
     * Each field id maps to a dialog title, the field's current text and a hint string;
     * edt_patient_content gets an empty hint.
     */
    @OnClick({R.id.edt_patient_content, R.id.edt, R.id.edt1, R.id.edt2, R.id.edt4, R.id.edt5,R.id.edt6})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.edt_patient_content:
                createPutInDialog("四诊小结", edtPatientContent.getText().toString(),"",edtPatientContent);
                break;
            case R.id.edt:
                createPutInDialog("舌质", edt.getText().toString(), "神志、精神、目色、面色、形体、步履、身形",edt);
                break;
            case R.id.edt1:
                createPutInDialog("舌苔", edt1.getText().toString(), "\u2f86质、\u2f86苔、\u2f86动、\u2f86下络脉，头发、眉毛、\u2f6a肤",edt1);
                break;
            case R.id.edt2:
                createPutInDialog("听", edt2.getText().toString(), "语言、呼吸、咳嗽、呕吐、腹声、儿啼声、嗳气、",edt2);
                break;
            case R.id.edt4:
                createPutInDialog("嗅", edt4.getText().toString(), "\u2f1d、鼻、身体气味，\u2f24小便、经带\u2f53味",edt4);
                break;
            case R.id.edt5:
                createPutInDialog("脉象", edt5.getText().toString(), "左右、寸、关、尺，或浮、中、沉脉，浮、沉、" +
                        "迟、数、洪、微、细、散、虚、实、滑、涩、长、短、弦、芤" +
                        "、紧、缓、革、牢、弱、濡、伏、动、促、结、代、疾、绝、草", edt5);
                break;
            case R.id.edt6:
                createPutInDialog("按诊", edt6.getText().toString(), "头、口、眼、耳、鼻、咽喉、颈、项、胸、腹、虚里、" +
                        "腰、肾、脊柱、关节、四肢、腧穴", edt6);
                break;
        }
    }

    /**
     * The dismiss listener writes dialog.getContent() into tv, so whatever the dialog holds at
     * dismissal replaces the field's text.
     */
    private void createPutInDialog(String title, String content, String msg,TextView tv) {
        MedicineEdixtextPutInDialog dialog = new MedicineEdixtextPutInDialog(this);
        dialog.setTitile(title);
        dialog.setContent(content);
        dialog.setMsg(msg);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                tv.setText(dialog.getContent());
            }
        });
    }

}
