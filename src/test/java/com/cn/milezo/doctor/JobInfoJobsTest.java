/*
 * Robolectric tests of the doctor's job information: the first-time wizard, the job info screen
 * and its editors, the certificate upload and submitting for review. records() takes the parent's
 * doctor record and changes one field by the running test's name prefix: sign_status 0 for the
 * wizard, verify 2 for locked, verify 3 for under review, or an empty hospital or department. The
 * job row on my page then opens whichever screen that state calls for. Each test walks the screens
 * with the shared click, type and next helpers and checks the fields of the last
 * /v1/doctor/perfection request the stub server received.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import java.util.Map;

import org.junit.Test;

public class JobInfoJobsTest extends ProfileAreaTest {

    @Override
    protected void records(Map<String, Object> records) {
        super.records(records);
        // The changes below are made on the map that doctor(records) returns.
        Map<String, Object> doctor = doctor(records);
        // Each prefix selects one doctor state; a test name with none of these prefixes keeps the
        // parent's record unchanged.
        String test = this.test.getMethodName();
        if (test.startsWith("wizard")) doctor.put("sign_status", 0);
        if (test.startsWith("locked")) doctor.put("verify", "2");
        if (test.startsWith("underReview")) doctor.put("verify", "3");
        if (test.startsWith("submitAsksForTheHospital")) doctor.put("hospital", "");
        if (test.startsWith("submitAsksForTheDepartment")) doctor.put("department", "");
    }

    /** The job row of "my page" opens what the doctor's sign_status asks for. */
    private static Activity jobRow(MainActivity main) {
        click(main, R.id.rl_my);
        click(main, R.id.rl_edit_my_job);
        // The screen the job row starts depends on sign_status, so the started intent is opened as
        // is and the caller casts it.
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static Personal_JobInfo_Acivity jobInfo() {
        // The cast holds only for tests whose doctor is not in the wizard state.
        return (Personal_JobInfo_Acivity) jobRow(main());
    }

    @Test
    public void wizardCollectsTheJobAndTheSignatureThenShowsTheJobInfo() {
        // With sign_status 0 the row starts the city step of the wizard.
        Personal_JobInfo_City city = (Personal_JobInfo_City) jobRow(main());
        item(city, R.id.grid_city, 0);
        Personal_JobInfo_Hospital hospital = next(city, Personal_JobInfo_Hospital.class);
        // Picking the first city asks the server for that city's hospitals.
        assertEquals("北京", server.last("/v1/doctor/city-hospital").fields.get("city"));
        item(hospital, R.id.grid_city, 1);
        Personal_JobInfo_Department department = next(hospital, Personal_JobInfo_Department.class);
        item(department, R.id.grid_city, 0);
        Personal_JobInfo_Title title = next(department, Personal_JobInfo_Title.class);
        item(title, R.id.grid_city, 1);
        Personal_JobInfo_Field field = next(title, Personal_JobInfo_Field.class);
        type(field, R.id.edit1, "针灸");
        click(field, R.id.txt_next_step);
        Personal_JobInfo_NowHispital now = next(field, Personal_JobInfo_NowHispital.class);
        type(now, R.id.edit1, "同仁堂门诊");
        click(now, R.id.txt_next_step);
        // The clinic name is sent as soon as that step is left, before the signature step.
        assertEquals("同仁堂门诊", server.last("/v1/doctor/perfection").fields.get("hospital"));
        Personal_JobInfo_Autograph autograph = next(now, Personal_JobInfo_Autograph.class);
        click(autograph, R.id.img_edit);
        // sign draws on the drawing screen; once it returns, the signature step's next button is
        // visible.
        sign(next(autograph, Personal_JobInfo_DrawSignature.class));
        assertEquals(View.VISIBLE, autograph.findViewById(R.id.txt_next_step).getVisibility());
        click(autograph, R.id.txt_next_step);
        // The final request carries every earlier pick: the second hospital h2, the second title
        // 8, the first department d1, the skill text, and an uploaded signature path containing
        // /files/.
        Map<String, String> sent = server.last("/v1/doctor/perfection").fields;
        assertEquals("h2", sent.get("hospital_lib"));
        assertEquals("8", sent.get("occupation"));
        assertEquals("d1", sent.get("department"));
        assertEquals("针灸", sent.get("feat"));
        assertTrue(sent.get("signedPicture").contains("/files/"));
        // Every wizard step is finishing by the time the job info screen opens.
        for (Activity step : new Activity[]{city, hospital, department, title, field, now, autograph})
            assertTrue(step.getClass().getSimpleName(), step.isFinishing());
        next(autograph, Personal_JobInfo_Acivity.class);
    }

    @Test
    public void wizardAsksForTheSkills() {
        Personal_JobInfo_City city = (Personal_JobInfo_City) jobRow(main());
        item(city, R.id.grid_city, 0);
        Personal_JobInfo_Hospital hospital = next(city, Personal_JobInfo_Hospital.class);
        item(hospital, R.id.grid_city, 0);
        Personal_JobInfo_Department department = next(hospital, Personal_JobInfo_Department.class);
        item(department, R.id.grid_city, 0);
        Personal_JobInfo_Title title = next(department, Personal_JobInfo_Title.class);
        item(title, R.id.grid_city, 0);
        Personal_JobInfo_Field field = next(title, Personal_JobInfo_Field.class);
        // An empty skill field shows a toast and opens no next step.
        click(field, R.id.txt_next_step);
        assertEquals("请输入您的擅长技能", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        nothingOpened();
    }

    @Test
    public void jobInfoShowsTheJobAndEditsAreSentAndShown() {
        Personal_JobInfo_Acivity info = jobInfo();
        assertEquals("仁和医馆", text(info, R.id.txt_hospital_name));
        assertEquals("仁和医院", text(info, R.id.txt_job_hospital));
        // With a normal verify state the title button reads 提交审核.
        assertEquals("提交审核", text(info, R.id.tv_title_check));

        click(info, R.id.lay_hospital_name);
        Personal_JobInfo_NowHispital now = next(info, Personal_JobInfo_NowHispital.class);
        type(now, R.id.edit1, "同仁堂门诊");
        // txt_right saves: the edited name is sent and also shown on the info screen.
        click(now, R.id.txt_right);
        assertEquals("同仁堂门诊", server.last("/v1/doctor/perfection").fields.get("hospital"));
        assertEquals("同仁堂门诊", text(info, R.id.txt_hospital_name));

        click(info, R.id.lay_job_name);
        PersonalInfoOccupationActivity title = next(info, PersonalInfoOccupationActivity.class);
        ((GridView) title.findViewById(R.id.gridView)).getAdapter().getView(1, null, null).performClick();
        // The second title cell, clicked through its adapter view above, maps to occupation 8 and
        // the name 主任医师.
        click(title, R.id.tv_title_check);
        assertEquals("8", server.last("/v1/doctor/perfection").fields.get("occupation"));
        assertEquals("主任医师", text(info, R.id.txt_job_name));

        click(info, R.id.lay_job_skill);
        Personal_Change_Job_Skills skills = next(info, Personal_Change_Job_Skills.class);
        type(skills, R.id.edit_motto, "针灸推拿");
        click(skills, R.id.txt_right);
        assertEquals("针灸推拿", server.last("/v1/doctor/perfection").fields.get("feat"));
        assertEquals("针灸推拿", text(info, R.id.txt_job_skill));
    }

    @Test
    public void clinicAndDepartmentArePickedFromTheLibrary() {
        Personal_JobInfo_Acivity info = jobInfo();
        click(info, R.id.lay_job_hospital_lib);
        // The hospital library opens from the info screen with the doctor's city already shown.
        Personal_JobInfo_Hospital library = next(info, Personal_JobInfo_Hospital.class);
        assertEquals("北京", text(library, R.id.txt_current));
        item(library, R.id.grid_city, 1);
        Personal_JobInfo_Department department = next(library, Personal_JobInfo_Department.class);
        assertEquals("同仁医院", text(department, R.id.txt_current));
        // Choosing a department sends department d2 and hospital h2 in one request and updates
        // both rows of the info screen.
        item(department, R.id.grid_city, 1);
        Map<String, String> sent = server.last("/v1/doctor/perfection").fields;
        assertEquals("d2", sent.get("department"));
        assertEquals("h2", sent.get("hospital_lib"));
        assertEquals("同仁医院", text(info, R.id.txt_job_hospital));
        assertEquals("针灸科", text(info, R.id.txt_job_subject));
    }

    @Test
    public void signatureAndCertificatesAreUploadedAndSubmitted() throws Exception {
        Personal_JobInfo_Acivity info = jobInfo();
        // Submitting without a signature first asks for one; the dialog's check button opens the
        // drawing screen.
        click(info, R.id.tv_title_check);
        assertEquals("请填写签名", text(dialog(), R.id.title));
        click(dialog(), R.id.tv_check);
        sign(next(info, Personal_JobInfo_DrawSignature.class));
        assertTrue(server.last("/v1/doctor/perfection").fields.get("signedPicture").contains("/files/"));
        // One picture goes into the job certificate grid and one into the licence grid.
        addPicture(info, R.id.gridview1);
        addPicture(info, R.id.gridview2);
        click(info, R.id.tv_title_check);
        Dialog confirm = dialog();
        assertEquals("确认提交", text(confirm, R.id.tv_check));
        click(confirm, R.id.tv_check);
        Map<String, String> sent = server.last("/v1/doctor/perfection").fields;
        // After the confirm dialog, the submit request has type 2, two different uploaded paths,
        // and 0 for the occupation certificate, to which no picture was added.
        assertEquals("2", sent.get("type"));
        assertTrue(sent.get("jobCertificatePic").contains("/files/"));
        assertTrue(sent.get("doctorLicencePic").contains("/files/"));
        assertTrue(!sent.get("jobCertificatePic").equals(sent.get("doctorLicencePic")));
        assertEquals("0", sent.get("occupationCertificatePic"));
    }

    /**
     * The last cell of the grid is clicked to add a picture, and the album option of the popup
     * picks an image; afterwards the grid counts two cells.
     */
    private void addPicture(Personal_JobInfo_Acivity info, int grid) throws Exception {
        GridView view = info.findViewById(grid);
        view.getAdapter().getView(view.getAdapter().getCount() - 1, null, view).performClick();
        idle();
        click(dialog(), R.id.txt_pop_album);
        pickImage(info);
        assertEquals(2, view.getAdapter().getCount());
    }

    @Test
    public void lockedJobInfoOpensNoEditor() {
        Personal_JobInfo_Acivity info = jobInfo();
        // With verify 2 there is no submit button and no arrows, clicking each editable row starts
        // nothing, and the library row is disabled.
        assertEquals(View.GONE, info.findViewById(R.id.tv_title_check).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.arrow_hospital).getVisibility());
        for (int row : new int[]{R.id.lay_hospital_name, R.id.lay_job_name, R.id.lay_job_skill, R.id.relative_sign}) click(info, row);
        assertTrue(!info.findViewById(R.id.lay_job_hospital_lib).isEnabled());
        nothingOpened();
    }

    @Test
    public void underReviewJobInfoCannotBeSubmittedAgain() {
        Personal_JobInfo_Acivity info = jobInfo();
        // With verify 3 the title button reads 审核中 and is disabled.
        assertEquals("审核中", text(info, R.id.tv_title_check));
        assertTrue(!info.findViewById(R.id.tv_title_check).isEnabled());
        assertEquals(View.GONE, info.findViewById(R.id.arrow_job_name).getVisibility());
    }

    @Test
    public void submitAsksForTheHospitalAndOffersTheClinic() {
        Personal_JobInfo_Acivity info = jobInfo();
        click(info, R.id.tv_title_check);
        // With an empty hospital, submit first asks for it, and the dialog leads to the clinic
        // editor.
        assertEquals("请输入您所在的医院", text(dialog(), R.id.title));
        click(dialog(), R.id.tv_check);
        Personal_JobInfo_NowHispital now = next(info, Personal_JobInfo_NowHispital.class);
        // This button offers the library hospital name 仁和医院; confirming and saving sends it with
        // hospital_copy 1 and shows it as the clinic name.
        click(now, R.id.txt_hospital_onclick);
        click(dialog(), R.id.tv_check);
        click(now, R.id.txt_right);
        Map<String, String> sent = server.last("/v1/doctor/perfection").fields;
        assertEquals("仁和医院", sent.get("hospital"));
        assertEquals("1", sent.get("hospital_copy"));
        assertEquals("仁和医院", text(info, R.id.txt_hospital_name));
    }

    @Test
    public void submitAsksForTheDepartmentOfTheClinic() {
        Personal_JobInfo_Acivity info = jobInfo();
        click(info, R.id.tv_title_check);
        // With an empty department, submit asks for it and opens the department picker under the
        // doctor's hospital 仁和医院.
        assertEquals("请输入您的所属科室", text(dialog(), R.id.title));
        click(dialog(), R.id.tv_check);
        Personal_JobInfo_Department department = next(info, Personal_JobInfo_Department.class);
        assertEquals("仁和医院", text(department, R.id.txt_current));
    }
}
