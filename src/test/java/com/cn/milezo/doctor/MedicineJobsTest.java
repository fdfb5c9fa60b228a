/*
 * Drives a visit's prescription editor end to end, using records from medicine.json plus the check
 * answers set here. editor() stores the visit's consultation record with a diagnosis and opens the
 * editor from the main screen. fill() sets spec, decoction and dose, then adds one medicine
 * through the search and add screens. previewWithUsage() submits to the preview and enters the
 * usage. The tests go on from these steps to the form's own validation, the server check's error
 * dialogs, fingerprint or password confirmation and the send. They read what the app posted from
 * server.last and what it stored from SQL_inquiry and DataShare.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.bean.MedicineDetails;
import com.cn.milezo.doctor.bean.SuperMedicineBean;
import com.cn.milezo.doctor.sqlite.SQL_inquiry;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.lxz.utils.share.DataShare;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Writing a visit's prescription: editor, medicine search and add, check, preview, confirm and send. */
public class MedicineJobsTest extends MedicineAreaTest {
    /**
     * Kept because the reopened editor and the consultation preview are started from this same
     * main screen.
     */
    Activity main;

    @Override
    protected void records(Map<String, Object> r) {
        // medicine.json is loaded first, so entries put here replace any with the same path. In
        // the answers below, a dose of 7 meets the entry priced 35.00, 3 the stock error, 4 the
        // conflict priced 36.00, 5 the pharmacy error on two medicines, and 6 correct:false, as
        // the dialogs in the tests show.
        super.records(r);
        // the check's answer is picked by the dose total sent
        r.put("/v1/medicine/checkprescription", new Gson().fromJson("["
                + "{'_id':'7','medicinePrice':'35.00','correct':true,'medicine':[{'name':'当归'}]},"
                + "{'_id':'3','correct':true,'medicine':[{'name':'当归','number':'10','error_stock':1}]},"
                + "{'_id':'4','medicinePrice':'36.00','correct':true,'medicine':[{'name':'当归','number':'10','error_conflict':1}]},"
                + "{'_id':'5','correct':true,'medicine':[{'name':'当归','error_pharmacy':1},{'name':'黄芪','error_pharmacy':1}]},"
                + "{'_id':'6','correct':false,'medicine':[{'name':'当归'}]}]", List.class));
        // Only tests whose method name contains "Error" get a null add-prescription record, and
        // the send-error test expects its failure toast.
        if (name.getMethodName().contains("Error")) r.put("/v1/medicine/add-prescription", null);
    }

    /** Logs in; the consultation's earlier steps have stored the visit's record with its diagnosis. */
    MedicineActivity editor(String diagnosis) throws Exception {
        main = main();
        // An empty diagnosis here is what makes adding and checking stop at the diagnosis dialog.
        SQL_inquiry.saveInquiryConclusion(app(), VISIT, "气虚证", diagnosis);
        SQL_inquiry row = SQL_inquiry.searchDescribe(app(), VISIT);
        // Sets each named public field of the record to a non-empty text through reflection, so
        // every consultation section reads as filled. A misspelt name throws NoSuchFieldException
        // out of editor().
        for (String f : "describe present_illness_symptom past_illness tongue_quality tongue_coating llqf_pulse auxiliary conclusion cure_fitting doctore_advice".split(" "))
            SQL_inquiry.class.getField(f).set(row, "已填");
        // Writes the filled fields back to the database row.
        BaseInitAppcation.getDb(app()).update(row);
        IntentUtils.goto_MedcineActivity(main, VISIT);
        return next(main, MedicineActivity.class);
    }

    /** Picks the spec and decoction way, types the doses, adds 当归 through the search and add screens. */
    static void fill(MedicineActivity editor, String dose) {
        // The spec comes before the decoction, because the decoction picker refuses to open until
        // a spec is chosen.
        click(editor, R.id.tv_jingzhi);
        pick(dialog(), 0);
        click(editor, R.id.tv_decoction);
        pick(dialog(), 0);
        type(editor, R.id.tv_medicine_dose, dose);
        click(editor, R.id.tv_add);
        MedicineSearchAcitivty search = next(editor, MedicineSearchAcitivty.class);
        // Typing triggers the medicine search, and idle lets its results arrive before row 0 is
        // read.
        type(search, R.id.et_put_in, "当");
        idle();
        row(search, 0).performClick();
        idle();
        MedicineAddAcitivty add = next(search, MedicineAddAcitivty.class);
        assertEquals("当归", text(add, R.id.txt_name));
        type(add, R.id.edt_number, "10");
        // This note comes back as the draft's annotation and as "当归|后下" in the visit's annotation.
        type(add, R.id.edt_note, "后下");
        click(add, R.id.tv_submit);
    }

