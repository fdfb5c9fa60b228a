/*
 * Tests the shared-prescription library reached from the consultation tab: the doctor's own
 * prescriptions, the collection, the name search, creating a prescription with medicines, and the
 * details screen with collecting and comments. tab() logs in, opens the library and selects a tab,
 * returning the list container that row() and rows() read, and leaves the screen in the library
 * field for later steps. Each action is checked through the last request to the matching
 * prescription-share endpoint, with operated() giving the fields of the last operate request, and
 * through the icons, texts and row counts the lists show afterwards.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

/** The shared-prescription library: my prescriptions, my collection, creating one, details with comments. */
public class PrescriptionLibraryJobsTest extends MedicineAreaTest {
    /**
     * Set by tab(); the search and creation tests start from this screen.
     */
    Prescription_List_Activity library;

    /** Logs in and opens the library from the consultation tab, as the doctor does. */
    View tab(int index) {
        android.app.Activity main = main();
        click(main, R.id.lay_prescription);
        library = next(main, Prescription_List_Activity.class);
        ((ViewGroup) library.findViewById(R.id.stv_tabs)).getChildAt(index).performClick();
        idle();
        return library.findViewById(R.id.container);
    }

    Map<String, String> operated() {
        return server.last("/v1/prescription-share/operate").fields;
    }

