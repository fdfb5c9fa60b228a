/*
 * Keeps one locally stored consultation record per order number and per logged-in doctor, with
 * every section of the inquiry form in a single row. Each static save helper follows the same
 * steps. It looks the row up by number and current doctor id through searchDescribe, creates a
 * blank row when none is found, and overwrites only the fields of its own section. It then calls
 * update for a row that was found, or save for a new one, stamping the doctor id from the shared
 * UserBean only on insert. findUnfinish takes the doctor's first stored row, asks the server for
 * its case info, and on a reply builds a dialog that can reopen the activity named in
 * lastActivity. The rest are plain accessors whose setters return this for chaining and write
 * nothing to the database.
 */
package com.cn.milezo.doctor.sqlite;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cn.milezo.doctor.Begin_Inquiry_Activity;
import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.bean.AppointmentBean;
import com.cn.milezo.doctor.bean.InquiryBean;
import com.cn.milezo.doctor.bean.MedicineDetails;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.JpushSelectDialog;
import com.cn.milezo.doctor.value.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import org.kymjs.aframe.database.annotate.Id;
import org.lxz.utils.http.HttpException;
import org.lxz.utils.share.DataShare;

/**
 * 描述: 问诊记录
 */
public class SQL_inquiry implements Serializable {


    /**
     * Primary key of the row. The save helpers pass rows loaded by searchDescribe, which carry
     * this key, to update(); rows they build with new go to save() instead.
     */
    @Id
    public int id;//自增长

    /**
     * Together with doctor_id, this is the lookup key of every save helper. A second call with the
     * same number edits the same row rather than adding one.
     */
    public String number;//单号
    /**
     * Only the setters and toString touch m_type and p_type in this class; no save helper writes
     * them.
     */
    public int m_type;
    public int p_type;
    /**
     * Kept apart from ptype_id. saveMedicine writes ptype_id, while p_type_id changes only through
     * its setter.
     */
    public String p_type_id;//参方案


    /**
     * Set only when a helper inserts a new row. Every lookup except searchDescribe(Context)
     * filters on it, so each doctor finds only their own records.
     */
    public String doctor_id;//医生


    /**
     * Read by findUnfinish as a fully qualified class name for Class.forName; when null,
     * Begin_Inquiry_Activity is used. No helper in this class writes it.
     */
    public String lastActivity;//最后操作的activity


    /**
     * Forwarded unchanged as the "type" intent extra when findUnfinish reopens the record.
     */
    public String intentType;//类型


    public String p_type_name;//参方案

    //主诉
    public String begin_time;//开始时间
    /**
     * saveInquiryComplaint writes describe, describe_time and describe_unit together in one call.
     */
    public String describe;// 主诉 描述
    public String describe_time;// 主诉 时间
    public String describe_unit;// 主诉 单位

    /**
     * 现病史
     */
    public String present_illness_symptom;//现病史症状描述
    /**
     * Not written by any save helper here, and no accessor for it appears in this class.
     */
    public String illness_type;

    /**
     * 既往史
     */
    public String past_illness;
    /**
     * saveInquiryMedical_illness writes these three fields together with allergic_history in one
     * call.
     */
    public String medical_history_menst; //月经史
    public String medical_history_contagion;//传染病史
    public String medical_history_chronic; //慢性病史

    /**
     * 过敏史
     */
    public String allergic_history;

    public String family_history;//家族史

    //婚育史
    public String marital_history;
    /**
     * marriage, sex, name, mobile, age and address are filled by saveInquiryStartTime from the
     * appointment customer. The int fields stay 0 on a new row when no customer is passed.
     */
    public int marriage;//婚姻状态
    public int sex;//性别
    public String name;
    public String mobile;
    public int age;
    /**
     * No save helper writes pregnant; it changes only through setPregnant.
     */
    public int pregnant;//怀孕
    public String address;

    //个人史
    public String personal_history;

    //体格检查
    public String physical1, physical2, physical3, physical4, physical5;

    //辅助检查
    public String auxiliary;

    // *****************中医**********************
    public String corporeity;//体质
    /**
     * Written only by the six-argument saveInquiryConclusion, alongside corporeity.
     */
    public String corporeity_text;


