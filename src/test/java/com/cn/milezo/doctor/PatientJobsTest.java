/*
 * Covers a patient's details screen and the screens reached from it, the doctor's own patient and
 * visit lists, the visit records filtered by date, and picking physiotherapy items for a visit.
 * PatientJobsTest inherits login, the test server and its records from MedicineAreaTest and
 * overrides records() so that tests whose name contains FirstVisit see a patient with no earlier
 * case. details() opens the details screen the way a consultation row does, and physiotherapy()
 * opens the item list from a visit's treatment step; both store the screens they pass through in
 * fields so a test can come back to them. Each test then checks the requests sent, the rows shown
 * and what is kept locally.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import com.cn.milezo.doctor.bean.AppointmentBean;
import com.cn.milezo.doctor.bean.PhyItem;
import com.cn.milezo.doctor.bean.PhysiotherLocalBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.lxz.utils.share.DataShare;

/** A patient's details and health record, my patients and their visits, visit records, physiotherapy for a visit. */
public class PatientJobsTest extends MedicineAreaTest {
    MainActivity main;

    /**
     * Runs before the server answers anything, so the change applies to every request of the test.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void records(Map<String, Object> r) {
        super.records(r);
        // Selected by the running test's method name, so only first-visit tests get a case number
        // of 0 and zero earlier visits.
        if (name.getMethodName().contains("FirstVisit")) {
            ((Map<String, Object>) ((List<Object>) r.get("/v1/medicine/customer-info")).get(0)).put("caseNumber", 0);
            r.put("/v1/medicine/start", Map.of("total", 0));
        }
    }

    /** Opens the patient's details as a row of the consultation tab does. */
    Patient_Details_Activity details() {
        main = main();
        // Gson reads this single-quoted JSON because it parses leniently; the object is the same
        // bean a consultation row passes on.
        AppointmentBean.Data row = new Gson().fromJson("{'number':'V1001','customerName':'王五','customerAge':40,'customerSex':1,"
                + "'customerMarriage':1,'address':'仁和路1号','customerMobile':'13900000002','subId':'C1'}", AppointmentBean.Data.class);
        IntentUtils.goto_Patient(main, VISIT, row, "C1");
        return next(main, Patient_Details_Activity.class);
    }

    @Test
    public void patientDetailsShowTheHealthRecordAndEarlierVisits() {
        Patient_Details_Activity details = details();
        assertEquals("王五", text(details, R.id.txt_patient_name));
        assertEquals("复诊", text(details, R.id.txt_order_status));
        assertEquals("2018-03-01 09:00-10:00", text(details, R.id.txt_patient_time));
        assertEquals("胃痛三天", text(details, R.id.txt_patient_content));
        // Tapping the first image in the grid must open a dialog; it is dismissed so the clicks
        // below reach the details screen.
        pick((android.widget.AdapterView<?>) details.findViewById(R.id.gridView), 0);
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        click(details, R.id.txt_healthy);
        Patient_Healthy_Activity health = next(details, Patient_Healthy_Activity.class);
        // The health record is loaded for the patient's sub id, not for the visit number.
        assertEquals("C1", server.last("/v1/customer-health/index").fields.get("customerid"));
        assertEquals("青霉素", text(health, R.id.txt_drugs));
        assertEquals("高血压", text(health, R.id.txt_chronic));
        assertEquals("吸烟", text(health, R.id.txt_habit));

        click(details, R.id.txt_look);
        SeeDoctorMyPatientListActivity visits = next(details, SeeDoctorMyPatientListActivity.class);
        assertEquals("C1", server.last("/v1/medicine/customer-case").fields.get("subid"));
        assertEquals("王五", text(visits, R.id.titile));
        // Earlier visits are listed in server order, first visit before follow-up.
        assertEquals("首诊", text(row(visits, 0), R.id.txt_red_name));
        assertEquals("复诊", text(row(visits, 1), R.id.txt_red_name));
        assertEquals("初步诊断：胃脘痛", text(row(visits, 0), R.id.txt_diagnosis));
        row(visits, 1).performClick();
        idle();
        Inquiry_Preview_Activity visit = next(visits, Inquiry_Preview_Activity.class);
        assertEquals("V1001", visit.getIntent().getStringExtra("number"));
        // Opening the second visit passes both the visit number and that case's id to the preview.
        assertEquals("D7", visit.getIntent().getStringExtra("id"));
    }

