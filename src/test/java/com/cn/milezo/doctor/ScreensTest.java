/*
 * Opens every activity the manifest declares while logged in, each with the extras its callers
 * put, against stub records for the paths those screens request. Screens are taken from a queue
 * one at a time. The errors RxJava reports globally, anything thrown and any toast mentioning
 * "Exception" are collected for each screen, together with the requests it sent. A FOLLOW click on
 * a screen, or a Dexter permission screen it starts, puts the started intent at the head of the
 * queue. The test fails with the full list of failures, and again if any declared activity was
 * never opened. A second test checks that picking a hospital closes both the hospital list and the
 * city list.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.cn.milezo.doctor.bean.AppointmentBean;
import com.cn.milezo.doctor.bean.CommentDoctorListBean;
import com.cn.milezo.doctor.bean.DoctorPersonalBean;
import com.cn.milezo.doctor.bean.InquiryStartBean;
import com.cn.milezo.doctor.bean.JPushBean;
import com.cn.milezo.doctor.bean.LocationInfo;
import com.cn.milezo.doctor.bean.MedicineBean;
import com.cn.milezo.doctor.bean.MessageBean;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.lljjcoder.style.citylist.CityListSelectActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Every screen the manifest declares opens, logged in, with the extras its callers pass: nothing thrown, no exception toasted. */
public class ScreensTest extends AppTest {
    /**
     * The same case number, patient id and doctor id appear in the extras and in the records, so
     * screens that look one up find a matching record. DOCTOR matches ProfileAreaTest.ID.
     */
    private static final String NUMBER = "17052010430001", PATIENT = "c0000001", DOCTOR = "58ebcf5b266536b51a057d49";

    /**
     * Gson's fromJson(String) parses leniently, so the JSON here may use single quotes and
     * unquoted keys.
     */
    private static <T> T bean(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /** An intent as callers build it: extras in key, value pairs. */
    private static Intent to(Class<?> screen, Object... extras) {
        // Extras come as key, value pairs, and an odd count throws at extras[i + 1]. String,
        // Integer and Boolean are checked first so they use the exact putExtra overloads that
        // getStringExtra, getIntExtra and getBooleanExtra read. For example, "mode", 1 is stored
        // as an int, and R.raw.doc_register is readable with getIntExtra. Parcelable comes before
        // Serializable, so a type that is both travels as Parcelable. Any other value is cast to
        // Serializable and throws ClassCastException if it is neither. The ArrayList values go
        // this way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object v = extras[i + 1];
            if (v instanceof String) intent.putExtra(key, (String) v);
            else if (v instanceof Integer) intent.putExtra(key, (int) (Integer) v);
            else if (v instanceof Boolean) intent.putExtra(key, (boolean) (Boolean) v);
            else if (v instanceof Parcelable) intent.putExtra(key, (Parcelable) v);
            else intent.putExtra(key, (Serializable) v);
        }
        return intent;
    }

    /** The click that opens the next screen, which is opened too. */
    private static final Map<Class<?>, Integer> FOLLOW = Map.of(Patient_Details_Activity.class, R.id.txt_start);

