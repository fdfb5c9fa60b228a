/*
 * Walks a consultation for case number A1001 from the main screen's first appointment, through the
 * case-type dialog, into the hub grid. Each cell there opens a step screen that saves its part of
 * the draft into SQL_inquiry and lights the cell. The preview checks the draft section by section
 * and then submits it; the server's answer decides whether the draft and its locally kept
 * physiotherapy are dropped or kept. records picks that answer from words in the running test's
 * name. Many tests fill the draft directly through SQL_inquiry to reach the preview faster.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cn.milezo.doctor.bean.MedicineDetails;
import com.cn.milezo.doctor.bean.PhyItem;
import com.cn.milezo.doctor.bean.PhysiotherLocalBean;
import com.cn.milezo.doctor.fragment.Fragment_See_Doctor_MyPatient;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.lxz.utils.share.DataShare;
import org.robolectric.shadows.ShadowToast;

public class ConsultationJobsTest extends InquiryTest {
    /**
     * NUMBER is the case number that drafts, physiotherapy entries and submissions are keyed by;
     * SUBMIT is the submission path.
     */
    private static final String NUMBER = "A1001", SUBMIT = "/v1/medicine/add";
    /**
     * Gives records the running test's name; records runs from startHost, after JUnit has applied
     * rules, so the name is already set.
     */
    @Rule
    public TestName test = new TestName();

    @Override
    @SuppressWarnings("unchecked")
    protected void records(Map<String, Object> records) {
        // The base records load first, so the lines below add to them or replace them.
        super.records(records);
        // Matching is by substring: any test whose name contains Pending, Rejected, Error or
        // Prescribed gets that server answer, so a new test name must avoid these words unless it
        // wants that answer.
        String name = test.getMethodName();
        if (name.contains("Pending")) records.put(SUBMIT, Map.of("deal_way", 0));
        if (name.contains("Rejected")) records.put(SUBMIT, Map.of("deal_way", 1, "deal_reasons", "附子超量"));
        // A null record for the submit path makes submission fail, and the Error test expects the
        // app's server-error toast.
        if (name.contains("Error")) records.put(SUBMIT, null);
        if (name.contains("Prescribed")) {
            // Marks the first customer as already prescribed with the diagnosis 胃脘痛; the
            // prescription info then answers with deal_way 2.
            Map<String, Object> patient = (Map<String, Object>) ((List<Object>) records.get("/v1/medicine/customer-info")).get(0);
            patient.put("prescription", 1);
            patient.put("conclusion", "胃脘痛");
            records.put("/v1/medicine/prescriptioninfo", Map.of("info", Map.of("deal_way", 2)));
        }
    }

    /**
     * Picking the first-case option copies the earlier case's present and past illness into the
     * draft, so cells 1 and 2 start lit while the complaint cell 0 does not.
     */
    @Test
    public void anAppointmentStartsTheConsultationOnTheChosenEarlierCase() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_first_case);
        assertEquals("病人1", text(hub, R.id.txt_patient_name));
        // The draft row already exists when the hub opens, with case type 2 and a start time
        // stored before any step is filled.
        SQL_inquiry row = SQL_inquiry.searchDescribe(hub, NUMBER);
        assertEquals("2", row.case_type);
        assertNotNull(row.begin_time);
        assertEquals("初诊时腹胀", row.present_illness_symptom);
        assertEquals("慢性胃炎", row.past_illness);
        assertTrue(lit(hub, 1));
        assertTrue(lit(hub, 2));
        assertFalse(lit(hub, 0));
    }

    /**
     * Fills cells 0 to 8, 10 and 11 through their screens; cell 9 only opens the prescription
     * screen, so it is clicked without step.
     */
    @Test
    public void eachStepSavesAndLightsItsCellThenThePreviewSendsTheCase() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_new_case);
        step(hub, 0, Begin_Inquiry_Complaint_Activity.class, s -> {
            type(s, R.id.edt_patient_content, "胃痛");
            type(s, R.id.edt_patient_time, "3");
            click(s, R.id.check_2);
        });
        step(hub, 1, Begin_Inquiry_PersonAndMarryAndFamily.class, s -> type(s, R.id.edit, "饭后胀痛"));
        step(hub, 2, Begin_Inquiry_PersonAndMarryAndFamily.class, s -> type(s, R.id.edit, "无"));
        // Tongue quality and coating are sent joined by '|' in llqf_look, as the expected string
        // shows.
        step(hub, 3, Begin_Inquiry_Tongue_Activity.class, s -> {
            type(s, R.id.edit1, "舌淡");
            type(s, R.id.edit2, "苔白");
        });
        step(hub, 4, Begin_Inquiry_PersonAndMarryAndFamily.class, s -> type(s, R.id.edit, "脉弦"));
        step(hub, 5, Begin_Inquiry_PersonAndMarryAndFamily.class, s -> type(s, R.id.edit, "胃镜正常"));
        step(hub, 6, Begin_Inquiry_Syndrome_Activity.class, s -> {
            type(s, R.id.edit, "肝胃不和");
            type(s, R.id.edit1, "疏肝和胃");
        });
        // On this screen, edit holds the diagnosis sent as first_analyse and edit1 holds the one
        // sent as first_conclusion.
        step(hub, 7, Begin_Inquiry_Treatment_Activity.class, s -> {
            type(s, R.id.edit, "胃脘痛");
            type(s, R.id.edit1, "胃炎");
        });
        step(hub, 8, Begin_Inquiry_Measures_Activity.class, s -> {
            // Opens the measure picker twice and takes items 0 and 1, which the preview shows as
            // 方药,针灸.
            for (int i = 0; i < 2; i++) {
                click(s, R.id.lay_select);
                ((ListView) dialog().findViewById(R.id.listView)).performItemClick(null, i, 0);
            }
        });
        step(hub, 10, Begin_Inquiry_Treatment_Activity.class, s -> type(s, R.id.edit1, "推拿三次"));
        step(hub, 11, Begin_Inquiry_Treatment_Activity.class, s -> type(s, R.id.edit, "忌生冷"));
        cell(hub, 9);
        // With no prescription on record, cell 9 opens MedicineActivity; the prescribed case opens
        // MedicineDetailsActivity instead.
        assertEquals("MedicineActivity", started(hub));
        // Physiotherapy for two case numbers: after submission, only the other number's entry may
        // remain.
        PhysiotherLocalBean therapy = new PhysiotherLocalBean();
        therapy.phy_local = Map.of(NUMBER, List.of(new PhyItem()), "A2002", List.of(new PhyItem()));
        DataShare.saveJsonObject(therapy);

        click(hub, R.id.txt_preview);
        Begin_Inquiry_Preview_Activity preview = next(hub, Begin_Inquiry_Preview_Activity.class);
        assertEquals("方药,针灸", text(preview, R.id.txt_diagnose));
        assertEquals("胃镜正常", text(preview, R.id.txt_marital_history));
        click(preview, R.id.submit);
        // Submitting first asks for confirmation, and tv_submit confirms.
        assertEquals("病历提交后,无法修改,确认提交？", text(dialog(), R.id.content));
        click(dialog(), R.id.tv_submit);
        Map<String, String> sent = server.last(SUBMIT).fields;
        // One string checks fifteen fields in the order listed; a field that was not sent shows as
        // null.
        assertEquals("2 A1001 胃痛 饭后胀痛 无 胃镜正常 舌淡|苔白 脉弦 肝胃不和 疏肝和胃 胃炎 胃脘痛 推拿三次 忌生冷 方药,|针灸",
                String.join(" ", fields(sent, "system", "number", "describe", "present_illness", "medical_history", "auxiliary",
                        "llqf_look", "llqf_question", "conclusion", "cure_fitting", "first_conclusion", "first_analyse",
                        "diagnose_massage", "doctore_advice", "treatment_measure")));
        // A successful submit closes the preview and the hub, deletes the draft row and removes
        // only this number's physiotherapy entry.
        assertTrue(preview.isFinishing());
        assertTrue(hub.isFinishing());
        assertNull(SQL_inquiry.searchDescribe(hub, NUMBER));
        assertEquals(java.util.Set.of("A2002"), DataShare.getJsonObject(PhysiotherLocalBean.class).phy_local.keySet());
    }

    /**
     * After one step is saved on a last-case draft, starting again skips the case-type dialog and
     * opens the hub with type 3.
     */
    @Test
    public void aSavedStepKeepsTheCaseTypeSoStartingAgainAsksNoMore() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_last_case);
        step(hub, 6, Begin_Inquiry_Syndrome_Activity.class, s -> {
            type(s, R.id.edit, "肝胃不和");
            type(s, R.id.edit1, "疏肝和胃");
        });
        // Finishing the hub returns to the patient screen kept in the patient field.
        hub.finish();
        click(patient, R.id.txt_start);
        Begin_Inquiry_Activity again = next(patient, Begin_Inquiry_Activity.class);
        assertEquals("3", again.getIntent().getStringExtra("type"));
    }

    /**
     * A problem report needs text, and with check_1 clicked it sends is_join 1. Continuing sends
     * is_continue 2 and keeps the hub; stopping sends 1 and closes both the hub and the patient
     * screen.
     */
    @Test
    public void aProblemIsReportedToContinueOrToStopTheConsultation() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_new_case);
        click(hub, R.id.txt_problem);
        Begin_Inquiry_Problems_Activity problem = next(hub, Begin_Inquiry_Problems_Activity.class);
        click(problem, R.id.commit_inquiry);
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        assertFalse(problem.isFinishing());
        type(problem, R.id.edt_patient_content, "患者未到");
        click(problem, R.id.check_1);
        click(problem, R.id.commit_inquiry);
        Map<String, String> sent = server.last("/v1/medicine/addtrouble").fields;
        // The report carries the draft's own begin_time, read back from the row.
        assertEquals(List.of(NUMBER, "患者未到", SQL_inquiry.searchDescribe(hub, NUMBER).begin_time, "1", "2"),
                fields(sent, "number", "content", "begin_time", "is_join", "is_continue"));
        assertTrue(problem.isFinishing());
        assertFalse(hub.isFinishing());

        click(hub, R.id.txt_problem);
        problem = next(hub, Begin_Inquiry_Problems_Activity.class);
        type(problem, R.id.edt_patient_content, "患者离开");
        click(problem, R.id.stop_inquiry);
        assertEquals("1", server.last("/v1/medicine/addtrouble").fields.get("is_continue"));
        assertTrue(hub.isFinishing());
        assertTrue(patient.isFinishing());
    }

    /**
     * Each submit on an empty draft names the first missing section in the order of sections;
     * filling that section through SQL_inquiry moves the message to the next one.
     */
    @Test
    public void thePreviewAsksForTheFirstMissingSectionInOrderAndOpensIt() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_new_case);
        click(hub, R.id.txt_preview);
        Begin_Inquiry_Preview_Activity preview = next(hub, Begin_Inquiry_Preview_Activity.class);
        String[] sections = {"主诉", "现病史", "既往史", "舌质舌苔", "脉象", "辅助检查", "证属治拟", "诊断"};
        Runnable[] fill = {
                () -> SQL_inquiry.saveInquiryComplaint(hub, "胃痛", NUMBER, "3", "天"),
                () -> SQL_inquiry.saveInquiryPresent_illness(hub, NUMBER, "饭后胀痛"),
                () -> SQL_inquiry.saveInquiryPast_illness(hub, NUMBER, "无"),
                () -> SQL_inquiry.saveInquiryTongue(hub, NUMBER, "舌淡", "苔白"),
                () -> SQL_inquiry.saveInquiryllqf_pulse(hub, NUMBER, "脉弦"),
                () -> SQL_inquiry.saveInquiryAuxiliary(hub, NUMBER, "胃镜正常"),
                () -> SQL_inquiry.saveInquiryFitting(hub, NUMBER, "肝胃不和", "疏肝和胃"),
                () -> SQL_inquiry.saveInquiryConclusion(hub, NUMBER, "胃炎", "胃脘痛")};
        for (int i = 0; i < sections.length; i++) {
            assertEquals(sections[i] + "内容未填写完成,请返回补充", submitted(preview));
            fill[i].run();
        }
        // An empty drug list saved for this number counts as an unfinished prescription, while
        // having no saved MedicineDetails at all passes this check.
        MedicineDetails drugs = new MedicineDetails();
        drugs.map = Map.of(NUMBER, new ArrayList<>());
        DataShare.saveSerializableObject(drugs);
        assertEquals("处方未完成，请点击‘处⽅校验’提交处方", submitted(preview));
        DataShare.clean(MedicineDetails.class);
        assertEquals("医嘱内容未填写完成,请返回补充", submitted(preview));
        // Confirming the advice message closes the preview and opens the advice screen with type
        // 3, where an empty submit is refused.
        click(dialog(), R.id.tv_submit);
        assertTrue(preview.isFinishing());
        Begin_Inquiry_Treatment_Activity advice = next(preview, Begin_Inquiry_Treatment_Activity.class);
        assertEquals("3", advice.getIntent().getStringExtra("type"));
        click(advice, R.id.submit);
        assertEquals("请输入医嘱", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
    }

    /**
     * The records mark the patient as prescribed with 胃脘痛, so cell 9 starts lit and opens the
     * prescription details. A draft diagnosis of 胃寒 is refused as not matching, and saving 胃脘痛
     * lets the preview reach the confirm step.
     */
    @Test
    public void aPrescribedCaseMustKeepThePrescriptionsDiagnosis() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_new_case);
        assertTrue(lit(hub, 9));
        cell(hub, 9);
        assertEquals("MedicineDetailsActivity", started(hub));
        Begin_Inquiry_Preview_Activity preview = filledPreview(hub, "胃寒");
        assertEquals("中医内容与处方不符，请修改处方并提交", submitted(preview));
        click(dialog(), R.id.commit);
        assertEquals("MedicineDetailsActivity", started(preview));
        SQL_inquiry.saveInquiryConclusion(hub, NUMBER, "胃炎", "胃脘痛");
        assertEquals("病历提交后,无法修改,确认提交？", submitted(preview));
    }

    /**
     * With deal_way 0, the pending dialog shows and the saved physiotherapy goes out in the
     * physiotherapy field. Neither screen closes, and both the draft and the local physiotherapy
     * stay.
     */
    @Test
    public void aPendingAnswerIsShownAndTheDraftAndItsPhysiotherapyKept() {
        PhysiotherLocalBean therapy = new PhysiotherLocalBean();
        PhyItem item = new PhyItem();
        item.name = "艾灸";
        therapy.phy_local = Map.of(NUMBER, List.of(item));
        Begin_Inquiry_Activity hub = hub(R.id.txt_new_case);
        DataShare.saveJsonObject(therapy);
        Begin_Inquiry_Preview_Activity preview = send(filledPreview(hub, "胃脘痛"));
        assertEquals("处方待审核", text(dialog(), R.id.title));
        assertTrue(server.last(SUBMIT).fields.get("physiotherapy").contains("艾灸"));
        assertFalse(preview.isFinishing() || hub.isFinishing());
        assertNotNull(SQL_inquiry.searchDescribe(hub, NUMBER));
        assertNotNull(DataShare.getJsonObject(PhysiotherLocalBean.class));
    }

    /**
     * With deal_way 1, the dialog shows the server's deal_reasons, and its commit opens the
     * prescription details; the draft stays.
     */
    @Test
    public void aRejectedAnswerShowsTheReasonAndOpensThePrescription() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_new_case);
        Begin_Inquiry_Preview_Activity preview = send(filledPreview(hub, "胃脘痛"));
        assertEquals("处方未通过 附子超量", text(dialog(), R.id.title) + " " + text(dialog(), R.id.content));
        click(dialog(), R.id.commit);
        assertEquals("MedicineDetailsActivity", started(preview));
        assertNotNull(SQL_inquiry.searchDescribe(hub, NUMBER));
    }

    /**
     * A failed submit leaves the preview open and the draft in place.
     */
    @Test
    public void aSubmitErrorIsShownAndTheDraftKept() {
        Begin_Inquiry_Activity hub = hub(R.id.txt_new_case);
        Begin_Inquiry_Preview_Activity preview = send(filledPreview(hub, "胃脘痛"));
        assertEquals("服务器响应错误", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
        assertNotNull(SQL_inquiry.searchDescribe(hub, NUMBER));
    }

    /**
     * Reads a case from the server records, not from a draft, through main's case-history tab, the
     * first patient and the first visit. The record screen hides submit, and look opens the
     * prescription details.
     */
    @Test
    public void aSubmittedCaseShowsReadOnlyFromTheRecords() {
        MainActivity main = main();
        click(main, R.id.rl_case_history);
        // The patient list sits inside the Fragment_See_Doctor_MyPatient view on the main screen.
        RefreshSwiepView patients = fragment(main, Fragment_See_Doctor_MyPatient.class).getView().findViewById(R.id.recyclerView);
        patients.getRecyclerView().getChildAt(0).performClick();
        SeeDoctorMyPatientListActivity visits = next(main, SeeDoctorMyPatientListActivity.class);
        ((RefreshSwiepView) visits.findViewById(R.id.refreshView)).getRecyclerView().getChildAt(0).performClick();
        Inquiry_Preview_Activity record = next(visits, Inquiry_Preview_Activity.class);
        assertEquals("病历详情 王五 胃痛三天 舌淡 苔白 脉弦 胃镜正常 胃炎 方药 气郁质", String.join(" ", texts(record, R.id.titile,
                R.id.txt_patient_name, R.id.txt_describe, R.id.txt_tongue_quality, R.id.txt_tongue_coating, R.id.txt_llqf_pulse,
                R.id.txt_marital_history, R.id.txt_first_conclusion, R.id.txt_diagnose, R.id.txt_personal_tizhi)));
        assertEquals(View.GONE, record.findViewById(R.id.submit).getVisibility());
        click(record, R.id.look);
        assertEquals("MedicineDetailsActivity", started(record));
    }

    /**
     * Set by hub and read by tests that return to the patient screen after the hub closes.
     */
    private Patient_Details_Activity patient;

    /** Main screen, first appointment, Start, then the case type picked in the dialog. */
    private Begin_Inquiry_Activity hub(int caseType) {
        // Logs in, then clicks the first row of the appointment list on the main screen.
        MainActivity main = main();
        ((RefreshSwiepView) main.findViewById(R.id.refreshView)).getRecyclerView().getChildAt(0).performClick();
        patient = next(main, Patient_Details_Activity.class);
        click(patient, R.id.txt_start);
        // caseType is the id of a dialog option, such as R.id.txt_new_case.
        click(dialog(), caseType);
        return next(patient, Begin_Inquiry_Activity.class);
    }

    private static boolean lit(Begin_Inquiry_Activity hub, int cell) {
        GridView grid = hub.findViewById(R.id.gridView);
        // Builds a fresh cell view from the adapter, so the check reads the adapter's current
        // state rather than a recycled view.
        View img = grid.getAdapter().getView(cell, null, grid).findViewById(R.id.img);
        // A cell is lit when its image background was made from the hub's img_icon entry for that
        // cell.
        return shadowOf(img.getBackground()).getCreatedFromResId() == hub.img_icon[cell];
    }

    private static void cell(Begin_Inquiry_Activity hub, int cell) {
        ((GridView) hub.findViewById(R.id.gridView)).performItemClick(null, cell, 0);
        idle();
    }

    /** Opens a step from its cell, fills it, submits, and comes back to the hub. */
    private static <T extends Activity> void step(Begin_Inquiry_Activity hub, int cell, Class<T> screen, Consumer<T> fill) {
        // The cell must be unlit before and lit after, so a step that was already filled, or one
        // that does not save, breaks the test.
        assertFalse(lit(hub, cell));
        cell(hub, cell);
        T step = next(hub, screen);
        fill.accept(step);
        click(step, R.id.submit);
        assertTrue(step.isFinishing());
        // The hub is resumed so that it rereads the draft and relights the cell.
        resume(hub);
        assertTrue(lit(hub, cell));
    }

    private static void resume(Activity screen) {
        // Calls onResume alone, without the onPause that AccountTest.resume adds.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        idle();
    }

    /** A draft with every section, its diagnosis given, previewed. */
    private static Begin_Inquiry_Preview_Activity filledPreview(Begin_Inquiry_Activity hub, String diagnosis) {
        // Saves all nine sections directly into the draft, without the step screens; only the
        // diagnosis varies between tests.
        SQL_inquiry.saveInquiryComplaint(hub, "胃痛", NUMBER, "3", "天");
        SQL_inquiry.saveInquiryPresent_illness(hub, NUMBER, "饭后胀痛");
        SQL_inquiry.saveInquiryPast_illness(hub, NUMBER, "无");
        SQL_inquiry.saveInquiryTongue(hub, NUMBER, "舌淡", "苔白");
        SQL_inquiry.saveInquiryllqf_pulse(hub, NUMBER, "脉弦");
        SQL_inquiry.saveInquiryAuxiliary(hub, NUMBER, "胃镜正常");
        SQL_inquiry.saveInquiryFitting(hub, NUMBER, "肝胃不和", "疏肝和胃");
        SQL_inquiry.saveInquiryConclusion(hub, NUMBER, "胃炎", diagnosis);
        SQL_inquiry.saveInquiryAdvice(hub, NUMBER, "忌生冷");
        click(hub, R.id.txt_preview);
        return next(hub, Begin_Inquiry_Preview_Activity.class);
    }

    /** Submits (after the preview sees the latest draft) and returns the text of the dialog that opens. */
    private static String submitted(Begin_Inquiry_Preview_Activity preview) {
        resume(preview);
        // Keeping the earlier dialog lets the check below prove that the click opened a new dialog
        // rather than reading an old one.
        Dialog before = dialog();
        click(preview, R.id.submit);
        assertTrue(dialog() != before);
        return text(dialog(), R.id.content);
    }

    private static Begin_Inquiry_Preview_Activity send(Begin_Inquiry_Preview_Activity preview) {
        // Only a complete draft reaches the confirm message; confirming sends it, and the server
        // record decides what follows.
        assertEquals("病历提交后,无法修改,确认提交？", submitted(preview));
        click(dialog(), R.id.tv_submit);
        return preview;
    }

    private static List<String> fields(Map<String, String> sent, String... names) {
        // Values come back in the order of names, with null for a field that was not sent.
        List<String> values = new ArrayList<>();
        for (String n : names) values.add(sent.get(n));
        return values;
    }

    private static List<String> texts(Activity screen, int... ids) {
        // Texts come back in the order of ids, so the joined string above lists them in that
        // order.
        List<String> values = new ArrayList<>();
        for (int id : ids) values.add(text(screen, id));
        return values;
    }
}
