/*
 * Shows a patient's basic details for an inquiry number and lets the doctor type a problem, pick
 * one of two mutually exclusive checkboxes and send it either to stop or to continue.
 * afterOnCreate reads the number from the intent and the user from DataShare. It then starts a
 * details request, whose result fills the header views through onReceive, and wires the checkboxes
 * and both send buttons. Both send paths read the shared fields number and is_join and a local
 * SQL_inquiry record. They differ in the last argument given to commitProblem, and the stop path
 * also emits two close events.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/**
 * Every BindView id below must exist in the layout this activity shows, with the declared widget
 * type, because the binding class looks each one up as required.
 */
@LayoutId(R.layout.activity_inquiry_problem)
public class Begin_Inquiry_Problems_Activity extends BaseLangActivity {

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
    @BindView(R.id.txt_patient_phone)
    TextView txtPatientPhone;
    @BindView(R.id.txt_patient_time)
    TextView txtPatientTime;
    @BindView(R.id.txt_patient_adress)
    TextView txtPatientAdress;
    @BindView(R.id.edt_patient_content)
    EditText edtPatientContent;
    @BindView(R.id.check_1)
    CheckBox check1;
    @BindView(R.id.check_2)
    CheckBox check2;
    @BindView(R.id.stop_inquiry)
    TextView stopInquiry;
    @BindView(R.id.commit_inquiry)
    TextView commitInquiry;
    /**
     * userBean supplies the _id for the details request. disposable holds only that request, so
     * onDestroy can cancel it.
     */
    UserBean userBean;
    Disposable disposable;
    /**
     * number comes from the intent extra and is used both for the remote details and for the local
     * SQL_inquiry record lookup.
     */
    String number;
    /**
     * is_join goes with every problem sent. It starts at 0, becomes 1 when check1 is checked, and
     * becomes 0 when check2 is checked. It keeps its last value if the user only unchecks a box.
     */
    int is_join = 0;


    /**
     * The binding class attaches this through a debounced listener on action_back. Leaving here
     * only finishes the screen and sends nothing.
     */
    @OnClick(R.id.action_back)
    public void action_back(View view){
        finish();
    }


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("遇到问题");
        // If the extra is missing, number is null, and it is passed unchanged into both the
        // details request and the record lookup.
        number = getIntent().getStringExtra("number");
        userBean = DataShare.getSerializableObject(UserBean.class);

        // The request runs on the io scheduler and the result comes back on the main thread,
        // because onReceive writes to views. The call is disposed when the screen closes.
        Api.service()
                .patientDetails(userBean._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Kept so that onDestroy can dispose this request. The commit requests
                        // below do not store theirs.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull PatientInfoBean patientInfoBean) {
                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        onReceive(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The two checkboxes act as a pair. For example, checking check1 sets is_join to 1 and
        // runs check2.setChecked(false). That fires check2's listener, which sees check2 unchecked
        // and does nothing, so is_join stays 1 and no loop occurs.
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (check1.isChecked()){
                    check2.setChecked(false);
                    is_join = 1;
                }
            }
        });

        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (check2.isChecked()){
                    check1.setChecked(false);
                    is_join = 0;
                }
            }
        });

        stopInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text blocks sending with a prompt; text made only of spaces passes this
                // test.
                if (edtPatientContent.getText().toString().equals("")){
                    D.test("请输入问题");
                    return;
                }else {

                    // Stop path: sends with a last argument of 1, then finishes and emits two
                    // named events through Apollo. finish runs as soon as the request is started,
                    // not when it completes.
                    commitProblems_stop();

                    finish();
                    Apollo.emit("send_close_begin_inquiry");
                    Apollo.emit("send_close_patient_details");
                }
            }
        });

        commitInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtPatientContent.getText().toString().equals("")){
                    D.test("请输入问题");
                    return;
                }else {
                    // Continue path: sends with a last argument of 2 and closes only this screen,
                    // with no events emitted.
                    commitProblems();
                    finish();
                }
            }
        });

    }



    /**
     * Fills the header from the details response. Address and mobile are joined to an empty
     * string, so a null value appears as the text null instead of throwing.
     */
    public void onReceive(PatientInfoBean bean) {
        txtPatientName.setText(bean.name);

        txtPatientAge.setText("年龄  "+bean.age);

        txtPatientAdress.setText(""+bean.address);

        txtPatientTime.setText(bean.serverDate);

        txtPatientPhone.setText("" + bean.mobile);

        // Only the value 1 selects married, male or has children; any other value, 0 included,
        // gives the opposite label.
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

    /**
     * Shows the throwable's toString through D.show. The details request and both commit requests
     * send their errors here.
     */
    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }


    /**
     * Sends the problem with the last argument 2, meaning continue. Nothing is sent if no local
     * record with a begin_time exists for number. The caller still finishes the screen, and
     * request errors are shown as the throwable's text.
     */
    public void commitProblems(){
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this,number);
        if(sql_inquiry != null && sql_inquiry.begin_time != null){
            Api.service()
                    .commitProblem(number,edtPatientContent.getText().toString(),sql_inquiry.begin_time,is_join,2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull Object patientInfoBean) {
                            D.show("问题已提交");
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            onReceive(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Same steps as commitProblems except that the last argument to commitProblem is 1; the stop
     * button uses this one.
     */
    public void commitProblems_stop(){
        // A local record with a begin_time is required. Without one, the stop button still
        // finishes and emits its close events, but nothing is sent.
        SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(this,number);
        if(sql_inquiry != null && sql_inquiry.begin_time != null){
            Api.service()
                    .commitProblem(number,edtPatientContent.getText().toString(),sql_inquiry.begin_time,is_join,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull Object patientInfoBean) {
                            D.show("问题已提交");
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            onReceive(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Only the details request is cancelled. disposable is still null if onSubscribe never
        // ran, hence the check.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