    public String doctore_advice;//   医嘱
    public String diagnose_massage;// 诊断
    public String diagnose_pharmacist;
    /**
     * conclusion is written by saveInquiryFitting, while first_conclusion and first_analyse are
     * written by the saveInquiryConclusion overloads.
     */
    public String conclusion;
    public String cure_fitting;
    public String first_conclusion;
    public String first_analyse;


    //舌诊
    public String tongue_quality;
    public String tongue_coating;
    /**
     * saveInquiryMeasures writes measures and measures_first as a pair; saveInquiryTongue covers
     * the two tongue fields above.
     */
    public String measures;

    //望
    public String llqf_look_all;//（整体印象）
    /**
     * saveInquiryFeel writes every llqf_ field except llqf_pulse, which has its own helper,
     * saveInquiryllqf_pulse.
     */
    public String llqf_look;//（神情）
    //闻
    public String llqf_feel_listen;//（声音）
    public String llqf_feel;//（气味）
    //问
    public String llqf_question;
    public String llqf_question_pulse;//脉诊 描述
    public String llqf_pulse;//脉诊
    public String llqf_conclusion;


    //检查
    public String measures_first;



    //处方
    public String mtype;
    /**
     * saveMedicine writes ptype, mtype_id and ptype_id, but never mtype; mtype changes only
     * through setMtype.
     */
    public String ptype;

    public String mtype_id;//处方类型
    public String ptype_id;//参方案

    public String medicine;
    public String medicine_id;
    /**
     * medicine_list and m are object-typed fields that only their setters touch in this class.
     */
    public SuperMedicineBean medicine_list;
    public MedicineDetails m;
    /**
     * saveMedicine writes dose_total_use and dose_total_each. dose_total and usage change only
     * through their setters.
     */
    public String dose_total_use;//用法
    public String dose_total_each;
    public String dose_total;
    public String usage;

    /**
     * money and annotation are written only through their setters.
     */
    public String money;
    public String annotation;


    //案例
    public String case_type;
    /**
     * Stored as a String flag by saveCase; case_type beside it is written by saveCaseType.
     */
    public String isSaveCase;

    /**
     * The save helpers build new records with this constructor, so every field starts as null or 0
     * until a section is written.
     */
    public SQL_inquiry() {
    }


    /**
     * 主诉
     */

