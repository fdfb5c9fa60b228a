/*
 * Static navigation helpers for the app's screens. Each helper builds an explicit Intent for one
 * screen class, copies its arguments into named string keys, and starts that screen from the given
 * Context. Most then call jump_animation so the switch uses the platform fade instead of the
 * default transition. Nothing is stored between calls. The receiving screens must read exactly the
 * key names and value types written here. Overloads that share a target set different subsets of
 * keys.
 */
package com.cn.milezo.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cn.milezo.doctor.bean.AppointmentBean;
import com.cn.milezo.doctor.bean.CommentDoctorListBean;
import com.cn.milezo.doctor.bean.CustomersBeanList;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.MedicineBean;
import com.cn.milezo.doctor.bean.SuperMedicineBean;

import com.lorsalix.apollo.core.Apollo;

import java.util.ArrayList;

/**
 * Only static members are declared, so callers use the class name directly and no instance ever
 * holds state.
 */
public class IntentUtils {

    //修改职称
    public static void goto_Change_JobName(Context context, String name) {
        // The arguments are always passed as a String under "name", so the target screen must read
        // it with getStringExtra("name"); a null argument arrives as a null extra.
        Intent intent = new Intent(context, PersonalInfoOccupationActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
        // This comes after startActivity because overridePendingTransition only affects a
        // transition that has just been requested; called earlier, the fade would not apply to
        // this launch.
        jump_animation(context);
    }

    //修改科室
    public static void goto_Change_JobSubject(Context context, String departments) {
        Intent intent = new Intent(context, PersonalInfoSkillActivity.class);
        intent.putExtra("name", departments);
        context.startActivity(intent);
        jump_animation(context);
    }

    //修改擅长
    public static void goto_Change_JobSkills(Context context, String content) {
        Intent intent = new Intent(context, Personal_Change_Job_Skills.class);
        intent.putExtra("name", content);
        context.startActivity(intent);
        jump_animation(context);
    }

    //修改座右铭
    public static void gotoPerInfo_Motto(Context context, String motto, DoctorPersonalBean objects) {
        Intent intent = new Intent(context, Personal_Info_Motto.class);
        intent.putExtra("name", motto);
        // The bean is written through one of Intent's object overloads, which only compiles if
        // DoctorPersonalBean is Serializable or Parcelable; the receiver must read it back with
        // the matching getter under "object".
        intent.putExtra("object", objects);
        context.startActivity(intent);
        jump_animation(context);
    }

    //查看详情评论
    public static void goto_Comment_Details(Context context, CommentDoctorListBean.Data object) {
        Intent intent = new Intent(context, Personal_Comment_Details_Activity.class);
        // The inner Data item goes under "item", so the details screen gets the single comment
        // that was tapped rather than the whole list bean.
        intent.putExtra("item", object);
        context.startActivity(intent);
        jump_animation(context);
    }

    //旧手机
    public static void goto_change_phone_old(Context context, String mobile) {
        Intent intent = new Intent(context, Activity_Change_Phone_Old.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
        jump_animation(context);
    }

    //新手机
    public static void goto_change_phone(Context context) {
        Intent intent = new Intent(context, Activity_Change_Phone.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    //选择城市
    public static void goto_HospitalCityActivity(Context context) {
        Intent intent = new Intent(context, HospitalCityActivity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_change_psd(Context context) {
        Intent intent = new Intent(context, Activity_Change_password.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_login(Context context) {
        // The event is emitted before startActivity, so subscribers to "Close_login" are notified
        // before the new login screen is requested. Only this helper sends the event; the other
        // login-related helpers do not.
        Apollo.emit("Close_login");//已打开的登录页关闭，只留一个登录页
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    //登录过期
    public static void goto_login_timeout(Context context) {
        // This helper starts a different screen from goto_login and emits no close event.
        Intent intent = new Intent(context, LoginTimeOutActivity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_email(Context context) {
        Intent intent = new Intent(context, Activity_Change_Emails.class);
        context.startActivity(intent);
        jump_animation(context);
    }


    /**
     * Year and month travel as strings. This overload and the one without them share one target,
     * and that screen sees null from getStringExtra for both keys when the shorter overload was
     * used.
     */
    public static void goto_MyInComeChartActivity(Context context, String year, String month) {
        Intent intent = new Intent(context, MyInComeChartActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_MyInComeChartActivity(Context context) {
        Intent intent = new Intent(context, MyInComeChartActivity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * Only "number" is set here. A receiver reading "type" or "id" with getStringExtra gets null,
     * and that is how it tells this launch from the longer overload.
     */
    public static void goto_inquiry(Context context, String number) {
        Intent intent = new Intent(context, Begin_Inquiry_Activity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * patient_id is stored under the key "id", not under its own name, so the receiver must look
     * up "id".
     */
    public static void goto_inquiry(Context context, String number, String type, String patient_id) {
        Intent intent = new Intent(context, Begin_Inquiry_Activity.class);
        intent.putExtra("number", number);
        intent.putExtra("type", type);
        intent.putExtra("id", patient_id);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This is the same single "number" pattern as goto_inquiry, but it starts the problems screen
     * instead of the inquiry screen.
     */
    public static void goto_problem(Context context, String number) {
        Intent intent = new Intent(context, Begin_Inquiry_Problems_Activity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
        jump_animation(context);
    }

    //预览处方选择
    public static void goto_preview(Context context, String number, InquiryStartBean object) {
        // Both the inquiry number and the InquiryStartBean are sent, so the preview screen can
        // show data the caller already holds under "object".
        Intent intent = new Intent(context, Begin_Inquiry_Preview_Activity.class);
        intent.putExtra("number", number);
        intent.putExtra("object", object);
        context.startActivity(intent);
        jump_animation(context);
    }

    //问诊调阅预览
    public static void goto_InquiryPreview(Context context, String num) {
        Intent intent = new Intent(context, Inquiry_Preview_Activity.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This overload adds the patient id under "id"; the one above leaves that key absent, so the
     * receiver gets null for it.
     */
    public static void goto_InquiryPreview(Context context, String num, String patient_id) {
        Intent intent = new Intent(context, Inquiry_Preview_Activity.class);
        intent.putExtra("number", num);
        intent.putExtra("id", patient_id);
        context.startActivity(intent);
        jump_animation(context);
    }

    //主诉
    public static void goto_Complaint(Context context, String num) {
        Intent intent = new Intent(context, Begin_Inquiry_Complaint_Activity.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * The customer entry goes under "bean". The AppointmentBean overload below also uses "bean"
     * for a different type, so the receiver must check or know which type it gets before casting.
     */
    public static void goto_Patient(Context context, String num, CustomersBeanList.CustomersBean.Customer item) {
        Intent intent = new Intent(context, Patient_Details_Activity.class);
        intent.putExtra("number", num);
        intent.putExtra("bean", item);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This sets "number", "bean" and "id". The bean here is an AppointmentBean.Data, while the
     * previous overload sends a Customer under the same key.
     */
    public static void goto_Patient(Context context, String num, AppointmentBean.Data item, String patient_id) {
        Intent intent = new Intent(context, Patient_Details_Activity.class);
        intent.putExtra("number", num);
        intent.putExtra("bean", item);
        intent.putExtra("id", patient_id);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * Only "number" is sent, so the details screen gets null for both "bean" and "id" on this
     * path.
     */
    public static void goto_Patient(Context context, String num) {
        Intent intent = new Intent(context, Patient_Details_Activity.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);
    }

    //既往现病史
    public static void goto_PastAndNow(Context context, String type, String num) {
        // "type" picks which history the shared screen handles for this number; the values are
        // whatever strings the caller passes.
        Intent intent = new Intent(context, Begin_Inquiry_PastAndNow_Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This adds the inquiry bean under "object" and a string "index". index is a String, not an
     * int, so the receiver must read it with getStringExtra.
     */
    public static void goto_PastAndNow(Context context, String type, String num, InquiryStartBean object, String index) {
        Intent intent = new Intent(context, Begin_Inquiry_PastAndNow_Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("number", num);
        intent.putExtra("object", object);
        intent.putExtra("index", index);
        context.startActivity(intent);
        jump_animation(context);
    }

    //个人婚姻及家族史
    public static void goto_PerAndMarry(Context context, String type, String num) {
        // Unlike most helpers, this one does not call jump_animation. The platform's default
        // transition is used, and the Context is not cast to Activity.
        Intent intent = new Intent(context, Begin_Inquiry_PersonAndMarryAndFamily.class);
        intent.putExtra("type", type);
        intent.putExtra("number", num);
        context.startActivity(intent);
    }

    /**
     * This matches the short overload above and adds "object" and "index". It also skips
     * jump_animation, so the default transition plays.
     */
    public static void goto_PerAndMarry(Context context, String type, String num, InquiryStartBean object, String index) {
        Intent intent = new Intent(context, Begin_Inquiry_PersonAndMarryAndFamily.class);
        intent.putExtra("type", type);
        intent.putExtra("number", num);
        intent.putExtra("object", object);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    //以往治疗
    public static void goto_Treatment(Context context, String type, String num, String patient_id) {
        // Type, inquiry number and patient id are sent under "type", "number" and "id"; patient_id
        // again uses the shared "id" key.
        Intent intent = new Intent(context, Begin_Inquiry_Treatment_Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("number", num);
        intent.putExtra("id", patient_id);
        context.startActivity(intent);
        jump_animation(context);
    }

    //望舌
    public static void goto_Tongue(Context context, String num) {
        Intent intent = new Intent(context, Begin_Inquiry_Tongue_Activity.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);
    }


    //拟采用方案
    public static void goto_Treat_List(Context context, String num) {
        // Each single-argument inquiry step from here to goto_Syndrome sends only "number", so
        // every step screen is keyed by the same inquiry number.
        Intent intent = new Intent(context, Begin_Inquiry_Measures_Activity.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);
    }

    //面色
    public static void goto_LookAndFeel(Context context, String num) {
        Intent intent = new Intent(context, Begin_Inquiry_LookAndFeel.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);
    }

    //形体
    public static void goto_Physique(Context context, String num) {
        Intent intent = new Intent(context, Begin_Inquiry_Physique_Check.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);

    }

    //关联中医候选证型
    public static void goto_Syndrome(Context context, String num) {
        Intent intent = new Intent(context, Begin_Inquiry_Syndrome_Activity.class);
        intent.putExtra("number", num);
        context.startActivity(intent);
        jump_animation(context);

    }

    //执业医院
    public static void goto_PracticeAreaActivity(Context context) {
        // No extras are sent. The history screen starts with nothing from the caller and must load
        // its own data.
        Intent intent = new Intent(context, PracticeAreaHistoryActivity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    //时间管理
    public static void goto_Activity_Time(Context context) {
        Intent intent = new Intent(context, Activity_Time_Manage.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    //地图
    public static void goto_PracticeAreaMapActivity(Context context) {
        Intent intent = new Intent(context, Activity_Map_Address.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This is the plain entry to the medicine screen: only "number" is set, so getStringExtra
     * returns null for every editing key written by the Edit overload below.
     */
    public static void goto_MedcineActivity(Context context, String number) {
        Intent intent = new Intent(context, MedicineActivity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This overload reopens the medicine screen with an existing prescription. It sends the list
     * plus dose, type and boiling-method strings, eight extras in all.
     */
    public static void goto_MedcineActivityEdit(Context context, String number, ArrayList<SuperMedicineBean> list, String dose_total, String mType, String pType, String boilway_id, String boilway_name, String dose_total_each) {
        Intent intent = new Intent(context, MedicineActivity.class);
        intent.putExtra("number", number);
        // The ArrayList is written through the Serializable overload of putExtra. Its
        // SuperMedicineBean elements must also be serializable, or writing the extras fails when
        // the Intent is sent.
        intent.putExtra("list", list);
        intent.putExtra("dose_total", dose_total);
        intent.putExtra("mType", mType);
        intent.putExtra("ptype", pType);
        intent.putExtra("boilway_id", boilway_id);
        intent.putExtra("boilway_name", boilway_name);
        intent.putExtra("dose_total_each", dose_total_each);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_MedcineSearchActivity(Context context, String mType, String pType, ArrayList<SuperMedicineBean> list, String index) {
        Intent intent = new Intent(context, MedicineSearchAcitivty.class);
        // pType and mType are written under "pType" and "mType"; extra keys are case-sensitive, so
        // the search screen must use these exact spellings.
        intent.putExtra("pType", pType);
        intent.putExtra("mType", mType);
        intent.putExtra("list", list);
        intent.putExtra("index", index);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This sends the chosen MedicineBean under "item" along with the current list and a string
     * index. The add screen therefore has both the new item and the list it belongs to.
     */
    public static void goto_MedcineAddActivity(Context context, String mType, String pType, MedicineBean item, ArrayList<SuperMedicineBean> list, String index) {
        Intent intent = new Intent(context, MedicineAddAcitivty.class);
        intent.putExtra("mType", mType);
        intent.putExtra("ptype", pType);
        intent.putExtra("item", item);
        intent.putExtra("list", list);
        intent.putExtra("index", index);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This is the fullest preview launch: the list, number, both types, the dose values, "gold"
     * and the boiling method, all as strings except the list.
     */
    public static void goto_MedcinePreviewActivity(Context context, ArrayList<SuperMedicineBean> list, String number, String mtype, String ptype, String dose_total, String gold, String boilway_id, String boilway_name, String dose_total_each) {
        Intent intent = new Intent(context, MedicinePreviewActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("number", number);
        intent.putExtra("mType", mtype);
        intent.putExtra("pType", ptype);
        intent.putExtra("dose_total", dose_total);
        intent.putExtra("gold", gold);
        intent.putExtra("boilway_id", boilway_id);
        intent.putExtra("boilway_name", boilway_name);
        intent.putExtra("dose_total_each", dose_total_each);

        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * Only "number" is set, so the preview screen gets null for the list and every other key
     * written by the full overload.
     */
    public static void goto_MedcinePreviewActivity(Context context, String number) {
        Intent intent = new Intent(context, MedicinePreviewActivity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_MedicineDetails(Context context, String num, String type) {
        Intent intent = new Intent(context, MedicineDetailsActivity.class);
        intent.putExtra("number", num);
        intent.putExtra("type", type);
        context.startActivity(intent);
        jump_animation(context);
    }

    //重新编辑
    public static void goto_MedcinePreviewActivity(Context context, String number, String doctor_id) {
        Intent intent = new Intent(context, MedicinePreviewActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("id", doctor_id);
        context.startActivity(intent);
        jump_animation(context);
    }


    //Main
    public static void goto_MainActivity(LoginActivity context) {
        // The parameter type is LoginActivity, so only that screen can call this overload. No fade
        // is applied, and no "welcome" extra is set.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    //myPatient
    public static void goto_myPatient(Context context, String sub_id, String name, String type) {
        Intent intent = new Intent(context, SeeDoctorMyPatientListActivity.class);
        intent.putExtra("sub_id", sub_id);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
        jump_animation(context);
    }

    //Main
    public static void goto_MainActivity(Context context, boolean isWelCome) {
        Intent intent = new Intent(context, MainActivity.class);
        // The flag is a boolean extra, so MainActivity must read it with getBooleanExtra and a
        // default. This method also skips jump_animation.
        intent.putExtra("welcome", isWelCome);
        context.startActivity(intent);
    }

    //就诊咨询详情

    public static void goto_Channel_Details(Context context, String number) {
        Intent intent = new Intent(context, Doctor_Channel_Details.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_PasswordSecurity(Context context) {
        Intent intent = new Intent(context, ActivityPasswordSecurity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    //调阅档案
    public static void goto_Healthy_Info(Context context, String patient_id) {
        Intent intent = new Intent(context, Patient_Healthy_Activity.class);
        // The patient id is written under "number", so the health screen reads a patient id from
        // the key the inquiry screens use for inquiry numbers.
        intent.putExtra("number", patient_id);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_Help(Context context) {
        Intent intent = new Intent(context, HelperActivity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_AgreemetWeb(Context context, String title, int url) {
        Intent intent = new Intent(context, AgreemetWebActivity.class);
        intent.putExtra("title", title);
        // The int parameter is stored under "content" as an int extra. The target must read it
        // with getIntExtra; getStringExtra would return null.
        intent.putExtra("content", url);
        context.startActivity(intent);
        jump_animation(context);
    }

    //处方分享列表
    public static void goto_Prescription_List(Context context) {
        Intent intent = new Intent(context, Prescription_List_Activity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_Prescription_List(Context context, String type) {
        Intent intent = new Intent(context, Prescription_List_Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        jump_animation(context);
    }

    //处方分享
    public static void goto_Prescription_Add(Context context) {
        Intent intent = new Intent(context, PrescriptionShare_Add_Activity.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    //处方查看
    public static void goto_Prescription_Details(Context context, String profitable_id, String profit_status) {
        Intent intent = new Intent(context, PrescriptionShareDetailActivity.class);
        // The id goes under "id" and the status under "type". The three-argument overload below
        // also sets "me_type", which this overload leaves absent.
        intent.putExtra("id", profitable_id);
        intent.putExtra("type", profit_status);
        context.startActivity(intent);
        jump_animation(context);
    }


    //处方查看
    public static void goto_Prescription_Details(Context context, String typ_id, String typ, String me_type) {
        Intent intent = new Intent(context, PrescriptionShareDetailActivity.class);
        // This is the same two keys as the overload above plus "me_type". The receiver can tell
        // the two launches apart by whether getStringExtra("me_type") returns null.
        intent.putExtra("id", typ_id);
        intent.putExtra("type", typ);
        intent.putExtra("me_type", me_type);
        context.startActivity(intent);
        jump_animation(context);
    }

    //编辑个人信息-行业数据导入城市
    public static void goto_JobInfo_City(Context context) {
        Intent intent = new Intent(context, Personal_JobInfo_City.class);
        context.startActivity(intent);
        jump_animation(context);
    }

    /**
     * This has the same target as goto_JobInfo_City with no extras. It also skips jump_animation,
     * so it works with any Context that can start activities.
     */
    public static void goto_JobInfo_Citys(Context context) {
        Intent intent = new Intent(context, Personal_JobInfo_City.class);
        context.startActivity(intent);
    }

    public static void goto_JobInfo_City(Context context, String type) {
        Intent intent = new Intent(context, Personal_JobInfo_City.class);
        // This overload adds "type"; the no-argument versions leave it unset, so the receiver gets
        // null for it.
        intent.putExtra("type", type);
        context.startActivity(intent);
        jump_animation(context);
    }


    //编辑个人信息-行业数据导入医院
    public static void goto_JobInfo_Hospital(final Context context, String typid, String type) {
        Intent intent = new Intent(context, Personal_JobInfo_Hospital.class);
        // typid goes under "id" and type under "type". The four-argument overload below uses
        // "index", "hospital_copy" and "name" instead, so the hospital screen must handle either
        // key set.
        intent.putExtra("id", typid);
        intent.putExtra("type", type);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_JobInfo_Hospital(Context context, String type, String mAddressList, String Name) {
        Intent intent = new Intent(context, Personal_JobInfo_Hospital.class);
        // The parameter named type is written under "index", not "type"; receivers must look it up
        // as "index".
        intent.putExtra("index", type);
        intent.putExtra("hospital_copy", mAddressList);
        intent.putExtra("name", Name);
        context.startActivity(intent);
        jump_animation(context);
    }

    //编辑个人信息-行业数据导入科室
    public static void goto_JobInfo_Department(Context context, String mHospitalChose, String id, String room) {
        Intent intent = new Intent(context, Personal_JobInfo_Department.class);
        // The second argument goes under "city" and the fourth, named room, goes under "hospital",
        // so the parameter order differs from the key order.
        intent.putExtra("city", mHospitalChose);
        intent.putExtra("hospital", room);
        intent.putExtra("id", id);
        context.startActivity(intent);
        jump_animation(context);
    }

    public static void goto_JobInfo_Department(Context context, String number, String name, String hospital_copy, String mDepartmentName) {
        Intent intent = new Intent(context, Personal_JobInfo_Department.class);
        // number is written under "id" and name under "type". Together with "hospital_copy" and
        // "name", these keys overlap only partly with the three-string overload above.
        intent.putExtra("id", number);
        intent.putExtra("type", name);
        intent.putExtra("hospital_copy", hospital_copy);
        intent.putExtra("name", mDepartmentName);
        context.startActivity(intent);
        jump_animation(context);
    }


    //编辑个人信息-行业数据导入职称
    public static void goto_JobInfo_Title(Context context, String mHospitalChose, String mHListString, String number, String mDepartmentName) {
        // This sets city, hospital, hospital_id and department. Title, Field, NowHospital and
        // Autograph each repeat their predecessor's keys and add more, so the last screen gets
        // every value chosen so far.
        Intent intent = new Intent(context, Personal_JobInfo_Title.class);
        intent.putExtra("city", mHospitalChose);
        intent.putExtra("hospital", mHListString);
        intent.putExtra("hospital_id", number);
        intent.putExtra("department", mDepartmentName);
        context.startActivity(intent);
        jump_animation(context);
    }

    //编辑个人信息-行业数据导入领域
    public static void goto_JobInfo_FieId(Context context, String mHospitalChose, String mHListString, String mDepartmentName, String content, String number) {
        Intent intent = new Intent(context, Personal_JobInfo_Field.class);
        intent.putExtra("city", mHospitalChose);
        intent.putExtra("hospital", mHListString);
        intent.putExtra("department", mDepartmentName);
        // This adds "occupation" to the keys sent to the title screen. The number argument still
        // goes under "hospital_id", keeping the same key across the chain.
        intent.putExtra("occupation", content);
        intent.putExtra("hospital_id", number);
        context.startActivity(intent);
        jump_animation(context);

    }

    //编辑个人信息-行业数据导入现医院
    public static void goto_JobInfo_Now_Hospital(Context context, String mHospitalChose, String mHListString, String mDepartmentName, String content, String id, String content12) {
        Intent intent = new Intent(context, Personal_JobInfo_NowHispital.class);
        intent.putExtra("city", mHospitalChose);
        intent.putExtra("hospital", mHListString);
        intent.putExtra("department", mDepartmentName);
        intent.putExtra("occupation", content);
        // The id argument is written under "feat", and content12 under "hospital_id". This is one
        // key more than the field step.
        intent.putExtra("feat", id);
        intent.putExtra("hospital_id", content12);
        context.startActivity(intent);
        jump_animation(context);

    }

    /**
     * This overload sends only "content" and "name". The receiver gets null for all the chain keys
     * and must handle that case.
     */
    public static void goto_JobInfo_Now_Hospital(Context context, String mAddressList, String mHospitalName) {
        Intent intent = new Intent(context, Personal_JobInfo_NowHispital.class);
        intent.putExtra("content", mAddressList);
        intent.putExtra("name", mHospitalName);
        context.startActivity(intent);
        jump_animation(context);

    }


    //编辑个人信息-行业数据导入签名
    public static void goto_JobInfo_Autograph(Context context, String mHospitalChose, String mHListString, String mDepartmentName, String content, String id, String content1, String content12) {
        Intent intent = new Intent(context, Personal_JobInfo_Autograph.class);
        intent.putExtra("city", mHospitalChose);
        intent.putExtra("hospital", mHListString);
        intent.putExtra("department", mDepartmentName);
        intent.putExtra("occupation", content);
        intent.putExtra("feat", id);
        // This adds "nowHispital", spelled as here, to the six keys from the now-hospital step,
        // giving seven keys in all.
        intent.putExtra("nowHispital", content1);
        intent.putExtra("hospital_id", content12);
        context.startActivity(intent);
        jump_animation(context);

    }

    //编辑个人信息-行业数据导入绘制签名
    public static void goto_JobInfo_DrawSignature(Context context) {
        Intent intent = new Intent(context, Personal_JobInfo_DrawSignature.class);
        context.startActivity(intent);
        jump_animation(context);

    }

    public static void goto_JobInfo_DrawSignature(Context context, String number) {
        Intent intent = new Intent(context, Personal_JobInfo_DrawSignature.class);
        // The string is stored under "index"; the no-argument overload above leaves it absent, so
        // the receiver gets null for it.
        intent.putExtra("index", number);
        context.startActivity(intent);
        jump_animation(context);

    }

    public static void goto_Job_Info(Context context) {
        Intent intent = new Intent(context, Personal_JobInfo_Acivity.class);
        context.startActivity(intent);
        jump_animation(context);

    }

    //找回密码
    public static void goto_Reset_password(Context context) {
        Intent intent = new Intent(context, Activity_Reset_Password.class);
        context.startActivity(intent);
        jump_animation(context);

    }

    /**
     * The reset flow's second screen gets no extras, so whatever it needs from the first screen
     * cannot come through this Intent.
     */
    public static void goto_Reset_password_next(Context context) {
        Intent intent = new Intent(context, Activity_Reset_Password_Next.class);
        context.startActivity(intent);
        jump_animation(context);

    }

    public static void goto_Reset_password_select(Context context) {
        Intent intent = new Intent(context, ActivityLoginPassword.class);
        context.startActivity(intent);
        jump_animation(context);

    }


    //诊所时间新增
    public static void goto_time_manage_add(Context context) {
        Intent intent = new Intent(context, Activity_Time_Manage_Add.class);
        context.startActivity(intent);
        jump_animation(context);

    }


    //设置指纹密码
    public static void goto_Fingerprint(Context context) {
        Intent intent = new Intent(context, Activity_Set_Fingerprint.class);
        context.startActivity(intent);
        jump_animation(context);

    }


    public static void goto_Physiotherapy(Context context, String id, String number) {
        Intent intent = new Intent(context, Activity_Physiotherapy.class);
        // The number argument is written under "name", not "number", so the physiotherapy screen
        // reads it from "name".
        intent.putExtra("id", id);
        intent.putExtra("name", number);
        context.startActivity(intent);
        jump_animation(context);

    }

    /**
     * The Context is cast to Activity, so passing an Application or other non-Activity Context
     * throws ClassCastException here after the target screen has already been started. Both
     * animations are platform resources from android.R.anim: fade_in applies to the incoming
     * screen and fade_out to the outgoing one.
     */
    public static void jump_animation(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }
}