    MedicinePreviewActivity previewWithUsage(MedicineActivity editor) {
        // Submitting runs the server check. With dose 7 it passes and opens the preview.
        click(editor, R.id.tv_submit);
        MedicinePreviewActivity preview = next(editor, MedicinePreviewActivity.class);
        // Tapping the usage field opens a dialog. The text set into it is the usage later sent
        // with the prescription.
        preview.etPutIn.performClick();
        idle();
        Dialog usage = dialog();
        ((TextView) usage.findViewById(R.id.tv_content)).setText("水煎服，日一剂");
        usage.dismiss();
        idle();
        return preview;
    }

    /**
     * Hardware and enrolled count decide the confirmation path: (true, 1) opens the fingerprint
     * screen, (false, 0) toasts and falls back to the password, and (true, 0) also asks for the
     * password.
     */
    static ShadowFingerprintManager fingerprints(boolean hardware, int enrolled) {
        ShadowFingerprintManager f = Shadow.extract(app().getSystemService(FingerprintManager.class));
        f.setIsHardwareDetected(hardware);
        f.setDefaultFingerprints(enrolled);
        return f;
    }

    @Test
    public void writeSaveReopenCheckConfirmAndSendPrescription() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        assertEquals("王五", text(editor, R.id.txt_patient_name));
        assertEquals("脾胃虚弱", text(editor, R.id.tv_content));
        fill(editor, "7");
        assertEquals("普通饮片", text(editor, R.id.tv_jingzhi));
        assertEquals("代煎", text(editor, R.id.tv_decoction));
        // Counts the medicines in the list. The one medicine added shows at row 1 of the list.
        assertEquals("1", text(editor, R.id.tv_medicine_size));
        assertEquals("当归", text(row(editor, 1), R.id.tv_name));

        // Saving closes the editor, stores the draft list in DataShare under the visit id and
        // marks the visit record's isSaveCase as "1".
        click(editor, R.id.tv_save);
        assertTrue(editor.isFinishing());
        List<SuperMedicineBean> draft = DataShare.getSerializableObject(MedicineDetails.class).map.get(VISIT);
        assertEquals("后下", draft.get(0).annotation);
        SQL_inquiry row = SQL_inquiry.searchDescribe(app(), VISIT);
        assertEquals("1", row.isSaveCase);

        // opened again as the consultation's prescription cell opens a saved draft
        IntentUtils.goto_MedcineActivityEdit(main, VISIT, new ArrayList<>(draft), row.dose_total_use, row.mtype_id, "1",
                row.ptype_id, row.ptype, row.dose_total_each);
        // Reopening passes the draft and the stored dose fields back, so the editor shows the same
        // spec, decoction, doses and medicine.
        editor = next(main, MedicineActivity.class);
        assertEquals("7", text(editor, R.id.tv_medicine_dose));
        assertEquals("2", text(editor, R.id.tv_medicine_each));
        assertEquals("普通饮片", text(editor, R.id.tv_jingzhi));
        assertEquals("代煎", text(editor, R.id.tv_decoction));
        assertEquals("当归", text(row(editor, 1), R.id.tv_name));

        MedicinePreviewActivity preview = previewWithUsage(editor);
        Map<String, String> check = server.last("/v1/medicine/checkprescription").fields;
        // The decoction picked at position 0 is sent as p_type "11", the same value later sent as
        // boil_way.
        assertEquals("11", check.get("p_type"));
        assertEquals("1", check.get("m_type"));
        assertEquals("35.00", text(preview, R.id.tv_gold));
        assertEquals("代煎", text(preview, R.id.tv_medicine_type));
        assertEquals("后下", text(((android.view.ViewGroup) preview.findViewById(R.id.container)).getChildAt(0), R.id.tv_content));