    public static void saveInquiryComplaint(Context c, String describe, String number, String describe_time, String describe_unit) {

        // Loads this doctor's row for the number, or null when there is none or the lookup throws,
        // since searchDescribe swallows its own exceptions.
        SQL_inquiry sql = searchDescribe(c, number);
        // Remembers whether the row came from the database, which decides below between update and
        // insert.
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        // Only the complaint fields are assigned. Other sections keep the values loaded from the
        // stored row, so calling the helpers in any order accumulates the full record.
        sql.describe = describe;
        sql.number = number;
        sql.describe_time = describe_time;
        sql.describe_unit = describe_unit;

        if (isExise) {
            // The row was found by number and doctor, so its doctor_id is already set and is left
            // unchanged.
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            // The doctor id is attached before the insert so that later lookups, which filter on
            // doctor_id, can find this row again.
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 过敏史、慢性病史、传染病史、月经史
     */

    public static void saveInquiryMedical_illness(Context c, String number, String allergic_history, String medical_history_chronic, String medical_history_contagion, String medical_history_menst) {

        // Same find-or-create pattern as saveInquiryComplaint, keyed on number plus the current
        // doctor.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        // All four history fields are assigned unconditionally. Passing null for one of them
        // replaces any stored value with null.
        sql.allergic_history = allergic_history;
        sql.medical_history_chronic = medical_history_chronic;
        sql.medical_history_contagion = medical_history_contagion;
        sql.medical_history_menst = medical_history_menst;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 现病史
     */

    public static void saveInquiryPresent_illness(Context c, String number, String present_illness_symptom) {

        // Find-or-create by number; only present_illness_symptom is replaced, and everything else
        // in the row is untouched.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.present_illness_symptom = present_illness_symptom;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 既往史
     */

    public static void saveInquiryPast_illness(Context c, String number, String past_illness) {

        // Same pattern, replacing only past_illness.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.past_illness = past_illness;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 个人史
     */

    public static void saveInquiryPersonal(Context c, String number, String personal_history) {

        // Same pattern, replacing only personal_history.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.personal_history = personal_history;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 检查
     */

    public static void saveInquiryMeasures(Context c, String number, String measures, String measures_first) {

        // Same pattern; measures and measures_first are always written together.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.measures = measures;
        sql.measures_first = measures_first;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 舌诊
     */

    public static void saveInquiryTongue(Context c, String number, String tongue_quality, String tongue_coating) {

        // Same pattern; the two tongue fields are written together, and a null argument clears its
        // field.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.tongue_quality = tongue_quality;
        sql.tongue_coating = tongue_coating;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 婚育史
     */

    public static void saveInquiryMarry(Context c, String number, String marital_history) {

        // Same pattern, replacing only marital_history.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.marital_history = marital_history;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 辅助检查
     */

    public static void saveInquiryAuxiliary(Context c, String number, String auxiliary) {

        // Same pattern, replacing only auxiliary.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.auxiliary = auxiliary;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 脉诊
     */

    public static void saveInquiryllqf_pulse(Context c, String number, String llqf_pulse) {

        // Same pattern, replacing only llqf_pulse and leaving the other llqf_ fields written by
        // saveInquiryFeel alone.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.llqf_pulse = llqf_pulse;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 治法方药
     */

    public static void saveInquiryFitting(Context c, String number, String conclusion, String cure_fitting) {

        // Same pattern, writing conclusion and cure_fitting together.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.conclusion = conclusion;
        sql.cure_fitting = cure_fitting;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 寻找没有结束的病历
     *
     * @param context
     */

    public static SQL_inquiry findUnfinish(final Context context) {
        // Stays null when the query finds nothing or throws, which skips the network request
        // below.
        SQL_inquiry sql_inquiry = null;
        try {

            UserBean user = DataShare.getSerializableObject(UserBean.class);
            // Takes the first row stored for the current doctor. An empty result makes get(0)
            // throw, and the empty catch turns that into "no unfinished record".
            sql_inquiry = (SQL_inquiry) BaseInitAppcation.getDb(context).findAllByWhere(SQL_inquiry.class, "doctor_id='" + escapeSql(user._id) + "'").get(0);
        } catch (Exception e) {

        }

        if (sql_inquiry != null) {
            // The anonymous listeners below need a final local, because sql_inquiry is assigned
            // twice and so is not effectively final.
            final SQL_inquiry finalSql_inquiry = sql_inquiry;
            // The case-info request runs on the io scheduler, and its callbacks are delivered on
            // the Android main thread, where building the dialog and starting activities belong.
            Api.service().caseInfo(sql_inquiry.number)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InquiryBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull InquiryBean inquiryBean) {

                            // A fresh dialog is built for each onNext; the reply's InquiryBean
                            // itself is not read.
                            final JpushSelectDialog joinAuditDialog = new JpushSelectDialog(context);
                            joinAuditDialog.setTitle("消息");
                            joinAuditDialog.setContent("你有一个未完成病历!");
                            joinAuditDialog.setCancelText("关闭");
                            // Turning off touch-outside cancel leaves the two buttons as the way
                            // to close the dialog.
                            joinAuditDialog.setCanceledOnTouchOutside(false);
                            joinAuditDialog.setCancelClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    joinAuditDialog.dismiss();
                                }
                            });
                            joinAuditDialog.setSubmitText("现在去看看");
                            // The confirm button dismisses the dialog first, then reopens the
                            // record at the screen stored in lastActivity.
                            joinAuditDialog.setSubmitClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    joinAuditDialog.dismiss();
                                    if (finalSql_inquiry != null) {
                                        if (finalSql_inquiry.lastActivity == null) {
                                            // This fills the fallback into the captured object
                                            // only, not into the database row.
                                            finalSql_inquiry.lastActivity = Begin_Inquiry_Activity.class.getName();
                                        }
                                        //重新进入最后操作的页面
                                        try {
                                            // Class.forName needs a fully qualified name. An
                                            // unknown name, or a failure to start the activity, is
                                            // caught and printed rather than propagated.
                                            Intent intent = new Intent(context, Class.forName(finalSql_inquiry.lastActivity));
                                            // The target screen receives the record's number under
                                            // "number" and the stored intentType under "type".
                                            intent.putExtra("number", finalSql_inquiry.number);
                                            intent.putExtra("type", finalSql_inquiry.intentType);

                                            context.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // An error from the request ends without building any dialog.
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                if (httpException.getCode() == 0) {
                                }

                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
        // Returns null on every path; the lookup result is used only inside the asynchronous
        // callback.
        return null;
    }

    /**
     * 家族史
     */

    public static void saveInquiryFamily(Context c, String number, String family_history) {

        // Same find-or-create pattern, replacing only family_history.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }


        sql.number = number;
        sql.family_history = family_history;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 诊断
     */

    public static void saveInquiryConclusion(Context c, String number, String first_conclusion, String first_analyse, String corporeity, String corporeity_text) {

        // Wider diagnosis overload: it also writes corporeity and corporeity_text besides the
        // first conclusion and analysis.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.first_conclusion = first_conclusion;
        sql.first_analyse = first_analyse;
        sql.corporeity = corporeity;
        sql.corporeity_text = corporeity_text;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 诊断
     */

    public static void saveInquiryConclusion(Context c, String number, String first_conclusion, String first_analyse) {

        // Narrower overload: corporeity and corporeity_text keep whatever the row already holds.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.first_conclusion = first_conclusion;
        sql.first_analyse = first_analyse;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }

    /**
     * 诊断信息
     */

    public static void saveInquiryDiagnose(Context c, String number, String diagnose_massage) {

        // Same pattern, replacing only diagnose_massage.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.diagnose_massage = diagnose_massage;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 医嘱
     */

    public static void saveInquiryAdvice(Context c, String number, String doctore_advice) {

        // Same pattern, replacing only doctore_advice.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.doctore_advice = doctore_advice;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 开始时间
     */

    public static void saveInquiryStartTime(Context c, String number, String begin_time, AppointmentBean.Data customer) {

        // Records the start time and, when given, copies the patient's details from the
        // appointment into this row.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.begin_time = begin_time;
        // With a null customer only begin_time changes, so demographics stored earlier survive,
        // and on a new row they stay null or 0.
        if (customer != null) {
            sql.marriage = customer.customerMarriage;
            sql.sex = customer.customerSex;
            sql.name = customer.customerName;
            sql.mobile = customer.customerMobile;
            sql.age = customer.customerAge;
            sql.address = customer.address;
        }
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 望闻问切
     */

    public static void saveInquiryFeel(Context c, String number, String llqf_look_all, String llqf_look, String llqf_feel_listen, String llqf_feel, String llqf_question, String llqf_question_pulse, String llqf_conclusion) {

        // Same pattern; all seven arguments are assigned, so a null clears its field.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.llqf_look_all = llqf_look_all;
        sql.llqf_look = llqf_look;
        sql.llqf_feel_listen = llqf_feel_listen;
        sql.llqf_feel = llqf_feel;
        sql.llqf_question = llqf_question;
        sql.llqf_question_pulse = llqf_question_pulse;
        sql.llqf_conclusion = llqf_conclusion;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 体格检查
     */

    public static void saveInquiryBody(Context c, String number, String physical1, String physical2, String physical3, String physical4, String physical5) {

        // Same pattern; physical1 to physical5 are written as one block.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.physical1 = physical1;
        sql.physical2 = physical2;
        sql.physical3 = physical3;
        sql.physical4 = physical4;
        sql.physical5 = physical5;

        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 处方
     */

    public static void saveMedicine(Context c, String number, String dose_total_use, String mtype_id, String ptype_id, String ptype, String dose_total_each) {

        // Prescription helper: it stores usage, per-dose amount and the type ids, but not the
        // medicine list or mtype.
        SQL_inquiry sql = searchDescribe(c, number);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }

        sql.number = number;
        sql.dose_total_each = dose_total_each;
        sql.dose_total_use = dose_total_use;

        // ptype is stored as given, next to ptype_id below, so the readable value and the id are
        // both kept.
        sql.ptype = ptype;

        sql.mtype_id = mtype_id;
        sql.ptype_id = ptype_id;


        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }

        searchDescribe(c, number);
    }


    // 转义单引号，防止拼接的查询条件被篡改
    private static String escapeSql(String value) {
        // Doubles each single quote so a value cannot end the quoted literal early, e.g. A'1
        // becomes A''1. A null stays null, and string concatenation then renders it as the text
        // null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Finds this doctor's row for an order number, or returns null when there is none or anything
     * fails.
     */
    public static SQL_inquiry searchDescribe(Context c, String number) {
        SQL_inquiry sql_inquiry = null;
        try {
            UserBean user = DataShare.getSerializableObject(UserBean.class);
            // Builds the condition from escaped values, e.g. number A'1 gives number = 'A''1' and
            // doctor_id='…'. Only the first match is returned, and an empty list makes get(0)
            // throw.
            sql_inquiry = (SQL_inquiry) BaseInitAppcation.getDb(c).findAllByWhere(SQL_inquiry.class, "number = '" + escapeSql(number) + "' and doctor_id='" + escapeSql(user._id) + "'").get(0);
        } catch (Exception e) {
            // Exceptions are printed and swallowed, and the save helpers read the null result as
            // "create a new row".
            e.printStackTrace();

        }
        return sql_inquiry;

    }

    /**
     * Unlike the overload above, this one has no doctor or number filter and returns the first
     * stored row of any doctor, or null.
     */
    public static SQL_inquiry searchDescribe(Context c) {
        SQL_inquiry sql_inquiry = null;
        try {
            sql_inquiry = (SQL_inquiry) BaseInitAppcation.getDb(c).findAll(SQL_inquiry.class).get(0);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return sql_inquiry;

    }


    /**
     * 设置发布标识
     *
     * @param c
     */
    public static void saveCaseType(Context c, String numbers, String case_type) {

        // Same find-or-create pattern, storing the case_type flag for the given number.
        SQL_inquiry sql = searchDescribe(c, numbers);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }


        sql.number = numbers;
        sql.case_type = case_type;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * 保存病历保存标识
     *
     * @param c
     */
    public static void saveCase(Context c, String numbers, String isSaveCase) {

        // Same pattern, storing the isSaveCase flag; the value is kept as the String passed in.
        SQL_inquiry sql = searchDescribe(c, numbers);
        boolean isExise = true;
        if (sql == null) {
            sql = new SQL_inquiry();
            isExise = false;
        }


        sql.number = numbers;
        sql.isSaveCase = isSaveCase;
        if (isExise) {
            BaseInitAppcation.getDb(c).update(sql);
        } else {
            sql.doctor_id = DataShare.getSerializableObject(UserBean.class)._id;
            BaseInitAppcation.getDb(c).save(sql);
        }
    }


    /**
     * Every setter in this class returns this, e.g. new SQL_inquiry().setNumber(n).setDescribe(d).
     * Setters change only the object, and the database sees a change only through save or update.
     */
    public String getAllergic_history() {
        return allergic_history;
    }

    public SQL_inquiry setAllergic_history(String allergic_history) {
        this.allergic_history = allergic_history;
        return this;
    }

    public String getAnnotation() {
        return annotation;
    }

    public SQL_inquiry setAnnotation(String annotation) {
        this.annotation = annotation;
        return this;
    }

    public String getDescribe() {
        return describe;
    }

    public SQL_inquiry setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public SQL_inquiry setBegin_time(String begin_time) {
        this.begin_time = begin_time;
        return this;
    }

    public String getDiagnose_massage() {
        return diagnose_massage;
    }

    public SQL_inquiry setDiagnose_massage(String diagnose_massage) {
        this.diagnose_massage = diagnose_massage;
        return this;
    }

    public String getDiagnose_pharmacist() {
        return diagnose_pharmacist;
    }

    public SQL_inquiry setDiagnose_pharmacist(String diagnose_pharmacist) {
        this.diagnose_pharmacist = diagnose_pharmacist;
        return this;
    }


    public String getDoctore_advice() {
        return doctore_advice;
    }

    public SQL_inquiry setDoctore_advice(String doctore_advice) {
        this.doctore_advice = doctore_advice;
        return this;
    }

    public String getDose_total() {
        return dose_total;
    }

    public SQL_inquiry setDose_total(String dose_total) {
        this.dose_total = dose_total;
        return this;
    }

    public String getFirst_analyse() {
        return first_analyse;
    }

    public SQL_inquiry setFirst_analyse(String first_analyse) {
        this.first_analyse = first_analyse;
        return this;
    }

    public String getFamily_history() {
        return family_history;
    }

    public SQL_inquiry setFamily_history(String family_history) {
        this.family_history = family_history;
        return this;
    }

    public String getFirst_conclusion() {
        return first_conclusion;
    }

    public SQL_inquiry setFirst_conclusion(String first_conclusion) {
        this.first_conclusion = first_conclusion;
        return this;
    }

    public int getId() {
        return id;
    }

    /**
     * Changing id changes which key this object carries; the save helpers themselves never set it.
     */
    public SQL_inquiry setId(int id) {
        this.id = id;
        return this;
    }

    public String getLlqf_conclusion() {
        return llqf_conclusion;
    }

    public SQL_inquiry setLlqf_conclusion(String llqf_conclusion) {
        this.llqf_conclusion = llqf_conclusion;
        return this;
    }

    public String getLlqf_feel() {
        return llqf_feel;
    }

    public SQL_inquiry setLlqf_feel(String llqf_feel) {
        this.llqf_feel = llqf_feel;
        return this;
    }

    public String getLlqf_look() {
        return llqf_look;
    }

    public SQL_inquiry setLlqf_look(String llqf_look) {
        this.llqf_look = llqf_look;
        return this;
    }

    public String getLlqf_question() {
        return llqf_question;
    }

    public SQL_inquiry setLlqf_question(String llqf_question) {
        this.llqf_question = llqf_question;
        return this;
    }

    public String getMarital_history() {
        return marital_history;
    }

    public SQL_inquiry setMarital_history(String marital_history) {
        this.marital_history = marital_history;
        return this;
    }

    public String getMedicine() {
        return medicine;
    }

    public SQL_inquiry setMedicine(String medicine) {
        this.medicine = medicine;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public SQL_inquiry setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getPersonal_history() {
        return personal_history;
    }

    public SQL_inquiry setPersonal_history(String personal_history) {
        this.personal_history = personal_history;
        return this;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Changing number on a loaded object does not move the stored row. Lookups use the number
     * saved in the database.
     */
    public SQL_inquiry setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getUsage() {
        return usage;
    }

    public SQL_inquiry setUsage(String usage) {
        this.usage = usage;
        return this;
    }

    public String getDescribe_unit() {
        return describe_unit;
    }

    public SQL_inquiry setDescribe_unit(String describe_unit) {
        this.describe_unit = describe_unit;
        return this;
    }

    public String getDescribe_time() {
        return describe_time;
    }

    public SQL_inquiry setDescribe_time(String describe_time) {
        this.describe_time = describe_time;
        return this;
    }

    public String getPresent_illness_symptom() {
        return present_illness_symptom;
    }

    public SQL_inquiry setPresent_illness_symptom(String present_illness_symptom) {
        this.present_illness_symptom = present_illness_symptom;
        return this;
    }

    /**
     * Returns the field exactly as stored; saveInquiryPast_illness is its only writer among the
     * static helpers.
     */
    public String getPast_illness() {

        return past_illness;
    }

    public SQL_inquiry setPast_illness(String past_illness) {

        this.past_illness = past_illness;
        return this;
    }

    public String getMedical_history_menst() {
        return medical_history_menst;
    }

    public SQL_inquiry setMedical_history_menst(String medical_history_menst) {
        this.medical_history_menst = medical_history_menst;
        return this;
    }

    public String getMedical_history_contagion() {
        return medical_history_contagion;
    }

    public SQL_inquiry setMedical_history_contagion(String medical_history_contagion) {
        this.medical_history_contagion = medical_history_contagion;
        return this;
    }

    public String getMedical_history_chronic() {
        return medical_history_chronic;
    }

    public SQL_inquiry setMedical_history_chronic(String medical_history_chronic) {
        this.medical_history_chronic = medical_history_chronic;
        return this;
    }

    public String getLlqf_question_pulse() {
        return llqf_question_pulse;
    }

    public SQL_inquiry setLlqf_question_pulse(String llqf_question_pulse) {
        this.llqf_question_pulse = llqf_question_pulse;
        return this;
    }

    public String getLlqf_look_all() {
        return llqf_look_all;
    }

    public SQL_inquiry setLlqf_look_all(String llqf_look_all) {
        this.llqf_look_all = llqf_look_all;
        return this;
    }

    public String getLlqf_feel_listen() {
        return llqf_feel_listen;
    }

    public SQL_inquiry setLlqf_feel_listen(String llqf_feel_listen) {
        this.llqf_feel_listen = llqf_feel_listen;
        return this;
    }

    public String getPhysical1() {
        return physical1;
    }

    public SQL_inquiry setPhysical1(String physical1) {
        this.physical1 = physical1;
        return this;
    }

    public String getPhysical2() {
        return physical2;
    }

    public SQL_inquiry setPhysical2(String physical2) {
        this.physical2 = physical2;
        return this;
    }

    public String getPhysical3() {
        return physical3;
    }

    public SQL_inquiry setPhysical3(String physical3) {
        this.physical3 = physical3;
        return this;
    }

    public String getPhysical4() {
        return physical4;
    }

    public SQL_inquiry setPhysical4(String physical4) {
        this.physical4 = physical4;
        return this;
    }

    public String getPhysical5() {
        return physical5;
    }

    public SQL_inquiry setPhysical5(String physical5) {
        this.physical5 = physical5;
        return this;
    }

    public int getM_type() {
        return m_type;
    }

    public SQL_inquiry setM_type(int m_type) {
        this.m_type = m_type;
        return this;
    }

    public int getP_type() {
        return p_type;
    }

    public SQL_inquiry setP_type(int p_type) {
        this.p_type = p_type;
        return this;
    }

    public String getP_type_name() {
        return p_type_name;
    }

    public SQL_inquiry setP_type_name(String p_type_name) {
        this.p_type_name = p_type_name;
        return this;
    }

    /**
     * Prints only id, number, m_type and p_type; the medical sections are left out.
     */
    @Override
    public String toString() {
        return "SQL_inquiry{" +
                "id=" + id +
                ", number='" + number + '\'' +
                ", m_type=" + m_type +
                ", p_type=" + p_type +
                '}';
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    /**
     * The save helpers fill this themselves on insert, and lookups match the stored value against
     * the current UserBean id.
     */
    public SQL_inquiry setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
        return this;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    /**
     * findUnfinish reopens this value through Class.forName, so it must be a fully qualified
     * activity class name.
     */
    public SQL_inquiry setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
        return this;
    }

    public String getIntentType() {
        return intentType;
    }

    /**
     * The value set here reaches the reopened screen as the "type" extra.
     */
    public SQL_inquiry setIntentType(String intentType) {
        this.intentType = intentType;
        return this;
    }

    public int getMarriage() {
        return marriage;
    }

    public SQL_inquiry setMarriage(int marriage) {
        this.marriage = marriage;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public SQL_inquiry setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getName() {
        return name;
    }

    public SQL_inquiry setName(String name) {
        this.name = name;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public SQL_inquiry setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public int getAge() {
        return age;
    }

    /**
     * saveInquiryStartTime overwrites age, along with the other customer fields, whenever it gets
     * a non-null customer.
     */
    public SQL_inquiry setAge(int age) {
        this.age = age;
        return this;
    }

    public int getPregnant() {
        return pregnant;
    }

    public SQL_inquiry setPregnant(int pregnant) {
        this.pregnant = pregnant;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SQL_inquiry setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getCorporeity() {
        return corporeity;
    }

    public SQL_inquiry setCorporeity(String corporeity) {
        this.corporeity = corporeity;
        return this;
    }

    public String getCorporeity_text() {
        return corporeity_text;
    }

    public SQL_inquiry setCorporeity_text(String corporeity_text) {
        this.corporeity_text = corporeity_text;
        return this;
    }

    public String getDose_total_each() {
        return dose_total_each;
    }

    public SQL_inquiry setDose_total_each(String dose_total_each) {
        this.dose_total_each = dose_total_each;
        return this;
    }

    public String getP_type_id() {
        return p_type_id;
    }

    public SQL_inquiry setP_type_id(String p_type_id) {
        this.p_type_id = p_type_id;
        return this;
    }


    public String getMedicine_id() {
        return medicine_id;
    }

    public SQL_inquiry setMedicine_id(String medicine_id) {
        this.medicine_id = medicine_id;
        return this;
    }

    public String getCase_type() {
        return case_type;
    }

    public SQL_inquiry setCase_type(String case_type) {
        this.case_type = case_type;
        return this;
    }

    public String getIsSaveCase() {
        return isSaveCase;
    }

    public SQL_inquiry setIsSaveCase(String isSaveCase) {
        this.isSaveCase = isSaveCase;
        return this;
    }

    public String getMtype() {
        return mtype;
    }

    public SQL_inquiry setMtype(String mtype) {
        this.mtype = mtype;
        return this;
    }

    public String getPtype() {
        return ptype;
    }

    public SQL_inquiry setPtype(String ptype) {
        this.ptype = ptype;
        return this;
    }

    public String getDose_total_use() {
        return dose_total_use;
    }

    public SQL_inquiry setDose_total_use(String dose_total_use) {
        this.dose_total_use = dose_total_use;
        return this;
    }

    public String getMtype_id() {
        return mtype_id;
    }

    public SQL_inquiry setMtype_id(String mtype_id) {
        this.mtype_id = mtype_id;
        return this;
    }

    public String getPtype_id() {
        return ptype_id;
    }

    public SQL_inquiry setPtype_id(String ptype_id) {
        this.ptype_id = ptype_id;
        return this;
    }

    /**
     * Object-typed like m below; only these accessors touch it here, and no save helper writes it.
     */
    public SuperMedicineBean getMedicine_list() {
        return medicine_list;
    }

    public SQL_inquiry setMedicine_list(SuperMedicineBean medicine_list) {
        this.medicine_list = medicine_list;
        return this;
    }

    /**
     * Holds a MedicineDetails object that only this getter and setM touch in this class.
     */
    public MedicineDetails getM() {
        return m;
    }

    public SQL_inquiry setM(MedicineDetails m) {
        this.m = m;
        return this;
    }

    public String getAuxiliary() {
        return auxiliary;
    }

    public SQL_inquiry setAuxiliary(String auxiliary) {
        this.auxiliary = auxiliary;
        return this;
    }

    public String getConclusion() {
        return conclusion;
    }

    public SQL_inquiry setConclusion(String conclusion) {
        this.conclusion = conclusion;
        return this;
    }

    public String getCure_fitting() {
        return cure_fitting;
    }

    public SQL_inquiry setCure_fitting(String cure_fitting) {
        this.cure_fitting = cure_fitting;
        return this;
    }

    public String getTongue_quality() {
        return tongue_quality;
    }

    public SQL_inquiry setTongue_quality(String tongue_quality) {
        this.tongue_quality = tongue_quality;
        return this;
    }

    public String getTongue_coating() {
        return tongue_coating;
    }

    public SQL_inquiry setTongue_coating(String tongue_coating) {
        this.tongue_coating = tongue_coating;
        return this;
    }

    public String getMeasures() {
        return measures;
    }

    public SQL_inquiry setMeasures(String measures) {
        this.measures = measures;
        return this;
    }

    public String getLlqf_pulse() {
        return llqf_pulse;
    }

    public SQL_inquiry setLlqf_pulse(String llqf_pulse) {
        this.llqf_pulse = llqf_pulse;
        return this;
    }

    public String getMeasures_first() {
        return measures_first;
    }

    /**
     * Like every setter here, it does not persist; saveInquiryMeasures writes this field to the
     * database together with measures.
     */
    public SQL_inquiry setMeasures_first(String measures_first) {
        this.measures_first = measures_first;
        return this;
    }
}