    @Override
    protected void records(Map<String, Object> records) {
        // Replaces nothing from a parent and loads no profile.json. Only these paths are answered,
        // parsed leniently into a Map, so numbers such as age:40 become Double values.
        records.putAll(new Gson().fromJson("{"
                + "'/v1/medicine/customer-info':{number:'" + NUMBER + "',name:'王五',customerid:'" + PATIENT + "',age:40,sex:1,images:[]},"
                + "'/v1/medicine/start':{total:0},"
                + "'/v1/medicine/caseinfo':{case:{number:'" + NUMBER + "',case_number:'1',describe:'胃脘胀痛'},customer:{name:'王五'}},"
                + "'/iplookup/iplookup.php':{province:'北京',city:'北京'},"
                + "'/v1/article/doctorhome':{category:[{name:'名医讲堂'},{name:'中医养生'},{name:'经方研究'},{name:'行业资讯'}],list:{data:[]}},"
                + "'/v1/time/month-data':{year:'2017',month:'5',singnData:[]},'/v1/doctor/timeslot':[{time:'09:00-09:30'}],"
                + "'/v1/doctor/hospital':[{_id:'h1',name:'仁和医馆'}],'/v1/doctor/hospital-city':[{province:'北京',city:'北京'}],"
                + "'/v1/doctor/income-index':{totalMoney:'960',list:[]},'/v1/doctor/income-detail':{totalMoney:'960',month:{'5':'960'},structure:[]},"
                + "'/v1/doctor/occupation':{'1':'主任医师'},'/v1/doctor/department':{'1':'中医内科'},'/v1/doctor/address':{resultData:[]},"
                + "'/v1/prescription-share/detail':{result:{_id:'ps1',name:'四君子汤',content:[]}},'/v1/prescription-share/comments':[]}", Map.class));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void everyScreenOpensTheWayItsCallersOpenIt() throws Exception {
        Robolectric.buildActivity(DexterActivity.class).setup().destroy(); // ends a request an earlier test left open
        login();
        // One location serves as both the start and end points of the navigation screen.
        LocationInfo end = new LocationInfo();
        end.address = "仁和医馆";
        end.point = new LatLonPoint(39.9, 116.4);
        JPushBean push = bean(JPushBean.class, "{title:'新订单',alertType:'1',content:'有新的预约',number:'" + NUMBER + "'}");
        MessageBean message = bean(MessageBean.class, "{_id:'m1',title:'系统通知',content:'欢迎',created_at:1491487275}");
        // The list's order only sets the opening order. Each entry carries the extras its callers
        // pass, as typed by to.
        List<Intent> screens = Arrays.asList(
                to(Activity_Start.class),
                to(ActivityLoginPassword.class),
                to(ActivityPasswordSecurity.class),
                to(Activity_Change_Emails.class),
                to(Activity_Change_Phone.class),
                to(Activity_Change_Phone_Old.class, "mobile", "13800000001"),
                to(Activity_Change_password.class),
                to(Activity_Guide_Page.class),
                to(Activity_Map_Select_City.class),
                to(Activity_Patient_My.class),
                to(Activity_Physiotherapy.class, "id", PATIENT, "name", NUMBER),
                to(Activity_Reset_Password.class),
                to(Activity_Reset_Password_Next.class),
                to(Activity_See_Doctor_Record.class),
                to(Activity_Set_Fingerprint.class),
                to(Activity_Time_Manage.class),
                to(Activity_Time_Manage_Add.class),
                to(AtestActivity.class),
                to(AvchatActivity.class),
                to(Patient_Details_Activity.class, "number", NUMBER, "id", PATIENT, "bean", bean(AppointmentBean.Data.class,
                        "{number:'" + NUMBER + "',customerName:'王五',customerMobile:'13900000002',customerSex:1,customerAge:40,subId:'" + PATIENT + "'}")),
                to(Begin_Inquiry_Complaint_Activity.class, "number", NUMBER),
                to(Begin_Inquiry_LookAndFeel.class, "number", NUMBER),
                to(Begin_Inquiry_Measures_Activity.class, "number", NUMBER),
                to(Begin_Inquiry_PastAndNow_Activity.class, "type", "1", "number", NUMBER),
                to(Begin_Inquiry_PersonAndMarryAndFamily.class, "type", "4", "number", NUMBER),
                to(Begin_Inquiry_Physique_Check.class, "number", NUMBER),
                to(Begin_Inquiry_Preview_Activity.class, "number", NUMBER, "object", bean(InquiryStartBean.class, "{total:0}")),
                to(Begin_Inquiry_Problems_Activity.class, "number", NUMBER),
                to(Begin_Inquiry_Syndrome_Activity.class, "number", NUMBER),
                to(Begin_Inquiry_Tongue_Activity.class, "number", NUMBER),
                to(Begin_Inquiry_Treatment_Activity.class, "type", "1", "number", NUMBER, "id", PATIENT),
                to(CaseHistoryActivity.class),
                to(DoctorListActivity.class),
                to(Doctor_Channel_Details.class, "number", "a1"),
                to(FeedBackActivity.class),
                to(FileDownActivity.class),
                to(FingerPrinterActivity.class),
                to(ForgetPasswordActivity.class),
                to(GPSNaviActivity.class, "startPoint", end, "endPoint", end, "mode", 1, "isFastDrivaPath", true),
                to(GeocoderActivity.class),
                to(HospitalActivity.class, "province", "北京", "city", "北京"),
                to(HospitalCityActivity.class),
                to(IndexActivity.class),
                to(Inquiry_Preview_Activity.class, "number", NUMBER),
                to(LeaveWordActivity.class),
                to(ListTestActivity.class),
                to(LoginActivity.class),
                to(LoginTimeOutActivity.class),
                to(MainActivity.class),
                to(MedicineActivity.class, "number", NUMBER),
                to(MedicineDetailsActivity.class, "number", NUMBER, "type", "1"),
                to(MedicinePreviewActivity.class, "number", NUMBER),
                to(MedicineSearchAcitivty.class, "pType", "0", "mType", "1", "list", new ArrayList<>(), "index", "2"),
                to(MessageActivity.class),
                to(MessageDetailActivity.class, "object", message),
                to(MyInComeChartActivity.class, "year", "2017", "month", "5"),
                to(MyIncomeActivity.class),
                to(NewRegisterActivity.class),
                to(OrderDetailActivity.class, "id", "o1"),
                to(PasswordActivity.class),
                to(Patient_Healthy_Activity.class, "number", PATIENT),
                to(PermissActivity.class),
                to(PersonalHomepageActivity.class),
                to(PersonalInfoOccupationActivity.class, "name", "主任医师"),
                to(PersonalInfoSkillActivity.class, "name", "中医内科"),
                to(Personal_Change_Job_Name.class, "name", "主任医师"),
                to(Personal_Change_Job_Skills.class, "name", "擅长调理脾胃"),
                to(Personal_Change_Job_Subject.class, "name", "中医内科"),
                to(Personal_Comment_Activity.class),
                to(Personal_Comment_Details_Activity.class, "item", bean(CommentDoctorListBean.Data.class,
                        "{_id:'cm1',doctorId:'" + DOCTOR + "',score:5,describes:'很好',createDate:'1491487275',servicefall:[],subId:{_id:'" + PATIENT + "',name:'王五',age:40}}")),
                to(Personal_InfoActivity.class),
                to(Personal_Info_Motto.class, "name", "医者仁心", "object", bean(DoctorPersonalBean.class, "{_id:'" + DOCTOR + "',name:'李四',motto:'医者仁心'}")),
                to(Personal_JobInfo_Acivity.class),
                to(Personal_JobInfo_Autograph.class, "city", "北京", "hospital", "仁和医馆", "department", "中医内科", "occupation", "主任医师",
                        "feat", "脾胃", "nowHispital", "仁和医馆", "hospital_id", "h1"),
                to(Personal_JobInfo_City.class),
                to(Personal_JobInfo_Department.class, "city", "北京", "hospital", "仁和医馆", "id", "h1"),
                to(Personal_JobInfo_DrawSignature.class),
                to(Personal_JobInfo_Field.class, "city", "北京", "hospital", "仁和医馆", "department", "中医内科", "occupation", "主任医师", "hospital_id", "h1"),
                to(Personal_JobInfo_Hospital.class, "id", "北京", "type", "1"),
                to(Personal_JobInfo_NowHispital.class, "city", "北京", "hospital", "仁和医馆", "department", "中医内科", "occupation", "主任医师",
                        "feat", "脾胃", "hospital_id", "h1"),
                to(Personal_JobInfo_Title.class, "city", "北京", "hospital", "仁和医馆", "hospital_id", "h1", "department", "d1"),
                to(PracticeAreaHistoryActivity.class),
                to(PrescriptionShareDetailActivity.class, "id", "ps1", "type", "0"),
                to(PrescriptionShare_Add_Activity.class),
                to(Prescription_List_Activity.class),
                to(RegisterActivity.class),
                to(SearchLocationActivity.class, "isStartPoint", true, "last_address", "仁和医馆"),
                to(SeeDoctorMyPatientListActivity.class, "sub_id", PATIENT, "name", "王五", "type", "2"),
                to(Set_Activity.class),
                to(SystemNotiftionDetailActivity.class, "object", message),
                to(TestTryActivity.class),
                to(TimeMangerActivity.class, "data", new ArrayList<>(Arrays.asList("2017-5-20"))),
                to(TimeMangerCalendarActiity.class),
                to(WelcomeActivity.class),
                to(AboutUs_Activity.class),
                to(Activity_Map_Address.class),
                to(AgreemetWebActivity.class, "title", "医生注册协议", "content", R.raw.doc_register),
                to(HelperActivity.class),
                to(MedicineAddAcitivty.class, "mType", "1", "ptype", "0", "item", bean(MedicineBean.class,
                        "{id:'md1',_id:'md1',name:'黄芪',price:0.5,unit:'g',stock:'100',maximum:'30'}"), "list", new ArrayList<>(), "index", "2"),
                to(NavigationActivity.class),
                to(PracticeAreaActivity.class),
                to(JpushSelectDialogActivity.class, "object", push),
                to(WelcomeDialogActivity.class, "object", push),
                to(com.example.android.fingerprintdialog.MainActivity.class),
                to(CityListSelectActivity.class));
        // poll takes from the head and push adds to the head. A screen started by a followed click
        // or a permission request therefore opens right after the one that started it, before the
        // rest of the list.
        Deque<Intent> queue = new ArrayDeque<>(screens);
        List<String> failures = new ArrayList<>();
        // A sorted set of fully qualified names, so it can be compared with ActivityInfo names
        // from the manifest.
        Set<String> opened = new TreeSet<>();
        while (!queue.isEmpty()) {
            Intent intent = queue.poll();
            String name = intent.getComponent().getClassName();
            List<Throwable> errors = new ArrayList<>();
            // Installed anew for each screen, so errors RxJava routes to its global handler are
            // charged to the screen being opened.
            RxJavaPlugins.setErrorHandler(errors::add);
            // Cleared so the toast check below sees only toasts from this screen.
            ShadowToast.reset();
            // The request count before opening, so a failure message lists only the requests this
            // screen made.
            int sent = server.received().size();
            try {
                // setup runs create, start, postCreate, resume and visible. The class is loaded by
                // name so followed intents, built elsewhere, open the same way.
                ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup();
                idle();
                opened.add(name);
                Activity screen = controller.get();
                // FOLLOW is keyed by exact class, so only Patient_Details_Activity gets its
                // txt_start clicked.
                Integer click = FOLLOW.get(screen.getClass());
                if (click != null) click(screen, click);
                // opens what the click started, and Dexter's screen that a permission request starts (closing it ends the request)
                for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; )
                    if (next.getComponent() != null && (click != null || next.getComponent().getClassName().equals(DexterActivity.class.getName())))
                        queue.push(next);
                String toast = ShadowToast.getTextOfLatestToast();
                // A toast naming an exception counts as a failure even when nothing was thrown.
                if (toast != null && toast.contains("Exception")) errors.add(new AssertionError("toast " + toast));
                // Each screen is fully torn down before the next one opens.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                // Throwable is caught so AssertionErrors and Errors are recorded too, and the
                // remaining screens still open.
                errors.add(e);
            }
            for (Throwable e : errors) {
                // Reports the simple class name, e.g. "MainActivity", with the error and the paths
                // requested since the screen began.
                failures.add(name.substring(name.lastIndexOf('.') + 1) + ": " + e + " after " + server.received().subList(sent, server.received().size()));
                e.printStackTrace();
            }
        }
        // Comparing with an empty list prints every failure at once in the assertion message.
        assertEquals(new ArrayList<String>(), failures);
        Set<String> declared = new TreeSet<>();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // ActivityInfo names are fully qualified. Removing the opened ones leaves only screens no
        // intent reached, and followed and Dexter screens count because they are opened too.
        for (ActivityInfo a : pm.getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_ACTIVITIES).activities) declared.add(a.name);
        declared.removeAll(opened);
        assertEquals(new TreeSet<String>(), declared);
    }

    /** The hospital chosen on HospitalActivity reaches the bound city list's @Receive through the event bus: it closes. */
    @Test
    public void aChosenHospitalClosesTheCityList() {
        login();
        HospitalCityActivity cities = open(HospitalCityActivity.class);
        click(cities, R.id.et_put_in);
        // Tapping et_put_in on the city list opens HospitalActivity, whose first row is then
        // tapped.
        HospitalActivity hospitals = next(cities, HospitalActivity.class);
        ((RecyclerView) hospitals.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        idle();
        // Both screens must finish: the hospital list after the choice, and the city list on
        // receiving it.
        assertTrue(hospitals.isFinishing());
        assertTrue(cities.isFinishing());
    }
}