    static void write(View field, String text) {
        field.performClick();
        idle();
        // Each field of the creation form is edited in a dialog; the typed text has to be in the
        // dialog before it is dismissed for the field to take it.
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.tv_content)).setText(text);
        d.dismiss();
        idle();
    }

    @Test
    public void myPrescriptionsArePublishedMadePrivateAndDeleted() {
        View tab = tab(0);
        assertEquals("六君子汤", text(row(tab, 0), R.id.txt_title));
        assertEquals("2018-03-01", text(row(tab, 0), R.id.txt_time));
        assertEquals("收藏3", text(row(tab, 0), R.id.txt_coll));
        // The first prescription starts with the closed-eye icon and becomes open-eyed after
        // publishing.
        assertEquals(R.drawable.icon_presc_close_eyes, shown(row(tab, 0), R.id.img_eyes));
        // Publishing asks for confirmation, then sends type 2 for this prescription.
        tap(row(tab, 0), R.id.lay_eyes);
        click(dialog(), R.id.tv_check);
        assertEquals("2", operated().get("type"));
        assertEquals("P1", operated().get("id"));
        assertEquals(R.drawable.icon_presc_open_eyes, shown(row(tab, 0), R.id.img_eyes));
        // Making the second one private needs no confirmation: it sends type 3 at once and shows
        // the closed-eye icon.
        tap(row(tab, 1), R.id.lay_eyes);
        assertEquals("3", operated().get("type"));
        assertEquals("P2", operated().get("id"));
        assertEquals(R.drawable.icon_presc_close_eyes, shown(row(tab, 1), R.id.img_eyes));

        tap(row(tab, 1), R.id.lay_delect);
        assertEquals("删除此方剂?", text(dialog(), R.id.title));
        click(dialog(), R.id.tv_check);
        // Deleting from the doctor's own list sends type 1 with source 1 and leaves one row.
        assertEquals("1", operated().get("type"));
        assertEquals("1", operated().get("source"));
        assertEquals(1, rows(tab));
        assertEquals("六君子汤", text(row(tab, 0), R.id.txt_title));
    }

    @Test
    public void myCollectionUncollects() {
        View tab = tab(1);
        assertEquals("2", server.last("/v1/prescription-share/index").fields.get("type"));
        // The collection has no publish switch on its rows.
        assertEquals(View.GONE, row(tab, 0).findViewById(R.id.lay_eyes).getVisibility());
        tap(row(tab, 0), R.id.lay_delect);
        click(dialog(), R.id.tv_check);
        // Removing from the collection sends source 2.
        assertEquals("2", operated().get("source"));
        assertEquals("P1", operated().get("id"));
        assertEquals(1, rows(tab));
    }

    @Test
    public void aNameSearchListsThatName() {
        tab(0);
        type(library, R.id.edit_patient, "六");
        idle();
        // Typing into the search box asks for matching names at once.
        assertEquals("六", server.last("/v1/prescription-share/search").fields.get("name"));
        ListView names = library.findViewById(R.id.list);
        assertEquals(View.VISIBLE, names.getVisibility());
        pick(names, 0);
        Map<String, String> listed = server.last("/v1/prescription-share/index").fields;
        assertEquals("六君子汤", listed.get("name"));
        // Picking a name lists that prescription with type 3, which is the name search.
        assertEquals("3", listed.get("type"));
        assertEquals(View.VISIBLE, library.findViewById(R.id.lay_refresh_list).getVisibility());
    }

    @Test
    public void aSharedPrescriptionIsCreatedWithItsMedicines() {
        tab(0);
        click(library, R.id.img_new_case);
        PrescriptionShare_Add_Activity add = next(library, PrescriptionShare_Add_Activity.class);
        click(add, R.id.tv_submit);
        // Submitting an empty form shows a dialog asking for the missing fields.
        assertTrue(((TextView) dialog().findViewById(R.id.titles)).getText().toString().contains("请填写"));
        write(add.findViewById(R.id.txt_presc_name), "归芪汤");
        write(add.findViewById(R.id.txt_efficacy), "补气生血");
        write(add.findViewById(R.id.txt_attending), "气血两虚");
        write(add.findViewById(R.id.txt_directions), "水煎服");
        click(add, R.id.tv_add);
        MedicineSearchAcitivty search = next(add, MedicineSearchAcitivty.class);
        type(search, R.id.et_put_in, "归");
        idle();
        row(search, 0).performClick();
        idle();
        MedicineAddAcitivty one = next(search, MedicineAddAcitivty.class);
        // The amount typed for the chosen medicine appears on its row in the form.
        type(one, R.id.edt_number, "40");
        click(one, R.id.tv_submit);
        TextView size = row(add, 0).findViewById(R.id.tv_size);
        assertEquals("40", size.getText().toString());
        assertEquals(0xFFF88412, size.getCurrentTextColor());

        // Snapshot of the request count, so the check at the end sees only requests sent after
        // submitting.
        int loads = server.received().size();
        click(add, R.id.tv_submit);
        click(dialog(), R.id.tv_check);
        Map<String, String> sent = server.last("/v1/prescription-share/add").fields;
        assertEquals("归芪汤", sent.get("name"));
        assertEquals("水煎服", sent.get("directions"));
        // A new prescription is sent as shared, with its medicines inside the content field.
        assertEquals("1", sent.get("is_share"));
        assertTrue(sent.get("content").contains("当归"));
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
        // Saving reloads the library's list.
        assertTrue(server.received().subList(loads, server.received().size()).toString().contains("/v1/prescription-share/index"));
    }

    @Test
    public void detailsShowCommentsAndTakeCollectingAndComments() {
        View tab = tab(0);
        tap(row(tab, 0), R.id.llContent);
        PrescriptionShareDetailActivity details = next(library, PrescriptionShareDetailActivity.class);
        assertEquals("益气健脾", text(details, R.id.txt_efficacy));
        // A field the server left empty is shown with the placeholder text.
        assertEquals("暂无", text(details, R.id.txt_attentions));
        assertEquals(2, ((ListView) details.findViewById(R.id.list_drugs)).getAdapter().getCount());
        assertEquals("很实用", text(row(details, 0), R.id.txt_context));
        assertEquals("评论列表（1）", text(details, R.id.tv_comment_title));

        assertEquals("已收藏", text(details, R.id.txt_coll));
        click(details, R.id.lay_coll);
        // The prescription starts collected, so the first click sends type 2 and the second sends
        // type 1.
        assertEquals("2", server.last("/v1/prescription-share/collect").fields.get("type"));
        assertEquals("收藏", text(details, R.id.txt_coll));
        click(details, R.id.lay_coll);
        assertEquals("1", server.last("/v1/prescription-share/collect").fields.get("type"));

        click(details, R.id.btn_comment);
        Dialog composer = dialog();
        click(composer, R.id.tv_msg);
        // An empty comment is refused with a toast and the dialog stays open.
        assertEquals("请输入评论内容", toast());
        ((TextView) composer.findViewById(R.id.tv_content)).setText("好方");
        click(composer, R.id.tv_msg);
        Map<String, String> sent = server.last("/v1/prescription-share/add-comment").fields;
        assertEquals("P1", sent.get("prescription_share_id"));
        assertEquals("好方", sent.get("content"));
        assertEquals("评论成功", toast());
        // A sent comment closes the dialog after the success toast.
        assertTrue(!composer.isShowing());
    }
}
