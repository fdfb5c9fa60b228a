/*
 * Robolectric tests of the main screen and its four tabs: home appointments, patient records,
 * study articles and the doctor's own page. Each test opens the main screen through main() from
 * InquiryTest and works its views. It then checks which screen was started, list sizes, and the
 * fields of the last request the test server got for a path. The replies come from records(),
 * which this class changes by test name, so renaming a test can change the data it sees. The
 * private helpers at the end pick a patient in the records search and read texts out of lists and
 * views.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.milezo.doctor.fragment.Fragment_Channel_Article2;
import com.cn.milezo.doctor.fragment.Fragment_See_Doctor_MyPatient;
import com.cn.milezo.doctor.fragment.Fragment_See_Doctor_MyPrescription;
import com.cn.milezo.doctor.fragment.Main_Fragment_Inquiry;
import com.cn.milezo.doctor.fragment.MyPageFragment;
import com.cn.milezo.doctor.fragment.See_Doctor_Fragment;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.Apollo;

import java.util.Calendar;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class MainScreenJobsTest extends InquiryTest {
    /**
     * Path of the appointment list; the home tests read its page and unfinished fields.
     */
    private static final String APPOINTMENTS = "/v1/doctor/appointment";
    /**
     * Gives records() the running test's name, which chooses the reply changes below.
     */
    @Rule
    public TestName test = new TestName();

    @Override
    @SuppressWarnings("unchecked")
    protected void records(Map<String, Object> records) {
        // Starts from the superclass replies and changes only what the test's name calls for.
        super.records(records);
        if (test.getMethodName().startsWith("marks")) {
            // Names beginning with "marks" get replies with nothing new: a versions value, zero
            // system messages, a sign_status of 0 and zero unreplied comments. With these replies
            // every red mark stays hidden and the job row opens the city screen.
            records.put("/v1/app/upgrade", Map.of("versions", "1.5.5"));
            records.put("/v1/doctor/messagemenu", Map.of("system", Map.of("count", 0)));
            records.put("/v1/doctor/personal", Map.of("score", "4.8", "sign_status", 0));
            ((Map<String, Object>) records.get("/v1/doctor/statistics")).put("sign", Map.of("unReplyComment", 0));
        }
        // A name containing "Error" gets no statistics reply at all, which the main screen reports
        // in a toast.
        if (test.getMethodName().contains("Error")) records.put("/v1/doctor/statistics", null);
    }

    @Test
    public void tabsSwitchTheirFragmentsBackGoesHomeAndTheCloseEventFinishes() {
        MainActivity main = main();
        assertTrue(fragment(main, Main_Fragment_Inquiry.class).isVisible());
        click(main, R.id.rl_case_history);
        // Tapping a tab shows its fragment and hides the one shown before.
        assertTrue(fragment(main, See_Doctor_Fragment.class).isVisible());
        assertFalse(fragment(main, Main_Fragment_Inquiry.class).isVisible());
        click(main, R.id.rl_learn);
        assertTrue(fragment(main, Doctor_Channel_Fragment.class).isVisible());
        click(main, R.id.rl_my);
        assertTrue(fragment(main, MyPageFragment.class).isVisible());
        assertFalse(fragment(main, Doctor_Channel_Fragment.class).isVisible());
        click(main, R.id.rl_visit);
        assertTrue(fragment(main, Main_Fragment_Inquiry.class).isVisible());
        // Coming back to the visit tab gives its label the red text colour.
        assertEquals(main.getResources().getColor(R.color.text_color_red), ((TextView) main.findViewById(R.id.txt_chu)).getCurrentTextColor());
        click(main, R.id.btn_root);
        assertEquals("NavigationActivity", started(main));

        // Back starts a MAIN intent with no data instead of finishing the main screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("android.intent.action.MAIN null", started(main));
        assertFalse(main.isFinishing());
        // Only the close event sent through Apollo finishes it, once idle() has delivered the
        // event.
        Apollo.emit("send_close_main_activity");
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeListsLoadPageAndRefreshFromTheServer() {
        MainActivity main = main();
        assertEquals("李四", text(main, R.id.tv_name));
        assertEquals("主任医师", text(main, R.id.tv_job));
        assertEquals("12", text(main, R.id.tv_people));
        assertEquals("3", text(main, R.id.tv_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.red_point).getVisibility());
        RefreshSwiepView done = main.findViewById(R.id.refreshView), undone = main.findViewById(R.id.refreshViewUnfinish);
        // The first page holds 10 appointments; loading more appends 2 to make 12 and asks for
        // page "2".
        assertEquals(10, done.getAdapter().getItemCount());
        loadMore(done);
        assertEquals(12, done.getAdapter().getItemCount());
        assertEquals("2", server.last(APPOINTMENTS).fields.get("page"));

        // The unfinished tab shows its own list and asks for appointments with unfinished set to
        // "1".
        click(main, R.id.rl_unfinish);
        assertEquals(View.VISIBLE, undone.getVisibility());
        assertEquals("1", server.last(APPOINTMENTS).fields.get("unfinished"));
        // Going back to the order tab reloads the first page, so the count drops to 10 again.
        // After another load reaches 12, a refresh asks for page "1" and leaves 10.
        click(main, R.id.rl_order);
        assertEquals(10, done.getAdapter().getItemCount());
        loadMore(done);
        assertEquals(12, done.getAdapter().getItemCount());
        refresh(done);
        assertEquals(10, done.getAdapter().getItemCount());
        assertEquals("1", server.last(APPOINTMENTS).fields.get("page"));
    }

    @Test
    public void homeRowOpensThePatientAndTheButtonsOpenTheirScreens() {
        MainActivity main = main();
        View row = ((RefreshSwiepView) main.findViewById(R.id.refreshView)).getRecyclerView().getChildAt(0);
        // The phone icon in the first row dials the patient without opening the row.
        row.findViewById(R.id.icon_tel).performClick();
        assertEquals("android.intent.action.DIAL tel:13900000011", started(main));
        click(main, R.id.lay_prescription);
        assertEquals("Prescription_List_Activity", started(main));
        click(main, R.id.btn_timemanger);
        assertEquals("Activity_Time_Manage", started(main));
        click(main, R.id.btn_address_area);
        assertEquals("PracticeAreaHistoryActivity", started(main));
        click(main, R.id.relative);
        assertEquals("MessageActivity", started(main));
        // Tapping the row itself opens the patient details, with the patient's name and the number
        // extra of the first appointment.
        row.performClick();
        Patient_Details_Activity patient = next(main, Patient_Details_Activity.class);
        assertEquals("病人1", text(patient, R.id.txt_patient_name));
        assertEquals("A1001", patient.getIntent().getStringExtra("number"));
    }

    @Test
    public void recordsSearchAPatientByNameAndShowTheirVisitsOrPrescriptions() {
        MainActivity main = main();
        click(main, R.id.rl_case_history);
        See_Doctor_Fragment records = fragment(main, See_Doctor_Fragment.class);
        // Searching sends the typed name. Picking the first match asks for that customer's visits
        // with customerid "C1", and the patient list then shows the last visit date.
        pick(records, "王");
        assertEquals("王", server.last("/v1/doctor-diagnose/name").fields.get("name"));
        assertEquals("C1", server.last("/v1/doctor-diagnose/customer").fields.get("customerid"));
        assertEquals("最近看诊：2024-02-02", rowText(fragment(main, Fragment_See_Doctor_MyPatient.class).getView(), R.id.txt_lately_time));

        ((ViewGroup) records.getView().findViewById(R.id.stv_tabs)).getChildAt(1).performClick();
        // After the switch to the second tab, the same pick asks for prescriptions instead, and
        // the diagnosis appears in the prescription list.
        idle();
        pick(records, "王");
        assertEquals("C1", server.last("/v1/doctor-diagnose/prescription").fields.get("customerid"));
        assertEquals("临床诊断：胃脘痛", rowText(fragment(main, Fragment_See_Doctor_MyPrescription.class).getView(), R.id.txt_diagnosis));
    }

    @Test
    public void recordsDateFilterAsksForTheRangeAndShowsItsPatients() {
        MainActivity main = main();
        click(main, R.id.rl_case_history);
        View records = fragment(main, See_Doctor_Fragment.class).getView();
        records.findViewById(R.id.lay_menu).performClick();
        Dialog dates = dialog();
        // Confirming before a start date is chosen shows only a toast.
        click(dates, R.id.txt_confirm);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        click(dates, R.id.txt_start_time);
        DatePicker picker = dates.findViewById(R.id.picker);
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR) - 1, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        assertEquals(View.VISIBLE, picker.getVisibility());
        // DatePicker months count from 0, so (2024, 0, 5) is 5 January and (2024, 1, 5) below is 5
        // February. The request carries them as 2024/01/05 and 2024/02/05.
        picker.updateDate(2024, 0, 5);
        click(dates, R.id.txt_end_time);
        ((DatePicker) dates.findViewById(R.id.picker)).updateDate(2024, 1, 5);
        click(dates, R.id.txt_confirm);
        StubServer.Request asked = server.last("/v1/doctor-diagnose/customer");
        assertEquals("2024/01/05", asked.fields.get("start_time"));
        assertEquals("2024/02/05", asked.fields.get("end_time"));
        assertEquals("赵六", rowText(fragment(main, Fragment_See_Doctor_MyPatient.class).getView(), R.id.txt_name));
    }

    @Test
    public void studyCategoriesBecomeTabsThatListPagesOfArticlesWhichOpenWithTheirText() {
        MainActivity main = main();
        click(main, R.id.rl_learn);
        View study = fragment(main, Doctor_Channel_Fragment.class).getView();
        ViewGroup tabs = study.findViewById(R.id.stv_tabs);
        // The study tab builds its tabs from the category reply, 4 here, each with its label in
        // text1.
        assertEquals(4, tabs.getChildCount());
        assertEquals("中医养生", ((TextView) tabs.getChildAt(1).findViewById(R.id.text1)).getText().toString());
        assertEquals(View.VISIBLE, study.findViewById(R.id.red_point).getVisibility());
        tabs.getChildAt(1).performClick();
        idle();
        RefreshSwiepView list = fragment(main, Fragment_Channel_Article2.class).getView().findViewById(R.id.refreshView);
        assertEquals("脾胃调理要点", rowText(list, R.id.txt_title));
        loadMore(list);
        // Map equality means the load-more request carries exactly these two fields, type "4" and
        // page "2", and no others.
        assertEquals(Map.of("type", "4", "page", "2"), server.last("/v1/article/doctorhome").fields);
        list.getRecyclerView().getChildAt(0).performClick();
        Doctor_Channel_Details article = next(main, Doctor_Channel_Details.class);
        assertEquals("脾胃调理要点", text(article, R.id.txt_title));
        assertEquals("王医生", text(article, R.id.txt_name));
        assertEquals("饮食有节，起居有常", text(article, R.id.txt_content).trim());
        assertTrue(text(article, R.id.txt_time).startsWith("2023年11月1"));
    }

    @Test
    public void myTabShowsTheDoctorAndEachRowOpensItsScreen() {
        MainActivity main = main();
        click(main, R.id.rl_my);
        View my = fragment(main, MyPageFragment.class).getView();
        // texts() joins the seven fields with single spaces, in the order the ids are given.
        assertEquals("李四 主任医师 31 12 8 960 4.8", texts(my, R.id.tv_name, R.id.tv_job, R.id.txt_see_doctor_num,
                R.id.txt_my_patient, R.id.txt_my_comment, R.id.txt_my_income, R.id.txt_score));
        for (int id : new int[]{R.id.img_about_red, R.id.img_comment_red, R.id.red_point})
            assertEquals(View.VISIBLE, my.findViewById(id).getVisibility());
        // rows and screens are parallel arrays: the i-th row must open the i-th screen, so both
        // need the same length and order.
        int[] rows = {R.id.txt_edt, R.id.rl_config, R.id.rl_about, R.id.rl_feedback, R.id.lay_my_patient, R.id.lay_my_comment,
                R.id.lay_see_doctor, R.id.lay_my_income, R.id.img_msg, R.id.rl_edit_my_job};
        String[] screens = {"Personal_InfoActivity", "Set_Activity", "AboutUs_Activity", "FeedBackActivity", "Activity_Patient_My",
                "Personal_Comment_Activity", "Activity_See_Doctor_Record", "MyIncomeActivity", "MessageActivity", "Personal_JobInfo_Acivity"};
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            idle();
            assertEquals(screens[i], started(main));
        }
        my.findViewById(R.id.txt_tel).performClick();
        // The service number row first asks for confirmation; only confirming dials.
        assertEquals("是否拨打客服电话400-555-0199", text(dialog(), R.id.txt_call));
        click(dialog(), R.id.txt_confirm);
        assertEquals("android.intent.action.DIAL tel:400-555-0199", started(main));
    }

    @Test
    public void marksStayHiddenWhenNothingIsNewAndAnUnsignedDoctorEditsTheJobCity() {
        MainActivity main = main();
        click(main, R.id.rl_my);
        View my = fragment(main, MyPageFragment.class).getView();
        assertEquals(View.GONE, my.findViewById(R.id.img_about_red).getVisibility());
        // The comment mark is expected INVISIBLE, while the other marks are GONE.
        assertEquals(View.INVISIBLE, my.findViewById(R.id.img_comment_red).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.red_point).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.red_point).getVisibility());
        // With a sign_status of 0, the job row opens the city screen instead of
        // Personal_JobInfo_Acivity.
        my.findViewById(R.id.rl_edit_my_job).performClick();
        assertEquals("Personal_JobInfo_City", started(main));
    }

    @Test
    public void aStatisticsErrorIsShownOnTheMainScreen() {
        main();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("没有找到数据"));
    }

    /** Types a name in the records search and picks the first patient found. */
    private static void pick(See_Doctor_Fragment records, String name) {
        ((EditText) records.getView().findViewById(R.id.edit_patient)).setText(name);
        // Lets the search reply arrive before the result list is read.
        idle();
        ListView found = records.getView().findViewById(R.id.list);
        assertEquals(View.VISIBLE, found.getVisibility());
        // Clicks position 0 with a row view built by the list's own adapter, as a tap on the first
        // match would.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        idle();
    }

    /** A text of the first row of the list under root. */
    private static String rowText(View root, int id) {
        // A RefreshSwiepView holds the list itself, so the text is read from the given view in its
        // recycler's first child.
        if (root instanceof RefreshSwiepView)
            return ((TextView) ((RefreshSwiepView) root).getRecyclerView().getChildAt(0).findViewById(id)).getText().toString();
        // Otherwise the children are searched depth first and the first text found is returned.
        // The loop runs only while root is a ViewGroup, so a plain view ends the search.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String t = rowText(((ViewGroup) root).getChildAt(i), id);
            if (t != null) return t;
        }
        // null when no RefreshSwiepView lies under root. A list whose first row is missing, or
        // lacks the id, throws instead.
        return null;
    }

    private static String texts(View root, int... ids) {
        StringBuilder b = new StringBuilder();
        // Puts a space before every text except the first one written: texts "a" and "b" give "a
        // b". An empty first text leaves the next one without a leading space.
        for (int id : ids) b.append(b.length() == 0 ? "" : " ").append(((TextView) root.findViewById(id)).getText());
        return b.toString();
    }
}