        ShadowFingerprintManager finger = fingerprints(true, 1);
        click(preview, R.id.tv_submit);
        com.example.android.fingerprintdialog.MainActivity confirm = next(preview, com.example.android.fingerprintdialog.MainActivity.class);
        // A successful fingerprint closes the confirm screen and sends the prescription.
        finger.authenticationSucceeds();
        idle();
        assertTrue(confirm.isFinishing());
        Map<String, String> sent = server.last("/v1/medicine/add-prescription").fields;
        assertEquals("水煎服，日一剂", sent.get("usage"));
        assertEquals("7", sent.get("dose_total"));
        assertEquals("11", sent.get("boil_way"));
        assertEquals("脾胃虚弱", sent.get("conclusion"));
        assertTrue(sent.get("medicine").contains("当归"));
        assertTrue(preview.isFinishing());
        assertTrue(editor.isFinishing());
        row = SQL_inquiry.searchDescribe(app(), VISIT);
        // After the send, the visit record holds the check's price as its money.
        assertEquals("35.00", row.money);

        // the consultation's preview sends the visit with this prescription
        IntentUtils.goto_preview(main, VISIT, null);
        Begin_Inquiry_Preview_Activity consultation = next(main, Begin_Inquiry_Preview_Activity.class);
        click(consultation, R.id.submit);
        click(dialog(), R.id.tv_submit);
        Map<String, String> visit = server.last("/v1/medicine/add").fields;
        // The visit is sent with the medicine_id that the prescription send stored on the record.
        assertEquals(row.medicine_id, visit.get("prescription_id"));
        assertEquals("水煎服，日一剂", visit.get("usage"));
        assertEquals("35.00", visit.get("money"));
        // Each medicine's annotation is sent as "name|note" inside a JSON array.
        assertEquals("[\"当归|后下\"]", visit.get("annotation"));
    }

    @Test
    public void addingAndCheckingNeedTheDiagnosisThenTheSpec() throws Exception {
        MedicineActivity editor = editor("");
        click(editor, R.id.tv_add);
        assertEquals("请填写诊断结果", text(dialog(), R.id.content));
        // Confirming the diagnosis dialog opens the diagnosis step with type "1".
        click(dialog(), R.id.tv_submit);
        Begin_Inquiry_Treatment_Activity diagnosis = next(editor, Begin_Inquiry_Treatment_Activity.class);
        assertEquals("1", diagnosis.getIntent().getStringExtra("type"));
        click(editor, R.id.tv_submit);
        assertEquals("请填写诊断结果", text(dialog(), R.id.content));
        // A missing diagnosis stops submission before any check request.
        assertNull(server.last("/v1/medicine/checkprescription"));

        // back from the diagnosis step with a diagnosis written
        SQL_inquiry.saveInquiryConclusion(app(), VISIT, "气虚证", "脾胃虚弱");
        // Resuming makes the editor read the diagnosis just saved, so the next stop is the missing
        // spec.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(editor);
        click(editor, R.id.tv_add);
        // The two toasts differ by a trailing space, and assertEquals matches each one exactly.
        assertEquals("请选择饮片类型 ", toast());
        click(editor, R.id.tv_decoction);
        assertEquals("请选择饮片类型", toast());
    }


    @Test
    public void theFormIsCheckedBeforeTheServer() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        click(editor, R.id.tv_jingzhi);
        pick(dialog(), 0);
        // Each row gives dose, each-packet count and the expected toast. "00" is refused like "0",
        // and once both numbers are valid the next missing item is the preparation type.
        String[][] steps = {{"", "2", "请输入用量"}, {"0", "2", "用量不能为'0'帖"}, {"00", "2", "用量不能为'0'帖"},
                {"7", "", "请输入每帖"}, {"7", "0", "每帖不能为'0'包"}, {"7", "00", "每帖不能为'0'包"}, {"7", "2", "请选择制剂类型"}};
        for (String[] s : steps) {
            type(editor, R.id.tv_medicine_dose, s[0]);
            type(editor, R.id.tv_medicine_each, s[1]);
            click(editor, R.id.tv_submit);
            assertEquals(s[2], toast());
        }
        click(editor, R.id.tv_decoction);
        pick(dialog(), 1);
        click(editor, R.id.tv_submit);
        assertEquals("请添加药品", toast());
        // None of these validation failures reach the server check.
        assertNull(server.last("/v1/medicine/checkprescription"));
    }

    @Test
    public void theServerCheckFlagsStockConflictPharmacyAndFactory() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        // A dose of 3 meets the stock-error answer, and the flagged medicine's name turns red.
        fill(editor, "3");
        click(editor, R.id.tv_submit);
        assertEquals("标红的药品库存不足,请修改处方后,再行校验", text(dialog(), R.id.content));
        TextView name = row(editor, 1).findViewById(R.id.tv_name);
        assertEquals(editor.getResources().getColor(R.color.text_color_red), name.getCurrentTextColor());
        type(editor, R.id.tv_medicine_dose, "5");
        click(editor, R.id.tv_submit);
        // A dose of 5 meets the pharmacy error, and both flagged names are joined in the message.
        assertEquals("当归、黄芪、存量不足，请调整处方。", text(dialog(), R.id.content));
        type(editor, R.id.tv_medicine_dose, "6");
        click(editor, R.id.tv_submit);
        // A dose of 6 meets the answer with correct:false.
        assertEquals("药厂不存在，请调整处方。", text(dialog(), R.id.content));

        type(editor, R.id.tv_medicine_dose, "4");
        click(editor, R.id.tv_submit);
        // A dose of 4 meets a conflict. Cancelling means not adjusting, so the preview opens with
        // that answer's price of 36.00.
        assertEquals("标红的中药相冲，是否调整处方？", text(dialog(), R.id.content));
        click(dialog(), R.id.tv_cancel);
        MedicinePreviewActivity preview = next(editor, MedicinePreviewActivity.class);
        assertEquals("36.00", text(preview, R.id.tv_gold));
    }

    @Test
    public void changingTheSpecOffersToClearTheListAndReloadsItsDecoctions() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        fill(editor, "7");
        click(editor, R.id.tv_jingzhi);
        // Changing the spec while medicines are listed asks first. Confirming empties the list.
        assertEquals("切换饮片规格，原处方列表会被清空，是否继续？", text(dialog(), R.id.content));
        click(dialog(), R.id.tv_submit);
        assertEquals("0", text(editor, R.id.tv_medicine_size));
        click(editor, R.id.tv_jingzhi);
        pick(dialog(), 1);
        assertEquals("精制饮片", text(editor, R.id.tv_jingzhi));
        click(editor, R.id.tv_decoction);
        pick(dialog(), 0);
        // Spec 1's first decoction differs from spec 0's, so the decoction list is reloaded for
        // the new spec.
        assertEquals("膏方", text(editor, R.id.tv_decoction));
    }

    @Test
    public void withoutFingerprintsThePasswordConfirms() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        fill(editor, "7");
        click(editor, R.id.tv_submit);
        MedicinePreviewActivity preview = next(editor, MedicinePreviewActivity.class);
        click(preview, R.id.tv_submit);
        // Submitting without a usage only toasts.
        assertEquals("请输入用法", toast());
        preview.etPutIn.setText("水煎服");
        fingerprints(false, 0);
        click(preview, R.id.tv_submit);
        // Without fingerprint hardware a toast shows and the password dialog opens.
        assertEquals("该手机不支持指纹解锁", toast());
        Dialog password = dialog();
        type(password, "abc124");
        click(password, R.id.txt_confirm);
        // A wrong password keeps the dialog open with an error title and sends nothing.
        assertEquals("密码有误，请重新输入", text(password, R.id.txt_title));
        assertNull(server.last("/v1/medicine/add-prescription"));
        type(password, "abc123");
        click(password, R.id.txt_confirm);
        assertEquals("水煎服", server.last("/v1/medicine/add-prescription").fields.get("usage"));
        assertTrue(preview.isFinishing());
    }

    static void type(Dialog d, String password) {
        ((TextView) d.findViewById(R.id.edtPsd)).setText(password);
    }

    @Test
    public void aSendErrorIsShownAndTheVisitKeepsNoPrescription() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        fill(editor, "7");
        click(editor, R.id.tv_submit);
        MedicinePreviewActivity preview = next(editor, MedicinePreviewActivity.class);
        preview.etPutIn.setText("水煎服");
        // Hardware with no enrolled fingerprints also goes to the password dialog.
        fingerprints(true, 0);
        click(preview, R.id.tv_submit);
        type(dialog(), "abc123");
        click(dialog(), R.id.txt_confirm);
        // The null add-prescription record makes the send fail. The preview stays open and the
        // visit record gets no medicine or save mark.
        assertTrue(toast().contains("没有找到数据"));
        assertTrue(!preview.isFinishing());
        SQL_inquiry row = SQL_inquiry.searchDescribe(app(), VISIT);
        assertNull(row.medicine);
        assertNull(row.isSaveCase);
    }

    @Test
    public void searchRefusesAListedMedicineAndAddingNeedsAQuantity() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        fill(editor, "7");
        click(editor, R.id.tv_add);
        MedicineSearchAcitivty search = next(editor, MedicineSearchAcitivty.class);
        type(search, R.id.et_put_in, "归");
        idle();
        assertEquals("归", server.last("/v1/medicine/medicine").fields.get("name"));
        // Row 0 is 当归, already in the list, so it is refused. Row 1 is a medicine not yet listed.
        row(search, 0).performClick();
        idle();
        assertEquals("当归该药材已经存在", toast());
        row(search, 1).performClick();
        idle();
        MedicineAddAcitivty add = next(search, MedicineAddAcitivty.class);
        assertEquals("不限", text(add, R.id.txt_maximum));
        click(add, R.id.tv_submit);
        assertEquals("请输入数量", toast());
        type(add, R.id.edt_number, "12");
        click(add, R.id.tv_submit);
        // The count rises to 2, and the new medicine shows at row 2 with quantity 12.
        assertEquals("2", text(editor, R.id.tv_medicine_size));
        assertEquals("黄芪", text(row(editor, 2), R.id.tv_name));
        assertEquals("12", text(row(editor, 2), R.id.tv_size));
    }

    @Test
    public void aCommonPrescriptionReplacesTheListOnce() throws Exception {
        MedicineActivity editor = editor("脾胃虚弱");
        fill(editor, "7");
        click(editor, R.id.txt_commonly);
        Prescription_List_Activity library = next(editor, Prescription_List_Activity.class);
        assertEquals("1", server.last("/v1/prescription-share/index").fields.get("type"));
        assertEquals("六君子汤", text(row(library, 0), R.id.txt_title));
        tap(row(library, 0), R.id.llContent);
        PrescriptionShareDetailActivity details = next(library, PrescriptionShareDetailActivity.class);
        assertEquals("六君子汤", text(details, R.id.txt_presc_name));
        click(details, R.id.btn_comment);
        // Cancelling the first use keeps the list. Confirming the second replaces it and closes
        // both library screens.
        click(dialog(), R.id.tv_cancel);
        click(details, R.id.btn_comment);
        click(dialog(), R.id.tv_submit);
        assertTrue(details.isFinishing());
        assertTrue(library.isFinishing());
        // The list now holds the common prescription's two medicines, with 黄芪 at row 1 instead of
        // 当归.
        assertEquals("2", text(editor, R.id.tv_medicine_size));
        assertEquals("黄芪", text(row(editor, 1), R.id.tv_name));
        assertEquals("普通饮片", text(editor, R.id.tv_jingzhi));
    }

    @Test
    public void prescriptionDetailsOpenTheEditorOnlyWhenEditable() throws Exception {
        main = main();
        // With status "1" the edit button is hidden. Status "2" shows it, and tapping it opens the
        // editor and closes the details screen.
        IntentUtils.goto_MedicineDetails(main, VISIT, "1");
        MedicineDetailsActivity details = next(main, MedicineDetailsActivity.class);
        assertEquals(android.view.View.GONE, details.findViewById(R.id.tv_title_check).getVisibility());
        IntentUtils.goto_MedicineDetails(main, VISIT, "2");
        details = next(main, MedicineDetailsActivity.class);
        assertEquals("王五", text(details, R.id.txt_name));
        assertEquals("BL0001", text(details, R.id.txt_number));
        assertEquals("CF0001", text(details, R.id.txt_me_number));
        assertEquals("精制饮片", text(details, R.id.txt_m_type));
        assertEquals("膏方", text(details, R.id.txt_p_type));
        assertEquals("88.00", text(details, R.id.txt_price));
        assertEquals("当归", text(((android.widget.ListView) details.findViewById(R.id.list)).getAdapter().getView(0, null, null), R.id.txt_drugs_name));
        click(details, R.id.tv_title_check);
        MedicineActivity editor = next(details, MedicineActivity.class);
        assertTrue(details.isFinishing());
        assertEquals("7", text(editor, R.id.tv_medicine_dose));
        assertEquals("精制饮片", text(editor, R.id.tv_jingzhi));
        assertEquals("膏方", text(editor, R.id.tv_decoction));
        // The quantity from the details record shows as "10.0".
        assertEquals("10.0", text(row(editor, 1), R.id.tv_size));
    }
}