    @Test
    public void startingTheConsultationAsksWhichCaseToBuildOn() {
        Patient_Details_Activity details = details();
        // The details screen asks on opening how many cases the patient has, which decides whether
        // starting asks for a case.
        assertEquals("C1", server.last("/v1/medicine/start").fields.get("customerid"));
        click(details, R.id.txt_start);
        // Building on the patient's first case starts the consultation with type 2.
        click(dialog(), R.id.txt_first_case);
        Intent start = shadowOf(details).getNextStartedActivity();
        assertEquals(Begin_Inquiry_Activity.class.getName(), start.getComponent().getClassName());
        assertEquals("2", start.getStringExtra("type"));
        assertEquals("C1", start.getStringExtra("id"));
        // The choice is also saved in the local consultation row for this visit, together with a
        // start time.
        SQL_inquiry row = SQL_inquiry.searchDescribe(app(), VISIT);
        assertEquals("2", row.case_type);
        assertTrue(row.begin_time != null);
    }

    @Test
    public void aFirstVisitHasNoHistoryAndStartsAsANewCase() {
        Patient_Details_Activity details = details();
        click(details, R.id.txt_look);
        // With no earlier case, the history link only shows a toast.
        assertEquals("该病人为首诊病人，无历史病历", toast());
        // Starting needs no case choice here and begins a new case, type 1.
        click(details, R.id.txt_start);
        Intent start = shadowOf(details).getNextStartedActivity();
        assertEquals(Begin_Inquiry_Activity.class.getName(), start.getComponent().getClassName());
        assertEquals("1", start.getStringExtra("type"));
    }

    @Test
    public void myPatientsListTheirVisitsAndMyPrescriptionsOpenTheirDetails() {
        main = main();
        click(main, R.id.rl_my);
        click(main, R.id.lay_my_patient);
        Activity_Patient_My patients = next(main, Activity_Patient_My.class);
        assertEquals("40岁", text(row(patients, 0), R.id.txt_age));
        assertEquals("复诊", text(row(patients, 0), R.id.txt_red_name));
        row(patients, 0).performClick();
        idle();
        SeeDoctorMyPatientListActivity visits = next(patients, SeeDoctorMyPatientListActivity.class);
        Map<String, String> asked = server.last("/v1/doctor-diagnose/customerbyid").fields;
        assertEquals("C1", asked.get("subid"));
        // Visits are listed for the patient's sub id and the logged-in doctor's id.
        assertEquals("58ebcf5b266536b51a057d49", asked.get("doctorid"));
        // Counts the rows in the whole window of the visits screen.
        assertEquals(1, rows(visits.getWindow().getDecorView()));

        click(main, R.id.rl_case_history);
        // The case-history tab's lists are read from the fragment's own view.
        View tabs = main.seeDoctorFragment.getView();
        assertEquals("最近看诊：2018-03-01", text(row(tabs, 0), R.id.txt_lately_time));
        row(tabs, 0).performClick();
        idle();
        // A row of the first tab opens the visits list with type 2.
        assertEquals("2", next(main, SeeDoctorMyPatientListActivity.class).getIntent().getStringExtra("type"));
        ((ViewGroup) tabs.findViewById(R.id.stv_tabs)).getChildAt(1).performClick();
        idle();
        assertEquals("临床诊断：脾胃虚弱", text(row(tabs, 0), R.id.txt_diagnosis));
        row(tabs, 0).performClick();
        idle();
        MedicineDetailsActivity prescription = next(main, MedicineDetailsActivity.class);
        assertEquals(VISIT, prescription.getIntent().getStringExtra("number"));
        assertEquals("CF0001", text(prescription, R.id.txt_me_number));
        // Opened from this list, the details screen hides its check title.
        assertEquals(View.GONE, prescription.findViewById(R.id.tv_title_check).getVisibility());
    }

    @Test
    public void visitRecordsAreFilteredByDates() {
        main = main();
        click(main, R.id.rl_my);
        click(main, R.id.lay_see_doctor);
        Activity_See_Doctor_Record records = next(main, Activity_See_Doctor_Record.class);
        // Visit records open on type 1 with no date range.
        assertEquals("1", server.last("/v1/doctor/appointment-data").fields.get("type"));
        assertEquals("金额：￥50", text(row(records, 0), R.id.txt_money));
        click(records, R.id.lay_calendar);
        Dialog dates = dialog();
        // Confirming with no start date shows a toast and keeps the dialog open; the same happens
        // without an end date.
        click(dates, R.id.txt_confirm);
        assertEquals("请选择开始时间", toast());
        click(dates, R.id.txt_start_time);
        ((DatePicker) dates.findViewById(R.id.picker)).updateDate(2018, 2, 1);
        click(dates, R.id.txt_confirm);
        assertEquals("请选择结束时间", toast());
        click(dates, R.id.txt_end_time);
        ((DatePicker) dates.findViewById(R.id.picker)).updateDate(2018, 2, 5);
        click(dates, R.id.txt_confirm);
        Map<String, String> asked = server.last("/v1/doctor/appointment-data").fields;
        assertEquals("2018/03/01", asked.get("start_time"));
        assertEquals("2018/03/05", asked.get("end_time"));
        // Filtering by date keeps the selected tab's type in the request.
        assertEquals("1", asked.get("type"));
        assertTrue(!dates.isShowing());
        assertEquals("王五", text(row(records, 0), R.id.txt_name));

        ((ViewGroup) records.findViewById(R.id.stv_tabs)).getChildAt(1).performClick();
        idle();
        // Switching tabs reloads the records with the other tab's type.
        assertEquals("2", server.last("/v1/doctor/appointment-data").fields.get("type"));
    }

