/*
 * Shows a read-only preview of one inquiry record, identified by the number passed in the intent,
 * and submits it once the record is complete. Patient details come from the server. When they
 * arrive, onReceive fills the patient fields and then look_preview fills the clinical fields from
 * the locally stored SQL_inquiry row. A separate prescription-details request stores
 * medicine_data, which the submit path checks. On submit, onClick checks the row one section at a
 * time and offers to open the editing screen for the first empty section. A complete record goes
 * out through requesetMedicine, and a successful reply deletes the local row and the stored
 * physiotherapy items for this number.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.cn.milezo.doctor.bean.MedicineDetails;
import com.cn.milezo.doctor.bean.MedicineDetailsBean;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.PhyItem;
import com.cn.milezo.doctor.bean.PhysiotherLocalBean;
import com.cn.milezo.doctor.bean.PreviewBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.JpushSelectDialog;
import com.cn.milezo.doctor.receiver.MyReceiver;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;
import com.google.gson.Gson;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_begin_inquiry_preciew)
public class Begin_Inquiry_Preview_Activity extends BaseLangActivity {


    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.txt_patient_name)
    TextView txtPatientName;
    @BindView(R.id.txt_patient_age)
    TextView txtPatientAge;
    @BindView(R.id.txt_patient_isMarry)
    TextView txtPatientIsMarry;
    @BindView(R.id.txt_patient_sex)
    TextView txtPatientSex;
    @BindView(R.id.txt_patient_Birth)
    TextView txtPatientBirth;
    @BindView(R.id.txt_about_number)
    TextView txtAboutNumber;
    @BindView(R.id.txt_doctor_time)
    TextView txtDoctorTime;
    @BindView(R.id.txt_describe)
    TextView txtDescribe;
    @BindView(R.id.text_past_illness)
    TextView textPastIllness;
    @BindView(R.id.txt_marital_history)
    TextView txtMaritalHistory;
    @BindView(R.id.txt_tongue_quality)
    TextView txtTongueQuality;
    @BindView(R.id.txt_tongue_coating)
    TextView txtTongueCoating;
    @BindView(R.id.txt_llqf_pulse)
    TextView txtLlqfPulse;
    @BindView(R.id.txt_patient_phone)
    TextView txtPatientPhone;
    @BindView(R.id.txt_conclusion)
    TextView txtConclusion;
    @BindView(R.id.txt_llqf_cure_fitting)
    TextView txtLlqfCureFitting;
    @BindView(R.id.txt_first_conclusion)
    TextView txtFirstConclusion;
    @BindView(R.id.txt_first_analyse)
    TextView txtFirstAnalyse;
    @BindView(R.id.txt_physical1)
    TextView txtPhysical1;
    @BindView(R.id.txt_physical2)
    TextView txtPhysical2;
    @BindView(R.id.txt_physical3)
    TextView txtPhysical3;
    @BindView(R.id.txt_physical4)
    TextView txtPhysical4;
    @BindView(R.id.txt_physical5)
    TextView txtPhysical5;
    @BindView(R.id.txt_tuina)
    TextView txtTuina;
    @BindView(R.id.txt_diagnose)
    TextView txtDiagnose;
    @BindView(R.id.txt_doctore_advice)
    TextView txtDoctoreAdvice;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.img_doctor_name)
    ImageView imgDoctorName;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.lay_doctor_qianming)
    LinearLayout layDoctorQianming;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_linchangzhenduan)
    TextView tvLinchangzhenduan;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.txt_personal_tizhi)
    TextView txtPersonalTizhi;
    @BindView(R.id.txt_present_illness)
    TextView txtPresentIllness;
    /**
     * The locally stored inquiry row for number. It is re-read from the database in several places
     * (afterOnCreate, look_preview, the prescription callback and onResume), so changes made on
     * editing screens show up here. It may be null, and then submit does nothing.
     */
    private SQL_inquiry sql_inquiry;
    /**
     * number is the inquiry number from the intent. It keys the database row, the stored
     * physiotherapy map and the stored medicine map. physiotherapy holds the JSON sent with the
     * submission; it starts empty and is overwritten only when items for this number are found.
     */
    String number, physiotherapy = "";
    /**
     * A reusable buffer for this number's physiotherapy items. requesetMedicine clears it before
     * refilling it, so repeated submits do not stack entries.
     */
    List<PhyItem> p_item = new ArrayList<>();
    UserBean userBean;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Patient details from the last server reply. The submit checks run only when this is
     * non-null, which also lets gotoActivity read data.customerid without a null check.
     */
    PatientInfoBean data;
    /**
     * The prescription details from the "medicine_datails_pre" reply. When prescription is 1,
     * submit reads medicine_data.info.deal_way to decide between the review dialog and the confirm
     * dialog.
     */
    MedicineDetailsBean medicine_data;
    InquiryStartBean inquiryStartBean;
    /**
     * Medicines collected for this number before opening the medicine editor in gotoActivity case
     * 12. It is cleared before each fill.
     */
    ArrayList<SuperMedicineBean> list_super=new ArrayList<>();
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean = DataShare.getSerializableObject(UserBean.class);
        number = getIntent().getStringExtra("number");
        inquiryStartBean = (InquiryStartBean) this.getIntent().getSerializableExtra("object");
        layDoctorQianming.setVisibility(View.GONE);

        // The row is read before the requests start so that sql_inquiry is already set when the
        // asynchronous replies begin to use it.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        http();
        // Prefixing an empty string shows the number as text, and shows "null" if the extra is
        // missing.
        txtAboutNumber.setText("" + number);
        Prescription();

        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
    }

    /**
     * Loads patient details for this doctor and number. Errors show a message, and on failure the
     * patient fields keep whatever text they already had.
     */
    public void http() {
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because onReceive updates views directly.
        Api.service().patientDetails(userBean._id, number).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PatientInfoBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registered so that onDestroy can dispose the subscription and stop late
                // callbacks from touching views that are gone.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull PatientInfoBean patientInfoBean) {
                // All patient fields, and then the local clinical fields, are filled from here, so
                // the preview is filled only after the server answers.
                onReceive(patientInfoBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                D.show("服务器响应错误");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /*获得预览内容，从数据库拿取*/
    public void look_preview() {

        // Re-reads the row so that text edited on other screens is shown. Any field that is null
        // leaves its TextView with the text it already had.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry !=null) {
            // The chief complaint is shown only when its text, time and unit are all present. The
            // time and unit themselves are not displayed here.
            if (sql_inquiry.describe != null && sql_inquiry.describe_time != null && sql_inquiry.describe_unit != null) {
                txtDescribe.setText("" + sql_inquiry.describe );
            }
            if (sql_inquiry.present_illness_symptom != null){
                txtPresentIllness.setText("" + sql_inquiry.present_illness_symptom);
            }
            if (sql_inquiry.past_illness != null) {
                textPastIllness.setText("" + sql_inquiry.past_illness);
            }
            // Tongue quality and coating are set together, only when both are present. If either
            // is missing, both views stay unchanged.
            if (sql_inquiry.tongue_quality != null&& sql_inquiry.tongue_coating!=null) {
                txtTongueQuality.setText("" + sql_inquiry.tongue_quality);
                txtTongueCoating.setText("" + sql_inquiry.tongue_coating);
            }
            if (sql_inquiry.llqf_pulse != null) {
                txtLlqfPulse.setText("" + sql_inquiry.llqf_pulse);
            }
            if (sql_inquiry.auxiliary != null) {
                txtMaritalHistory.setText(sql_inquiry.auxiliary);
            }

            if (sql_inquiry.conclusion != null) {
                txtConclusion.setText(sql_inquiry.conclusion);
            }
            if (sql_inquiry.cure_fitting != null) {
                txtLlqfCureFitting.setText(sql_inquiry.cure_fitting);
            }
            if (sql_inquiry.first_conclusion != null){
                txtFirstConclusion.setText(sql_inquiry.first_conclusion);
            }
            if (sql_inquiry.first_analyse != null) {
                txtFirstAnalyse.setText(sql_inquiry.first_analyse);
            }
            if (sql_inquiry.diagnose_massage != null) {
                txtTuina.setText("" + sql_inquiry.diagnose_massage);
            }
            // Builds the measures line by joining the two parts with a comma. For example,
            // measures_first "A" and measures "B" give "A,B", only measures gives "B", and neither
            // gives an empty string. Unlike the other fields, this view is always overwritten.
            String measures = "";
            String measures_first = "";
            if (sql_inquiry.measures_first != null) {
                measures_first = sql_inquiry.measures_first + ",";
            }
            if (sql_inquiry.measures != null) {
                measures = sql_inquiry.measures;
            }

            txtDiagnose.setText(measures_first + measures);
            if (sql_inquiry.doctore_advice != null) {
                txtDoctoreAdvice.setText("" + sql_inquiry.doctore_advice);
            }
            if (sql_inquiry.begin_time != null) {
            }
        }
    }

    /**
     * Fills the patient header from the server bean. Each group of setText calls sits in its own
     * try, so a failure in one field does not stop the rest. At the end it calls look_preview,
     * which reloads the local clinical fields.
     */
    public void onReceive(PatientInfoBean bean) {
        try {
            txtPatientName.setText(bean.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            txtPatientAge.setText("" + bean.age);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored before the flags are mapped, so submit can use the reply even if a later view
        // update throws.
        data = bean;
        // A value of 1 means married. Any other value, including 0, shows unmarried. The sex and
        // children flags below follow the same pattern: 1 gives the first label and anything else
        // the second.
        if (bean.marriage == 1) {
            txtPatientIsMarry.setText("已婚");
        } else {
            txtPatientIsMarry.setText("未婚");
        }
        try{
            if (bean.sex == 1) {
                txtPatientSex.setText("男");
            } else {
                txtPatientSex.setText("女");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            if (bean.pregnant == 1) {
                txtPatientBirth.setText("已育");
            } else {
                txtPatientBirth.setText("未育");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            // The appointment time is the server date and the time slot joined with a space.
            txtDoctorTime.setText(bean.serverDate + " " + bean.timeSlot);
            txtPatientPhone.setText(bean.mobile);
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            look_preview();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void onReceive(Exception ex) {
        D.show(ex.toString());
    }

    @OnClick({R.id.submit, R.id.look, R.id.action_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Submit is ignored until both the local row and the patient details exist.
                if (sql_inquiry != null && data != null) {
                    // When prescription is 1, the row's first_analyse must equal the conclusion
                    // the server holds for the patient. For example, first_analyse "X" against a
                    // conclusion "Y", or a null first_analyse, opens conclusion_dialog and stops.
                    if (data.prescription == 1) {
                        if (sql_inquiry.first_analyse == null) {
                            conclusion_dialog();
                            return;
                        } else {
                            if (!sql_inquiry.first_analyse.equals(data.conclusion)) {
                                conclusion_dialog();
                                return;
                            }
                        }
                    }
                    // The sections are checked in a fixed order, and the first one that is empty
                    // stops the submit with a dialog naming it and the target passed to
                    // gotoActivity. TextUtils.isEmpty treats null and "" alike. For example, a
                    // filled complaint with an empty present illness shows the 现病史 dialog with
                    // target 1.
                    if (TextUtils.isEmpty(sql_inquiry.describe)){
                        showSelectDialog("主诉",0);
                        return;
                    }else {
                        Log.i("小c",sql_inquiry.present_illness_symptom+"----");
                        if (TextUtils.isEmpty(sql_inquiry.present_illness_symptom)){
                            showSelectDialog("现病史",1);
                            return;
                        }else {
                            if (TextUtils.isEmpty(sql_inquiry.past_illness)){
                                showSelectDialog("既往史",2);
                                return;
                            }else {
                                if (TextUtils.isEmpty(sql_inquiry.tongue_quality)||TextUtils.isEmpty(sql_inquiry.tongue_coating)){
                                    showSelectDialog("舌质舌苔",3);
                                    return;
                                }else {
                                    if (TextUtils.isEmpty(sql_inquiry.llqf_pulse)){
                                        showSelectDialog("脉象",4);
                                        return;
                                    }else {
                                        if (TextUtils.isEmpty(sql_inquiry.auxiliary)){
                                            showSelectDialog("辅助检查",5);
                                            return;
                                        }else {
                                            if (TextUtils.isEmpty(sql_inquiry.conclusion)||TextUtils.isEmpty(sql_inquiry.cure_fitting)){
                                                showSelectDialog("证属治拟",6);
                                                return;
                                            }else {
                                                if (TextUtils.isEmpty(sql_inquiry.first_analyse)||TextUtils.isEmpty(sql_inquiry.first_conclusion)){
                                                    showSelectDialog("诊断",7);
                                                    return;
                                                }else {
                                                    // mapsize is set to the size of the whole stored
                                                    // map, not the length of the matching list. For
                                                    // example, a map holding this number and one other
                                                    // number gives 2, and a map without this number
                                                    // gives 0. Any stored medicine entry for this number
                                                    // therefore shows the prescription dialog with
                                                    // target 12.
                                                    int mapsize=0;
                                                    if (data != null && data.prescription == 0&&DataShare.getSerializableObject(MedicineDetails.class)!=null) {
                                                        MedicineDetails med=DataShare.getSerializableObject(MedicineDetails.class);
                                                        for (Map.Entry<String, List<SuperMedicineBean>> entry : med.map.entrySet()) {
                                                            if (entry.getKey().equals(number)){
                                                                mapsize=med.map.size();
                                                            }
                                                        }
                                                        if (mapsize>0){
                                                            showSelectDialog_Drugs("处方",12);
                                                            return;
                                                        }
                                                    }
                                                    // The doctor's advice is checked after the medicine
                                                    // check and uses target 11.
                                                    if (TextUtils.isEmpty(sql_inquiry.doctore_advice)){
                                                        showSelectDialog("医嘱",11);
                                                        return;
                                                    }else {
                                                        // With prescription 0, a confirm dialog is built
                                                        // whose confirm button calls requesetMedicine.
                                                        // Cancel only dismisses it.
                                                        if (data != null && data.prescription == 0) {
                                                            JpushSelectDialog dialog = new JpushSelectDialog(this);
                                                            dialog.setTitle("病历提交");
                                                            dialog.setContent("病历提交后,无法修改,确认提交？");
                                                            dialog.setCancelText("再看看");
                                                            dialog.setSubmitText("确定");
                                                            dialog.setCancelClick(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                            dialog.setSubmitClick(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    dialog.dismiss();
                                                                    requesetMedicine();
                                                                }
                                                            });
                                                        } else if (data != null && data.prescription == 1 && medicine_data != null && medicine_data.info != null) {
                                                            if (medicine_data.info.deal_way == 1) {
                                                                Dialog_Error(medicine_data);
                                                                return;
                                                            } else {
                                                                if (medicine_data.info.deal_way == 0) {
                                                                    Dialog_Error(medicine_data);
                                                                    return;
                                                                } else {
                                                                    JpushSelectDialog dialog = new JpushSelectDialog(this);
                                                                    dialog.setTitle("病历提交");
                                                                    dialog.setContent("病历提交后,无法修改,确认提交？");
                                                                    dialog.setCancelText("再看看");
                                                                    dialog.setSubmitText("确定");
                                                                    dialog.setCancelClick(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            dialog.dismiss();
                                                                        }
                                                                    });
                                                                    dialog.setSubmitClick(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            dialog.dismiss();
                                                                            requesetMedicine();
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                }

                break;
            case R.id.look:
                // Opens the prescription details screen in mode "2", the same mode that every
                // "modify prescription" button in this class uses.
                IntentUtils.goto_MedicineDetails(Begin_Inquiry_Preview_Activity.this, number,"2");
                break;
            case R.id.action_back:
                finish();
                break;
        }
    }

    /**
     * 中医内容与处方不符时提示修改处方
     */
    public void conclusion_dialog() {
        // The dialog layout is inflated by hand and shown with the bottom-sheet theme. Its button
        // opens the prescription details screen so the prescription can be brought in line with
        // the clinical content.
        View contentview = LayoutInflater.from(this).inflate(R.layout.dialog_inquiry, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialog.setContentView(contentview);
        dialog.show();
        TextView txt_title = (TextView) contentview.findViewById(R.id.title);
        TextView txt_context = (TextView) contentview.findViewById(R.id.content);
        TextView tv_check = (TextView) contentview.findViewById(R.id.commit);
        txt_title.setText("提示");
        txt_context.setText("中医内容与处方不符，请修改处方并提交");
        tv_check.setText("修改");
        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goto_MedicineDetails(Begin_Inquiry_Preview_Activity.this, number, "2");
                dialog.dismiss();
            }
        });

    }

    /**
     * 请求网络
     */
    private void requesetMedicine() {//http
        // Collects the stored physiotherapy items whose key equals number and serializes them to
        // JSON with Gson. If no items match, physiotherapy keeps its earlier value.
        PhysiotherLocalBean p = DataShare.getJsonObject(PhysiotherLocalBean.class);

        if (p != null && !p.phy_local.isEmpty()) {
            Map<String, List<PhyItem>> m = p.phy_local;
            p_item.clear();
            for (Map.Entry<String, List<PhyItem>> entry : m.entrySet()) {
                if (entry.getKey().equals(number)) {
                    p_item.addAll(entry.getValue());
                }
            }
            if (p_item.size() > 0) {
                Gson g = new Gson();
                physiotherapy = g.toJson(p_item);
            }
        }
        String measures = "";
        String measures_first = "";
        String measures_total;
        // The submitted measures keep the two parts apart with a "|". For example, "A" and "B"
        // become "A,|B", only "B" becomes "|B", only "A" becomes "A,|", and both null give "". The
        // preview shows the same parts without the "|".
        if (sql_inquiry.measures_first == null && sql_inquiry.measures == null) {
            measures_total = "";
        } else {
            if (sql_inquiry.measures_first != null) {
                measures_first = sql_inquiry.measures_first + ",";
            }
            if (sql_inquiry.measures != null) {
                measures = sql_inquiry.measures;
            }
            measures_total = measures_first + "|" + measures;
        }

        //数据提交，网络请求
        Api.service()
                .medicineSubmit(
                        "2",
                        number,
                        sql_inquiry.medicine_id,
                        physiotherapy,
                        sql_inquiry.describe,
                        sql_inquiry.present_illness_symptom,
                        sql_inquiry.past_illness,
                        sql_inquiry.auxiliary,
                        sql_inquiry.tongue_quality + "|" + sql_inquiry.tongue_coating,
                        sql_inquiry.llqf_pulse,
                        sql_inquiry.conclusion,
                        sql_inquiry.cure_fitting,
                        sql_inquiry.first_conclusion,
                        sql_inquiry.first_analyse,
                        sql_inquiry.diagnose_massage == null ? "" : sql_inquiry.diagnose_massage,
                        sql_inquiry.doctore_advice,
                        sql_inquiry.begin_time,
                        sql_inquiry.usage == null ? "" : sql_inquiry.usage,
                        sql_inquiry.annotation == null ? "" : sql_inquiry.annotation,
                        sql_inquiry.dose_total == null ? "" : sql_inquiry.dose_total,
                        sql_inquiry.money == null ? "" : sql_inquiry.money,
                        sql_inquiry.m_type + "",
                        sql_inquiry.p_type + "",
                        measures_total
                ).compose(AsHttp.transformer("medicine_submit"));
    }

    /**
     * Receives a failed "medicine_submit" request and only shows a message. The local row and
     * stored items are kept, so the doctor can submit again.
     */
    @Receive("medicine_submit")
    public void onReceive1(Exception e) {
        D.show("服务器响应错误");
    }

    @Receive("medicine_submit")
    public void onReceive1(final PreviewBean data) {
        // A deal_way of -1 or 2 counts as a successful submission, and every local trace of this
        // inquiry is removed. Values 0 and 1 fall through to the review dialog below.
        if (data.deal_way == -1 || data.deal_way == 2) {//提交成功
            PhysiotherLocalBean p = DataShare.getJsonObject(PhysiotherLocalBean.class);
            // Removes this number from the stored physiotherapy map. If the map is then empty, or
            // was never stored, the whole entry is cleared; otherwise the smaller map is saved.
            // For example, keys N1 and N2 with number N1 leave N2 saved.
            if (p != null) p.phy_local.remove(number);
            if (p == null || p.phy_local.isEmpty()) DataShare.clean(PhysiotherLocalBean.class);
            else DataShare.saveJsonObject(p);
            // Deletes the local inquiry row with a where clause built from the row's number in
            // double quotes.
            BaseInitAppcation.getDb(getBaseContext()).deleteByWhere(SQL_inquiry.class, "number = \"" + sql_inquiry.number + "\"");
            // These three events notify other screens that the inquiry closed and that the day and
            // history order lists changed.
            Apollo.emit("send_close_inquiry");
            Apollo.emit("send_order_to_day");
            Apollo.emit("send_order_history");
            // finish() does not end this method, so the notification cleanup below still runs.
            finish();
            // The value stored under key 5 in MyReceiver.map_msg is parsed as a notification id
            // and cancelled. Integer.parseInt throws if that value is not a number.
            if (!MyReceiver.map_msg.isEmpty()) {
                String msg_value = MyReceiver.map_msg.get(5);
                if (msg_value != null) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    int notification_id = Integer.parseInt(msg_value);
                    notificationManager.cancel(notification_id);
                }
            }
        } else {
            View contentview = LayoutInflater.from(this).inflate(R.layout.dialog_inquiry, null);
            final Dialog dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
            dialog.setContentView(contentview);
            dialog.show();

            TextView txt_title = (TextView) contentview.findViewById(R.id.title);
            TextView txt_context = (TextView) contentview.findViewById(R.id.content);
            TextView tv_check = (TextView) contentview.findViewById(R.id.commit);
            // A deal_way of 0 means the prescription is waiting for the pharmacist, and the button
            // only closes the dialog. A value of 1 means it was rejected: the server's reasons are
            // shown and the button opens the prescription for editing.
            if (data.deal_way == 0) {
                txt_title.setText("处方待审核");
                txt_context.setText("请待药剂师审核后提交。");
                tv_check.setText("确定");
            } else if (data.deal_way == 1) {
                txt_title.setText("处方未通过");
                txt_context.setText(data.deal_reasons+"");
                tv_check.setText("修改处方");

            }

            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.deal_way == 0) {
                        dialog.dismiss();
                    } else if (data.deal_way == 1) {
                        IntentUtils.goto_MedicineDetails(Begin_Inquiry_Preview_Activity.this, number, "2");
                        dialog.dismiss();
                    }
                }
            });


        }
    }

    /**
     * Asks the doctor to complete a missing section. Confirming dismisses the dialog, finishes
     * this preview and opens the editor chosen by target, so the preview does not stay beneath the
     * editing screen.
     */
    private void showSelectDialog(String part,final int target) {//病历提交
        final JpushSelectDialog dialog = new JpushSelectDialog(this);
        dialog.setTitle("内容补充");
        dialog.setContent(part+"内容未填写完成,请返回补充");
        dialog.setCancelText("稍后补充");
        dialog.setSubmitText("跳转补充");
        dialog.getTvSubmit().setTextColor(0xFFE9463F);
        dialog.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                gotoActivity(target);
            }
        });
    }
    /**
     * Works like showSelectDialog but with a prescription-specific message. It is used only with
     * target 12, the medicine editor.
     */
    private void showSelectDialog_Drugs(String part,final int target) {//处方不完成（药品）提交
        final JpushSelectDialog dialog = new JpushSelectDialog(this);
        dialog.setTitle("内容补充");
        dialog.setContent(part+"未完成，请点击‘处⽅校验’提交处方");
        dialog.setCancelText("稍后补充");
        dialog.setSubmitText("跳转补充");
        dialog.getTvSubmit().setTextColor(0xFFE9463F);
        dialog.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                gotoActivity(target);
            }
        });
    }
    /*跳转*/
    public void gotoActivity(int target){
        switch (target){
            case 0:
                IntentUtils.goto_Complaint(Begin_Inquiry_Preview_Activity.this, number);
                break;
            case 1:
                IntentUtils.goto_PerAndMarry(Begin_Inquiry_Preview_Activity.this, "4", number);
                break;
            case 2:
                IntentUtils.goto_PerAndMarry(Begin_Inquiry_Preview_Activity.this, "5", number);
                break;
            case 3:
                IntentUtils.goto_Tongue(Begin_Inquiry_Preview_Activity.this, number);
                break;
            case 4:
                IntentUtils.goto_PerAndMarry(Begin_Inquiry_Preview_Activity.this, "6", number);
                break;
            case 5:
                IntentUtils.goto_PerAndMarry(Begin_Inquiry_Preview_Activity.this, "2", number);
                break;
            case 6:
                IntentUtils.goto_Syndrome(Begin_Inquiry_Preview_Activity.this,number);
                break;
            case 7:
                IntentUtils.goto_Treatment(Begin_Inquiry_Preview_Activity.this,"1",number,data.customerid);
                break;
            case 8:
                IntentUtils.goto_Treat_List(Begin_Inquiry_Preview_Activity.this, number);
                break;
            case 9:
                IntentUtils.goto_MedcineActivity(Begin_Inquiry_Preview_Activity.this,number);
                break;
            case 10:
                IntentUtils.goto_Treatment(Begin_Inquiry_Preview_Activity.this,"2",number,data.customerid);
                break;
            case 11:
                IntentUtils.goto_Treatment(Begin_Inquiry_Preview_Activity.this,"3",number,data.customerid);
                break;
            case 12:
                // Reads a fresh row into a local variable that shadows the field, so the field is
                // not changed. Saving this class name as lastActivity records which screen the
                // medicine editor was opened from.
                SQL_inquiry sql_inquiry = SQL_inquiry.searchDescribe(Begin_Inquiry_Preview_Activity.this, number);
                if (sql_inquiry != null) {
                    sql_inquiry.lastActivity = Begin_Inquiry_Preview_Activity.this.getClass().getName();
                    BaseInitAppcation.getDb(Begin_Inquiry_Preview_Activity.this.getBaseContext()).update(sql_inquiry);
                    if (DataShare.getSerializableObject(MedicineDetails.class)!=null){
                        // Gathers the medicines stored for this number so the editor opens with
                        // the current list. The list is cleared first so repeated visits do not
                        // add duplicates.
                        list_super.clear();
                        MedicineDetails m = DataShare.getSerializableObject(MedicineDetails.class);
                        for (Map.Entry<String, List<SuperMedicineBean>> entry : m.map.entrySet()) {
                            Log.i("小c本地药品",entry.getKey()+":"+number);
                            if (entry.getKey().equals(Begin_Inquiry_Preview_Activity.this.number)) {
                                list_super.addAll(entry.getValue());
                            }
                        }
                    }
                    Log.i("小c本地药品","药品详情：---"+"dose_total："+sql_inquiry.dose_total_use+"\nlist"+
                            list_super.size()+"\nm_type："+sql_inquiry.mtype_id+
                            "\np_type："+sql_inquiry.ptype_id+"\np_type_name："+sql_inquiry.ptype+
                            "\ndose_total_each："+sql_inquiry.dose_total_each+"\n---------");
                    // Every value is passed as text through string concatenation, so a null field
                    // arrives as "null". The fifth argument is always "1".
                    IntentUtils.goto_MedcineActivityEdit(Begin_Inquiry_Preview_Activity.this, Begin_Inquiry_Preview_Activity.this.number,
                            list_super, ""+sql_inquiry.dose_total_use, ""+sql_inquiry.mtype_id, "1",  ""+sql_inquiry.ptype_id,
                            ""+sql_inquiry.ptype,  ""+sql_inquiry.dose_total_each);
                }
                break;
        }
    }
    /**
     * @param timestamp  时间戳,传过来的时间戳单位为秒,所以要转换成毫秒
     * @return 年月日时分秒 (yyyy-MM-dd HH:mm:ss)
     */
    public static String stampToDate(String timestamp) {
        // Multiplies by 1000 because the input is in seconds. For example, "60" becomes 60000 ms
        // before formatting in the device's default time zone. Text that is not numeric makes new
        // Long throw NumberFormatException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        long lt = new Long(timestamp);
        Date date = new Date(lt * 1000);
        String res = simpleDateFormat.format(date);
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and the click handler after the superclass creates the activity.
        ButterKnife.bind(this);

    }

    /**
     * Requests the prescription details for this number. The reply arrives through the
     * "medicine_datails_pre" tag in onReceive(MedicineDetailsBean).
     */
    public void Prescription() {
        Api.service().medicineDetails(number).compose(AsHttp.transformer("medicine_datails_pre"));
    }

    @Receive("medicine_datails_pre")
    public void onReceive(MedicineDetailsBean bean) {
        medicine_data = bean;
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (sql_inquiry != null) {
            if (medicine_data.info != null && sql_inquiry.medicine != null && medicine_data.info.deal_way == 1){
                Dialog_Error(medicine_data);
            }
        }
    }

    /**
     * 处方打回点击后的弹窗
     */
    public void Dialog_Error(final MedicineDetailsBean bean) {
        View contentview = LayoutInflater.from(this).inflate(R.layout.dialog_inquiry, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Design_BottomSheetDialog);
        dialog.setContentView(contentview);
        dialog.show();

        TextView txt_title = (TextView) contentview.findViewById(R.id.title);
        TextView txt_context = (TextView) contentview.findViewById(R.id.content);
        TextView tv_check = (TextView) contentview.findViewById(R.id.commit);
        // A deal_way of 0 gives the "pending review" dialog whose button only closes it. Any other
        // value is treated as a rejection, and the button then opens the prescription details
        // screen for editing.
        if (bean.info.deal_way == 0) {
            txt_title.setText("处方待审核");
            txt_context.setText("请待药剂师审核后提交。");
            tv_check.setText("确定");
        } else {
            txt_title.setText("处方未通过");
            if (getIntent().getStringExtra("msg") != null) {//优先显示intent传入的msg
                Log.i("小c", "处方未通过的msg：" + getIntent().getStringExtra("msg"));
                txt_context.setText("" + getIntent().getStringExtra("msg"));
            } else {//否则显示审核原因
                txt_context.setText(bean.info.deal_reasons + "");
            }
            tv_check.setText("修改处方");

        }

        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.info.deal_way == 0) {
                    dialog.dismiss();
                } else {
                    IntentUtils.goto_MedicineDetails(Begin_Inquiry_Preview_Activity.this, number, "2");
                    dialog.dismiss();
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if(sql_inquiry!=null&&sql_inquiry.first_conclusion!=null){
            txtFirstConclusion.setText(sql_inquiry.first_conclusion);
        }
        http();
        Prescription();
    }

    @Override
    protected void onDestroy() {
        // Disposes the patient-details subscription registered in http(), so a reply that arrives
        // later does not update destroyed views.
        disposables.clear();
        super.onDestroy();
    }
}
