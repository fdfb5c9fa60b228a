/*
 * Shows one medical case record read-only: patient details, the case's clinical text fields, the
 * signing doctor's picture, and a link to its prescription. afterOnCreate reads the case number
 * and doctor id from the Intent, falling back to the signed-in user's id. It then requests patient
 * details, whose result and error go to the onReceive overloads on the main thread, and asks for
 * the case info, tagged for the method marked "case_info". The patient record kept in data gates
 * the prescription link in onClick, and a non-error "medicine_submit" event closes the screen.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.InquiryBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_begin_inquiry_preciew)
public class Inquiry_Preview_Activity extends BaseLangActivity {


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
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.txt_describe)
    TextView txtDescribe;
    @BindView(R.id.txt_present_illness)
    TextView txtPresentIllness;
    @BindView(R.id.text_past_illness)
    TextView textPastIllness;
    @BindView(R.id.txt_tongue_coating)
    TextView txt_tongue_coating;
    @BindView(R.id.txt_tongue_quality)
    TextView txt_tongue_quality;
    @BindView(R.id.txt_marital_history)
    TextView txtMaritalHistory;
    @BindView(R.id.txt_first_conclusion)
    TextView txtFirstConclusion;
    @BindView(R.id.txt_first_analyse)
    TextView txtFirstAnalyse;
    @BindView(R.id.txt_diagnose)
    TextView txtDiagnose;
    @BindView(R.id.txt_doctore_advice)
    TextView txtDoctoreAdvice;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.txt_doctor_time)
    TextView txtDoctorTime;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.txt_physical1)
    TextView txtPhysical1;
    @BindView(R.id.txt_physical3)
    TextView txtPhysical3;
    @BindView(R.id.txt_physical5)
    TextView txtPhysical5;
    @BindView(R.id.txt_physical2)
    TextView txtPhysical2;
    @BindView(R.id.txt_physical4)
    TextView txtPhysical4;
    @BindView(R.id.txt_llqf_pulse)
    TextView txt_llqf_pulse;
    @BindView(R.id.back)
    ImageView back;
    UserBean userBean;
    @BindView(R.id.tv_linchangzhenduan)
    TextView tvLinchangzhenduan;
    @BindView(R.id.img_doctor_name)
    ImageView imgDoctorName;
    @BindView(R.id.txt_tuina)
    TextView txtTuina;
    @BindView(R.id.txt_personal_tizhi)
    TextView txtPersonalTizhi;
    @BindView(R.id.ll_tizhi)
    LinearLayout llTizhi;
    @BindView(R.id.txt_about_number)
    TextView txtAboutNumber;
    @BindView(R.id.txt_conclusion)
    TextView txtConclusion;
    @BindView(R.id.txt_llqf_cure_fitting)
    TextView txtLlqfCureFitting;
    private InquiryBean bean;
    String number;
    String doctorId;
    /**
     * Patient record from patientDetails; stays null until it arrives or if the request fails, and
     * onClick relies on that to ignore taps on look.
     */
    PatientInfoBean data;



    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {


        // The signed-in user's record, used below when the Intent carries no "id" extra.
        userBean = DataShare.getSerializableObject(UserBean.class);

        number = getIntent().getStringExtra("number");
        // When the caller passes an "id" extra it becomes the doctor id; otherwise the signed-in
        // user's _id is used.
        if(getIntent().getStringExtra("id")!=null){
            doctorId = getIntent().getStringExtra("id");
        }else {
            doctorId = userBean._id;
        }


        titile.setText("病历详情");

        // Hidden so the screen offers no submit action; only the look link and back respond to
        // taps.
        submit.setVisibility(View.GONE);
        // The request runs on the io scheduler and delivers on the main thread, since the
        // callbacks set view text.
        Api.service().patientDetails(doctorId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PatientInfoBean patientInfoBean) {

                        onReceive(patientInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // e is typed Throwable, so overload resolution picks onReceive(Object),
                        // not onReceive(Exception); that method then shows the error text because
                        // its argument is a Throwable.
                        onReceive(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });



        // The "case_info" tag passed to the transformer matches the @Receive on
        // onReceive(InquiryBean), which is where the case result is expected to arrive.
        Api.service().caseInfo(number)
                .compose(AsHttp.<InquiryBean>transformer("case_info"));

        // Appending "" turns a null number into the text "null" instead of passing null.
        txtAboutNumber.setText(number+"");

    }

    /**
     * Fills the case section. Each field is set in its own try block so one bad value, such as a
     * null sub-object or a list shorter than the index read, is logged and skipped while the rest
     * still show. The case number on the next line sits outside any try and runs first.
     */
    @Receive("case_info")
    public void onReceive(final InquiryBean bean){
        this.bean = bean;

        tvLinchangzhenduan.setText(bean.myCase.case_number+"");

        try {
            txtDescribe.setText(bean.myCase.describe);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            txtPresentIllness.setText(bean.myCase.present_illness);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only String values are shown; any other type, including null, leaves the view's text
            // as laid out.
            if(bean.myCase.medical_history instanceof  String )
            textPastIllness.setText(bean.myCase.medical_history+"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // llqf_look is read by position: item 0 becomes tongue quality and item 1 tongue
            // coating. A one-item list fills the first and logs an IndexOutOfBoundsException for
            // the second.
            txt_tongue_quality.setText(bean.myCase.llqf_look.get(0));

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            txt_tongue_coating.setText(bean.myCase.llqf_look.get(1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            txt_llqf_pulse.setText(bean.myCase.llqf_question.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            txtMaritalHistory.setText(bean.myCase.auxiliary);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            txtConclusion.setText(bean.myCase.conclusion);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            txtLlqfCureFitting.setText(bean.myCase.cure_fitting);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(bean.myCase.first_conclusion instanceof  String )
                txtFirstConclusion.setText(bean.myCase.first_conclusion+"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(bean.myCase.first_analyse instanceof  String )
                txtFirstAnalyse.setText(bean.myCase.first_analyse+"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Appending "" turns a null treatment_measure into "null"; the same holds for the next
            // two fields.
            txtDiagnose.setText(bean.myCase.treatment_measure+""+"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            txtTuina.setText(bean.myCase.diagnose_massage+"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            txtDoctoreAdvice.setText(bean.myCase.doctore_advice+"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ImageLoadTools.displayCircleImageView(bean.signedPicture,imgDoctorName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The constitution row is shown only for a non-empty corporeity; null or "" hides it.
        if(!TextUtils.isEmpty(bean.myCase.corporeity)) {
            llTizhi.setVisibility(View.VISIBLE);
            txtPersonalTizhi.setText(bean.myCase.corporeity);
        }else{
            llTizhi.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the patient section and keeps the record in data for the prescription link. Flags are
     * compared to 1 only: marriage 1 shows married, and 0, 2 or any other value shows unmarried.
     * sex and pregnant follow the same rule.
     */
    public void onReceive(PatientInfoBean bean) {


        txtPatientName.setText(bean.name);
        txtPatientAge.setText(bean.age + "");
        data = bean;


        if (bean.marriage == 1) {
            txtPatientIsMarry.setText("已婚");
        } else {
            txtPatientIsMarry.setText("未婚");
        }

        if (bean.sex == 1) {
            txtPatientSex.setText("男");
        } else {
            txtPatientSex.setText("女");
        }

        if (bean.pregnant == 1) {
            txtPatientBirth.setText("已育");
        } else {
            txtPatientBirth.setText("未育");
        }


        txtPatientPhone.setText("" + bean.mobile);
        // Appointment shown as serverDate, two spaces, then timeSlot.
        txtDoctorTime.setText( bean.serverDate + "  "+ bean.timeSlot);

    }


    public void onReceive(Exception ex){
        D.show(ex.toString());
    }

    /**
     * Wired by the binding class to both action_back and look; the view id picks the branch.
     */
    @OnClick({R.id.action_back,R.id.look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.look:
                // Taps before patient details arrive, or after that request failed, do nothing.
                if (data == null) {
                    break;
                }
                // A prescription value of 0 shows the no-prescription message instead of
                // navigating. Any other value opens the medicine details for this case number with
                // "1".
                if (data.prescription==0){
                    D.show("该病历未开具处方");
                }else {
                    IntentUtils.goto_MedicineDetails(this, number, "1");
                }

                break;
            case R.id.action_back:
                finish();
                break;
        }
    }


    /**
     * Handles "medicine_submit" events and also the patientDetails error path. A Throwable shows
     * its text and keeps the screen open. Anything else emits "send_close_inquiry" to other
     * listeners and closes this screen.
     */
    @Receive("medicine_submit")
    public void onReceive(Object bean){
        if(bean instanceof Throwable){
            D.show(bean.toString());

        }else{
            Apollo.emit("send_close_inquiry");
            finish();
        }
    }

}
