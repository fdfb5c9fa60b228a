/*
 * Shows one patient's details for the inquiry number passed in the intent, plus a fixed grid of
 * twelve inquiry sections that open their own screens. afterOnCreate and onResume read the local
 * inquiry record into sql_inquiry and, when a user id exists, call http. The patient result
 * reaches onReceive on the main thread, which fills the text views, attaches the grid adapter and
 * calls InquiryByType. The inquiry-start result reaches onReceive2, which may write illness text
 * into the local record by type and then redraws the grid. The adapter reads the shared fields
 * sql_inquiry, data, type and inquiryStartBean on every draw and every tap.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.MedicineDetails;
import com.cn.milezo.doctor.bean.PatientInfoBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.lxz.photopicker.view.NoScrollGridview;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_begin_inquiry)
public class Begin_Inquiry_Activity extends BaseLangActivity {
    @BindView(R.id.txt_patient_name)
    TextView txtPatientName;
    @BindView(R.id.txt_patient_age)
    TextView txtPatientAge;
    @BindView(R.id.txt_patient_sex)
    TextView txtPatientSex;
    @BindView(R.id.txt_patient_time)
    TextView txtPatientTime;
    @BindView(R.id.txt_patient_adress)
    TextView txtPatientAdress;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_patient_Birth)
    TextView txtPatientBirth;
    /**
     * Cell captions indexed by grid position 0 to 11. getView uses one position to index this
     * array and both icon arrays, so all three must keep the same length and order, matching
     * getCount's 12 and the switch cases.
     */
    String [] titles={"主诉","现病史","既往史","舌质舌苔","脉象","辅助检查","证属治法","诊断","处理措施","开处方","疗程卡","医嘱"};
    @BindView(R.id.tv_title_check)
    TextView tvTitleCheck;
    @BindView(R.id.tv_image_check)
    ImageView tvImageCheck;
    /**
     * Icon for each position when its section counts as filled.
     */
    int img_icon[]={R.drawable.icon_zhusu,R.drawable.icon_xianbing,
            R.drawable.icon_jiwang,
    R.drawable.icon_jiazu,R.drawable.icon_wangwenqie,R.drawable.icon_check,R.drawable.icon_symptom,R.drawable.icon_bianzhen,R.drawable.icon_measures,R.drawable.icon_chufang,R.drawable.icon_diagnosiscard,
            R.drawable.icon_yizhu};
    /**
     * Grey icon for each position, used when its section is empty or no local record exists.
     */
    int img_icon_un[]={R.drawable.icon_zhusu_un,R.drawable.icon_xianbing_un,
            R.drawable.icon_jiwang_un,
            R.drawable.icon_jiazu_un,R.drawable.icon_wangwenqie_un,R.drawable.icon_check_hui,R.drawable.icon_symptom_hui,R.drawable.icon_bianzhen_un,R.drawable.icon_measures_un,
            R.drawable.icon_chufang_un,R.drawable.icon_diagnosiscard_un,R.drawable.icon_yizhu_un};
    @BindView(R.id.txt_problem)
    TextView txtProblem;
    @BindView(R.id.txt_patient_phone)
    TextView txtPatientPhone;
    @BindView(R.id.gridView)
    NoScrollGridview gridView;
    /**
     * Inquiry number from the "number" extra. It is the key for the local record lookup, the
     * patient request, the stored medicine map and every section screen.
     */
    String number;
    GridViewAdapter gridViewAdapter;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.txt_right)
    TextView txtRight;
    /**
     * Local record for this inquiry, re-read from searchDescribe at several points. When it is
     * null, every grid icon is drawn grey.
     */
    private SQL_inquiry sql_inquiry;
    UserBean userBean;
    /**
     * Collects each patient-details subscription so that onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Patient details from the last successful request. It stays null until one arrives, and a tap
     * on cell 9 does nothing before then.
     */
    PatientInfoBean data;
    /**
     * From the "id" extra. It is sent to Inquiry_Start and passed to the treatment screens.
     */
    String patient_id;
    /**
     * -1 when no "type" extra is given. Types 1, 2 and 3 decide how onReceive2 seeds illness text.
     * Type 1 also makes cells 1 to 5 depend on isSaveCase and changes which form of the section
     * screen call is used.
     */
    int type = -1;
    /**
     * Last result delivered to onReceive2, and null before that. It is forwarded to the preview
     * screen and to some section screens.
     */
    InquiryStartBean inquiryStartBean;
    @BindView(R.id.txt_patient_isMarry)
    TextView txtPatientIsMarry;

    @OnClick(R.id.txt_problem)
    public void txt_problem(View view) {
        IntentUtils.goto_problem(this, number);
    }

    @OnClick(R.id.txt_preview)
    public void txt_preview(View view) {
        // Re-reads the local record into the shared field before opening the preview. Here only
        // the log line reads it.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        Log.i("小c", "婚育史）" + (sql_inquiry == null ? null : sql_inquiry.marital_history));
        IntentUtils.goto_preview(this, number, inquiryStartBean);
    }

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("开始问诊");
        number = getIntent().getStringExtra("number");
        // A missing extra keeps type at -1. Any other text goes through parseInt, which throws
        // NumberFormatException when the text is not an integer.
        if (getIntent().getStringExtra("type") == null) {
            type = -1;
        } else {
            type = Integer.parseInt(getIntent().getStringExtra("type"));
        }
        // User restored from shared storage. If it or its _id is null, no patient request is made
        // here, so the patient fields stay unset and the grid is never attached.
        userBean = DataShare.getSerializableObject(UserBean.class);
        patient_id = getIntent().getStringExtra("id");

        // The adapter is only created here. onReceive attaches it once patient details exist, so
        // cell 9's check of data has a value to read.
        gridViewAdapter = new GridViewAdapter();
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (userBean != null) {
            if (userBean._id != null) {
                http();
                Log.i("小c", "婚育史" + (sql_inquiry == null ? null : sql_inquiry.marital_history));
            }
        }

    }

    /**
     * Requests patient details for this user and inquiry number on the io scheduler and handles
     * the reply on the main thread, because both handlers touch views. Success goes to onReceive
     * with the bean, and failure goes to onReceive with the Throwable, which shows the error text.
     */
    public void http() {
        Api.service().patientDetails(userBean._id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PatientInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that onDestroy can cancel a request that is still in flight.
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

    @OnClick(R.id.action_back)
    public void back(View view) {
        finish();
    }

    /**
     * Closes this screen when the "send_close_begin_inquiry" event is received.
     */
    @Receive(value = "send_close_begin_inquiry")
    public void onReceive1() {
        finish();
    }

    /**
     * Fills the patient text views. For marriage, sex and pregnant, the value 1 selects the first
     * label and any other value, including 0, selects the second. For example, sex 2 gets the same
     * label as sex 0. The method then attaches the adapter and calls InquiryByType, so every
     * successful fetch also builds a new inquiry-start request.
     */
    public void onReceive(PatientInfoBean bean) {
        data = bean;
        txtPatientName.setText(bean.name);
        txtPatientAge.setText("年龄  " + bean.age);
        txtPatientAdress.setText(bean.address + "");
        txtPatientTime.setText(bean.serverDate+" "+bean.timeSlot);
        txtPatientPhone.setText(bean.mobile + "");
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

        gridView.setFocusable(false);
        // Setting the adapter again makes the grid rebuild every cell from the current sql_inquiry
        // and data.
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(gridViewAdapter);
        InquiryByType();
    }

    /**
     * Failure path of http. It only displays the exception text and leaves the screen as it was.
     */
    public void onReceive(Throwable ex) {
        D.show(ex.toString());
    }

    /**
     * Runs every time the screen returns to the foreground. This re-fetches the patient, and the
     * reply re-attaches the adapter, so icons pick up edits a section screen made to the local
     * record.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (userBean != null && userBean._id != null) {
            http();
        }
        // http is asynchronous, so this read runs before its reply arrives. The icons are
        // refreshed later by onReceive's redraw.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        Log.i("小c", "婚育史" + (sql_inquiry == null ? null : sql_inquiry.marital_history));
    }

    /**
     * Closes this screen when the "send_close_inquiry" event is received.
     */
    @Receive(value = "send_close_inquiry")
    public void onReceiveClose() {
        finish();
    }

    /**
     * Serves the twelve fixed cells and handles taps on them. Cells are identified only by
     * position, so getItem and getItemId carry no data.
     */
    public class GridViewAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        /**
         * Views of the cell currently being built. Each getView call overwrites them.
         */
        ImageView img;
        TextView txt;

        @Override
        public int getCount() {
            return 12;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell view is inflated on every call, and convertView is not reused.
            View item = LayoutInflater.from(Begin_Inquiry_Activity.this).inflate(R.layout.item_inquiry_img, null);
            img = (ImageView) item.findViewById(R.id.img);
            txt = (TextView) item.findViewById(R.id.txt_name);
            txt.setText("" + titles[position]);
            if (sql_inquiry == null) {
                img.setBackgroundResource(img_icon_un[position]);
            } else {
                // A cell lights when its record fields are non-empty, and cells 3, 6 and 7 need
                // both of two fields. When type is 1, cells 1 to 5 also need isSaveCase equal to
                // "1". For example, type 1 with isSaveCase "0" and a filled past_illness still
                // draws cell 2 grey.
                switch (position) {
                    case 0:
                        if (!TextUtils.isEmpty(sql_inquiry.describe)) {
                            img.setBackgroundResource(img_icon[position]);
                        } else {
                            img.setBackgroundResource(img_icon_un[position]);
                        }
                        break;
                    case 1:
                        if (type == 1) {
                            if ("1".equals(sql_inquiry.isSaveCase)) {
                                if (!TextUtils.isEmpty(sql_inquiry.present_illness_symptom)) {
                                    img.setBackgroundResource(img_icon[position]);
                                } else {
                                    img.setBackgroundResource(img_icon_un[position]);
                                }
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        } else {
                            if (!TextUtils.isEmpty(sql_inquiry.present_illness_symptom)) {
                                img.setBackgroundResource(img_icon[position]);
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        }
                        break;
                    case 2:
                        if (type == 1) {
                            if ("1".equals(sql_inquiry.isSaveCase)) {
                                if (!TextUtils.isEmpty(sql_inquiry.past_illness)) {
                                    img.setBackgroundResource(img_icon[position]);
                                } else {
                                    img.setBackgroundResource(img_icon_un[position]);
                                }
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        } else {
                            if (!TextUtils.isEmpty(sql_inquiry.past_illness)) {
                                img.setBackgroundResource(img_icon[position]);
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        }
                        break;
                    case 3:
                        if (type == 1) {
                            if ("1".equals(sql_inquiry.isSaveCase)) {
                                if (!TextUtils.isEmpty(sql_inquiry.tongue_quality) && !TextUtils.isEmpty(sql_inquiry.tongue_coating)) {
                                    img.setBackgroundResource(img_icon[position]);
                                } else {
                                    img.setBackgroundResource(img_icon_un[position]);
                                }
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        } else {
                            if (!TextUtils.isEmpty(sql_inquiry.tongue_quality) && !TextUtils.isEmpty(sql_inquiry.tongue_coating)) {
                                img.setBackgroundResource(img_icon[position]);
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        }
                        break;
                    case 4:
                        if (type == 1) {
                            if ("1".equals(sql_inquiry.isSaveCase)) {
                                if (!TextUtils.isEmpty(sql_inquiry.llqf_pulse)) {
                                    img.setBackgroundResource(img_icon[position]);
                                } else {
                                    img.setBackgroundResource(img_icon_un[position]);
                                }
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        } else {
                            if (!TextUtils.isEmpty(sql_inquiry.llqf_pulse)) {
                                img.setBackgroundResource(img_icon[position]);
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        }
                        break;
                    case 5:
                        if (type == 1) {
                            if ("1".equals(sql_inquiry.isSaveCase)) {
                                if (!TextUtils.isEmpty(sql_inquiry.auxiliary)) {
                                    img.setBackgroundResource(img_icon[position]);
                                } else {
                                    img.setBackgroundResource(img_icon_un[position]);
                                }
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        } else {
                            if (!TextUtils.isEmpty(sql_inquiry.auxiliary)) {
                                img.setBackgroundResource(img_icon[position]);
                            } else {
                                img.setBackgroundResource(img_icon_un[position]);
                            }
                        }
                        break;
                    case 6:
                        if (!TextUtils.isEmpty(sql_inquiry.conclusion) && !TextUtils.isEmpty(sql_inquiry.cure_fitting)) {
                            img.setBackgroundResource(img_icon[position]);
                        } else {
                            img.setBackgroundResource(img_icon_un[position]);
                        }
                        break;
                    case 7:
                        if (!TextUtils.isEmpty(sql_inquiry.first_analyse) && !TextUtils.isEmpty(sql_inquiry.first_conclusion)) {
                            img.setBackgroundResource(img_icon[position]);
                        } else {
                            img.setBackgroundResource(img_icon_un[position]);
                        }
                        break;
                    case 8:
                        if (!TextUtils.isEmpty(sql_inquiry.measures)) {
                            img.setBackgroundResource(img_icon[position]);
                        } else {
                            img.setBackgroundResource(img_icon_un[position]);
                        }
                        break;
                    case 9:
                        // Unlike the other cells, the prescription cell depends on the fetched
                        // patient details rather than the local record. It lights only when
                        // prescription is 1.
                        if (data.prescription == 1) {
                            img.setBackgroundResource(img_icon[position]);
                        } else {
                            img.setBackgroundResource(img_icon_un[position]);
                        }
                        break;
                    case 10:
                        if (!TextUtils.isEmpty(sql_inquiry.diagnose_massage)) {
                            img.setBackgroundResource(img_icon[position]);
                        } else {
                            img.setBackgroundResource(img_icon_un[position]);
                        }
                        break;
                    case 11:
                        if (!TextUtils.isEmpty(sql_inquiry.doctore_advice)) {
                            img.setBackgroundResource(img_icon[position]);
                        } else {
                            img.setBackgroundResource(img_icon_un[position]);
                        }
                        break;
                }
            }
            return item;
        }

        /**
         * Opens the screen for the tapped cell and always passes the inquiry number. Cells 1, 2, 4
         * and 5 pass the codes "4", "5", "6" and "2". Unless type is 1, they also pass the
         * inquiry-start result and the type as text.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            switch (position) {
                case 0:
                    IntentUtils.goto_Complaint(Begin_Inquiry_Activity.this, number);
                    break;
                case 1:
                    if (type == 1) {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "4", number);
                    } else {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "4", number, inquiryStartBean, type + "");
                    }
                    break;
                case 2:
                    if (type == 1) {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "5", number);
                    } else {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "5", number, inquiryStartBean, type + "");
                    }
                    break;
                case 3:
                    IntentUtils.goto_Tongue(Begin_Inquiry_Activity.this, number);
                    break;
                case 4:
                    if (type == 1) {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "6", number);
                    } else {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "6", number, inquiryStartBean, type + "");
                    }
                    break;
                case 5:
                    if (type == 1) {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "2", number);
                    } else {
                        IntentUtils.goto_PerAndMarry(Begin_Inquiry_Activity.this, "2", number, inquiryStartBean, type + "");
                    }
                    break;
                case 6:
                    IntentUtils.goto_Syndrome(Begin_Inquiry_Activity.this, number);
                    break;
                case 7:
                    // Cells 7, 10 and 11 open the same treatment screen with modes "1", "2" and
                    // "3", together with patient_id.
                    IntentUtils.goto_Treatment(Begin_Inquiry_Activity.this, "1", number, patient_id);
                    break;
                case 8:
                    IntentUtils.goto_Treat_List(Begin_Inquiry_Activity.this, number);
                    break;
                case 9:
                    // Nothing happens until patient details have arrived. With prescription 0, an
                    // existing local record opens the editable medicine screen, and no record
                    // opens the plain medicine screen. Any other prescription value opens the
                    // details screen with mode "2".
                    if (data != null) {
                        if (data.prescription == 0) {
                            // This is a local lookup, so the adapter's shared sql_inquiry field is
                            // left unchanged.
                            SQL_inquiry sql_inquiry=SQL_inquiry.searchDescribe(Begin_Inquiry_Activity.this, number);
                            if(sql_inquiry!=null)
                            {
                                // Stores this activity's class name in the record as lastActivity
                                // and writes the record back through the app database before
                                // leaving.
                                sql_inquiry.lastActivity=Begin_Inquiry_Activity.this.getClass().getName();
                                BaseInitAppcation.getDb(getBaseContext()).update(sql_inquiry);
                                // collect the locally stored medicines of this inquiry
                                if (DataShare.getSerializableObject(MedicineDetails.class) != null) {
                                    // The list is cleared only when stored medicine details exist.
                                    // Otherwise the contents from an earlier tap are passed on
                                    // unchanged.
                                    list_super.clear();
                                    MedicineDetails m = DataShare.getSerializableObject(MedicineDetails.class);
                                    // Only the entry whose key equals this inquiry number is
                                    // copied. Map keys are unique, so at most one list is added.
                                    for (Map.Entry<String, List<SuperMedicineBean>> entry : m.map.entrySet()) {
                                        Log.i("小c本地药品", entry.getKey() + ":" + number);
                                        if (entry.getKey().equals(number)) {
                                            list_super.addAll(entry.getValue());
                                        }
                                    }
                                }
                                Log.i("小c本地药品", "药品详情：---dose_total：" + sql_inquiry.dose_total_use + "\nlist" + list_super.size()
                                        + "\nm_type：" + sql_inquiry.mtype_id + "\np_type：" + sql_inquiry.ptype_id + "\np_type_name：" + sql_inquiry.ptype + "\ndose_total_each：" + sql_inquiry.dose_total_each + "\n---------");
                                // Numeric record fields are turned into text by concatenation, so
                                // a null ptype becomes the text "null". The fourth text argument
                                // is always "1".
                                IntentUtils.goto_MedcineActivityEdit(Begin_Inquiry_Activity.this, number, list_super, sql_inquiry.dose_total_use + "", sql_inquiry.mtype_id + "", "1", sql_inquiry.ptype_id + "", sql_inquiry.ptype + "", sql_inquiry.dose_total_each + "");
                            }else
                            {
                                IntentUtils.goto_MedcineActivity(Begin_Inquiry_Activity.this, number);
                            }
                        } else {
                            IntentUtils.goto_MedicineDetails(Begin_Inquiry_Activity.this, number, "2");
                        }
                    }
                    break;
                case 10:
                    IntentUtils.goto_Treatment(Begin_Inquiry_Activity.this, "2", number, patient_id);
                    break;
                case 11:
                    IntentUtils.goto_Treatment(Begin_Inquiry_Activity.this, "3", number, patient_id);
                    break;
            }
        }
    }
    /**
     * Medicines gathered for cell 9. The list lives on the activity and is reused across taps.
     */
    ArrayList<SuperMedicineBean> list_super = new ArrayList<>();
    String medical_history1 = "";
    String medical_history2 = "";
    String medical_history3 = "无";
    String str_buff1 = "";
    String str_buff2 = "";
    String str_buff3 = "";
    String personal_history = "";
    String marital_history = "";
    String family_history = "";

    /**
     * Called after each patient-details result. It builds the inquiry-start request for patient_id
     * using the "inquiry_starts" transformer.
     */
    public void InquiryByType() {
        // the result is delivered to the "inquiry_starts" receivers
        Api.service().Inquiry_Start(patient_id).compose(AsHttp.transformer("inquiry_starts"));
    }

    /**
     * Present-illness text most recently copied from the inquiry-start result for type 2 or 3.
     */
    String present_illness;

    /**
     * Keeps the inquiry-start result, then for types 1 to 3 writes into the local record only when
     * a record exists and isSaveCase is not "1", so a saved case keeps its text. Type 1 clears
     * present and past illness, type 2 copies from first, and type 3 copies from last. An early
     * return also skips the redraw at the end.
     */
    @Receive(value = "inquiry_starts")
    public void onReceive2(InquiryStartBean bean) {
        inquiryStartBean = bean;
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        if (type == 1) {
            if (sql_inquiry == null || "1".equals(sql_inquiry.isSaveCase)) {
                return;
            }
            SQL_inquiry.saveInquiryPresent_illness(Begin_Inquiry_Activity.this, number, "");
            SQL_inquiry.saveInquiryPast_illness(Begin_Inquiry_Activity.this, number, "");

        } else if (type == 2) {
            if (sql_inquiry == null || "1".equals(sql_inquiry.isSaveCase)) {
                return;
            }
            // Past illness is written only when medical_history holds a String. A null or
            // non-string value leaves the stored past illness unchanged.
            if (bean.first.medical_history instanceof String) {
                SQL_inquiry.saveInquiryPast_illness(Begin_Inquiry_Activity.this, number, "" + bean.first.medical_history);
            }
            present_illness = bean.first.present_illness;
            // Present illness is written whatever its value, including null.
            SQL_inquiry.saveInquiryPresent_illness(Begin_Inquiry_Activity.this, number, present_illness);
        } else if (type == 3) {
            if (sql_inquiry == null || "1".equals(sql_inquiry.isSaveCase)) {
                return;
            }
            if (bean.last.medical_history instanceof String) {
                SQL_inquiry.saveInquiryPast_illness(Begin_Inquiry_Activity.this, number, "" + bean.last.medical_history);
            }
            present_illness = bean.last.present_illness;
            SQL_inquiry.saveInquiryPresent_illness(Begin_Inquiry_Activity.this, number, present_illness);
        }


        // Re-attaching the adapter redraws every cell from sql_inquiry, re-read after the writes
        // above. This also runs for type -1 and any other type, which write nothing.
        sql_inquiry = SQL_inquiry.searchDescribe(this, number);
        gridView.setFocusable(false);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(gridViewAdapter);
    }

    @Receive(value = "inquiry_starts")
    public void onReceive2(Exception e) {
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending patient request before teardown, so no reply tries to update this
        // screen's views afterwards.
        disposables.clear();
        super.onDestroy();
    }
}
