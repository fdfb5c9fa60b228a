/*
 * Tests the doctor's profile screen by driving it as a user would. Each test reaches
 * Personal_InfoActivity from the main screen and changes one field through its dialog, picker or
 * sub-screen. It then checks the form fields of the last /v1/doctor/perfection request and what
 * the profile shows afterwards. The records served come from profile.json. Tests whose names start
 * with "refused" also get an empty answer for the save path.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubserver.StubServer;

public class ProfileJobsTest extends ProfileAreaTest {

    @Override
    protected void records(Map<String, Object> records) {
        // The parent loads profile.json first, so the put below replaces that file's entry for the
        // save path rather than being overwritten by it.
        super.records(records);
        // the server refuses the first save
        if (test.getMethodName().startsWith("refused")) records.put("/v1/doctor/perfection", null);
    }

    /**
     * Opens the profile the way a user does: the rl_my tab, then the txt_edt button. It returns
     * the Personal_InfoActivity that those taps started, so every test begins with the profile
     * already loaded from the records.
     */
    private Personal_InfoActivity profile() {
        MainActivity main = main();
        click(main, R.id.rl_my);
        click(main, R.id.txt_edt);
        return next(main, Personal_InfoActivity.class);
    }

    @Test
    public void profileShowsTheDoctor() {
        // The expected values are those of the personal record in profile.json, shown as the
        // screen formats them.
        Personal_InfoActivity info = profile();
        assertEquals("李四", text(info, R.id.txt_name));
        assertEquals("13800000001", text(info, R.id.txt_phone));
        assertEquals("未认证", text(info, R.id.txt_idCard));
        assertEquals("男", text(info, R.id.txt_gender));
        assertEquals("仁心仁术", text(info, R.id.txt_motto));
    }

    @Test
    public void avatarPickedIsUploadedAndSaved() throws Exception {
        Personal_InfoActivity info = profile();
        // The icon row opens a dialog whose album option starts the gallery request that pickImage
        // answers with a small PNG file.
        click(info, R.id.lay_my_icon);
        click(dialog(), R.id.txt_pop_album);
        pickImage(info);
        // The URL saved as "picture" must be one the upload returned: it contains /files/ and
        // arrives after an upload sent under the name "picture".
        String url = server.last("/v1/doctor/perfection").fields.get("picture");
        assertTrue(url, url.contains("/files/"));
        assertEquals("picture", server.last("/v1/doctor/upload").fields.get("name"));
        // The very last request must be a reload of the personal record, so a saved avatar is
        // followed by refreshing the profile.
        List<StubServer.Request> sent = server.received();
        assertEquals("the profile is loaded again", "/v1/doctor/personal", sent.get(sent.size() - 1).path);
    }

    @Test
    public void idNumberIsSent() {
        Personal_InfoActivity info = profile();
        click(info, R.id.lay_idCard);
        Dialog d = dialog();
        type(d, "110101196507230011");
        click(d, R.id.txt_card_confirm);
        assertEquals("110101196507230011", server.last("/v1/doctor/perfection").fields.get("identity"));
        assertTrue(!d.isShowing());
    }

    /**
     * With the save path answered by null, the dialog stays open and shows the refusal in its own
     * title. The profile keeps its earlier identity value.
     */
    @Test
    public void refusedIdNumberShowsTheReasonInItsDialog() {
        Personal_InfoActivity info = profile();
        click(info, R.id.lay_idCard);
        Dialog d = dialog();
        type(d, "110101196507230011");
        click(d, R.id.txt_card_confirm);
        assertTrue(text(d, R.id.txt_card_title).contains("没有找到数据"));
        assertTrue(d.isShowing());
        assertEquals("未认证", text(info, R.id.txt_idCard));
    }

    /**
     * Sets the field's text in one step, not key by key.
     */
    private static void type(Dialog d, String s) {
        ((TextView) d.findViewById(R.id.edt_card_title)).setText(s);
    }

    @Test
    public void genderIsSentAndShown() {
        Personal_InfoActivity info = profile();
        click(info, R.id.lay_gender);
        Dialog d = dialog();
        click(d, R.id.lay_gender_female);
        // Choosing the female option sends sex "2".
        click(d, R.id.txt_gender_confirm);
        assertEquals("2", server.last("/v1/doctor/perfection").fields.get("sex"));
        assertEquals("女", text(info, R.id.txt_gender));
    }

    @Test
    public void birthdayPickedIsSentAndShown() {
        Personal_InfoActivity info = profile();
        click(info, R.id.lay_birth);
        // The birthday picker is a DialogFragment tagged "year_month_day", not a plain dialog, so
        // its Dialog is taken from the fragment manager.
        Dialog d = ((DialogFragment) info.getSupportFragmentManager().findFragmentByTag("year_month_day")).getDialog();
        // The wheels come in layout order: year, month, day. Year 1970, month 3 and day 9 give the
        // text with month and day padded to two digits.
        List<NumberPicker> wheels = all(d.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(1970);
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(9);
        // The confirm button is found by its text because the test has no id for it.
        tap(d.getWindow().getDecorView(), "确定");
        assertEquals("1970年03月09日", server.last("/v1/doctor/perfection").fields.get("birthday"));
        assertEquals("1970年03月09日", text(info, R.id.txt_birth));
    }

    @Test
    public void mottoEditedIsSentAndShown() {
        Personal_InfoActivity info = profile();
        click(info, R.id.lay_motto);
        // The motto screen opens with the current motto. txt_right saves it, finishes the screen
        // and updates the profile.
        Personal_Info_Motto motto = next(info, Personal_Info_Motto.class);
        assertEquals("仁心仁术", text(motto, R.id.edit_motto));
        type(motto, R.id.edit_motto, "大医精诚");
        click(motto, R.id.txt_right);
        assertEquals("大医精诚", server.last("/v1/doctor/perfection").fields.get("motto"));
        assertTrue(motto.isFinishing());
        assertEquals("大医精诚", text(info, R.id.txt_motto));
    }
}