    /**
     * Kept so a test can resume the treatment step after choosing items.
     */
    Begin_Inquiry_Treatment_Activity treatment;

    /** Opens the physiotherapy items from the consultation's treatment step. */
    Activity_Physiotherapy physiotherapy() {
        main = main();
        // Opens the treatment step for the visit with type 2, as a consultation building on a case
        // does.
        IntentUtils.goto_Treatment(main, "2", VISIT, "C1");
        treatment = next(main, Begin_Inquiry_Treatment_Activity.class);
        click(treatment, R.id.lay_physioth);
        return next(treatment, Activity_Physiotherapy.class);
    }

    static View item(Activity_Physiotherapy screen, int position) {
        // Reads the list's child views, so only rows that are laid out can be reached.
        return ((ListView) screen.findViewById(R.id.list_phy)).getChildAt(position);
    }

    @Test
    public void physiotherapyItemsAndTimesAreKeptWithTheVisit() {
        Activity_Physiotherapy screen = physiotherapy();
        assertEquals("推拿", text(item(screen, 0), R.id.txt_title));
        // Checking the first item adds its price and shows the red check icon.
        tap(item(screen, 0), R.id.lay_check);
        assertEquals("总金额：100元", screen.txtPrice.getText().toString());
        assertEquals(R.drawable.icon_physioth_red, shown(item(screen, 0), R.id.img_check));
        tap(item(screen, 1), R.id.lay_check);
        // Checking the second item adds its price: 100 plus 80 gives 180.
        assertEquals("总金额：180元", screen.txtPrice.getText().toString());
        tap(item(screen, 0), R.id.txt_plus);
        assertEquals("10", text(item(screen, 0), R.id.txt_num));
        // The plus button raises the first item's count and its price: 180 plus another 100 gives
        // 280.
        assertEquals("总金额：280元", screen.txtPrice.getText().toString());
        tap(item(screen, 1), R.id.lay_check);
        // Unchecking the second item takes its 80 away again, leaving 200.
        assertEquals("总金额：200元", screen.txtPrice.getText().toString());
        assertEquals(R.drawable.icon_physioth_hui, shown(item(screen, 1), R.id.img_check));
        click(screen, R.id.txt_confirm);
        assertTrue(screen.isFinishing());

        // Confirming keeps only checked items, under the visit number, with their times bought.
        List<PhyItem> kept = DataShare.getJsonObject(PhysiotherLocalBean.class).phy_local.get(VISIT);
        assertEquals(1, kept.size());
        assertEquals("推拿", kept.get(0).name);
        assertEquals(2, kept.get(0).buy_times);
        // Keeping items also marks the local consultation row for this visit as saved.
        assertEquals("1", SQL_inquiry.searchDescribe(app(), VISIT).isSaveCase);
        // The treatment step reads the kept items again when it resumes, which shows the total of
        // 200 there.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(treatment);
        idle();
        assertEquals("核算金额：200元", treatment.txt_price.getText().toString());

        // opened again, the kept item is no longer offered
        Activity_Physiotherapy again = physiotherapy();
        // A reopened list leaves out items already kept for the visit, so one of the two is left.
        assertEquals(1, ((ListView) again.findViewById(R.id.list_phy)).getAdapter().getCount());
        assertEquals("针灸", text(item(again, 0), R.id.txt_title));
    }

    @Test
    public void physiotherapyNeedsAnItemAndBackingOutCancelsNoVisit() {
        Activity_Physiotherapy screen = physiotherapy();
        click(screen, R.id.txt_confirm);
        // Confirming with nothing checked is refused with a toast.
        assertEquals("请选择理疗项目", toast());
        tap(item(screen, 0), R.id.lay_check);
        click(screen, R.id.action_back);
        assertTrue(screen.isFinishing());
        // Backing out after checking an item sends no delete request and keeps nothing locally.
        assertNull(server.last("/v1/physiotherapy/batch-delete-appointment"));
        assertNull(DataShare.getJsonObject(PhysiotherLocalBean.class));
    }
}
