/*
 * Drives the doctor app's message centre and its push-message handling through real screens under
 * Robolectric, checking both what appears on screen and which requests reach the test server
 * inherited from ProfileAreaTest. messages() walks from the main screen to the message list, and
 * row() reads a row from whichever tab is visible. push() broadcasts a push message with JSON
 * extras, asserts the app stored exactly one message for the logged-in doctor, and returns the
 * activity the app started for it. The push tests therefore log in first, then push, then act on
 * the dialog and check through stored() that handling it removed the stored message.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.sqlite.SQL_JpushMessage;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.lxz.utils.share.DataShare;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class MessageJobsTest extends ProfileAreaTest {

    /**
     * Reaches the message list the way a user does: the "my" tab first, then the message icon on
     * that tab, so the click order matters.
     */
    private static MessageActivity messages() {
        MainActivity main = main();
        click(main, R.id.rl_my);
        click(main, R.id.img_msg);
        return next(main, MessageActivity.class);
    }

    /** A row of the tab shown. */
    private static View row(Activity screen, int position) {
        // Only the list that is currently shown belongs to the selected tab. The row must already
        // be laid out, because findViewHolderForAdapterPosition returns null for a row that is
        // not.
        for (View list : all(screen.findViewById(R.id.container), RecyclerView.class))
            if (list.isShown()) return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
        throw new AssertionError("no list shown");
    }

    @Test
    public void messageCentreShowsItsTabsAndAnOrdersDetail() {
        MessageActivity screen = messages();
        Set<String> types = new HashSet<>();
        // A set keeps one entry per tab type however often a list is loaded, so the assertion
        // below proves that all three tabs, and only those, asked for their messages on opening.
        for (StubServer.Request r : server.received()) if (r.path.equals("/v1/doctor/message")) types.add(r.fields.get("type"));
        assertEquals(Set.of("1", "2", "3"), types);

        View order = row(screen, 0);
        // An unread order row shows its unread mark; clicking it must hide the mark once the main
        // looper has run.
        assertEquals(View.VISIBLE, order.findViewById(R.id.rl_read).getVisibility());
        order.performClick();
        idle();
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.rl_read).getVisibility());
        OrderDetailActivity detail = next(screen, OrderDetailActivity.class);
        // The detail screen loads the clicked message by its id, which is taken from the first
        // order row.
        assertEquals("m1", server.last("/v1/doctor/messagedetail").fields.get("id"));
        assertEquals("张三", text(detail, R.id.tv_name));
        assertEquals("待看诊", text(detail, R.id.tv_status));
        assertEquals("北京市", text(detail, R.id.tv_address));
        click(detail, R.id.rl_bingli);
        // The medical-record link passes the order's number on to the preview screen.
        assertEquals("17040608410094", next(detail, Inquiry_Preview_Activity.class).getIntent().getStringExtra("number"));

        click(screen, R.id.rl_system_notification);
        row(screen, 1).performClick();
        SystemNotiftionDetailActivity notice = next(screen, SystemNotiftionDetailActivity.class);
        assertEquals("系统通知", text(notice, R.id.subtitle));
        assertEquals("系统升级", text(notice, R.id.text));

        // The consultation tab's rows only show a toast for now, so the toast text is what this
        // test checks.
        click(screen, R.id.rl_consultation);
        assertEquals("张三", text(row(screen, 0), R.id.tv_name));
        row(screen, 0).performClick();
        idle();
        assertEquals("进入网易云信 聊天界面 其他功能完成后最后集成", ShadowToast.getTextOfLatestToast());
    }

    /** The push server sends a message; returns the screen the app started for it. */
    private static Intent push(String alertType, String messageId) {
        // The category is the app package and EXTRA_EXTRA carries the JSON the receiver parses;
        // alertType picks the dialog and messageId is echoed back in later requests.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory("com.cn.milezo.doctor")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"alertType\":\"" + alertType + "\",\"title\":\"通知" + alertType
                        + "\",\"content\":\"内容\",\"messageId\":\"" + messageId + "\",\"number\":\"17040608410094\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        idle();
        // Each test pushes into an empty store, so one stored row means the receiver persisted
        // this message before any dialog acted on it.
        assertEquals(1, stored().size());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<SQL_JpushMessage> stored() {
        // The doctor id is concatenated into the where clause, so only messages stored for the
        // logged-in doctor are counted.
        return BaseInitAppcation.getDb(RuntimeEnvironment.getApplication()).findAllByWhere(SQL_JpushMessage.class, "doctorId = '" + ID + "'");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newOrderPushIsShownAndAccepted() throws Exception {
        RefreshSwiepView home = main().findViewById(R.id.refreshView);
        // Two appointments are listed before the push; the record added below must raise this to
        // three after the order is accepted.
        assertEquals(2, home.getAdapter().getItemCount());
        // The server's private records map, keyed by request path, is changed through reflection
        // so the appointment list reloaded after accepting returns one more entry.
        Field records = StubServer.class.getDeclaredField("records");
        records.setAccessible(true);
        ((List<Object>) ((Map<String, Object>) records.get(server)).get("/v1/doctor/appointment"))
                .add(Map.of("number", "A3", "serverDate", "2024-06-03 11:00", "customerName", "孙七"));
        Activity dialog = open(push("1", "o1"));
        assertEquals("通知1", text(dialog, R.id.title));
        assertEquals("接单", text(dialog, R.id.tv_submit));
        // Snapshot of the request count, so the check further down looks only at requests sent
        // after the accept click.
        int loads = server.received().size();
        click(dialog, R.id.tv_submit);
        Map<String, String> sent = server.last("/v1/doctor/acceptorder").fields;
        assertEquals(ID, sent.get("doctorid"));
        assertEquals("o1", sent.get("id"));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        assertTrue(stored().isEmpty());
        // Accepting must trigger a reload of the appointment list, and that reload starts again
        // from page 1.
        assertTrue(server.received().subList(loads, server.received().size()).toString().contains("/v1/doctor/appointment {"));
        assertEquals("1", server.last("/v1/doctor/appointment").fields.get("page"));
        assertEquals(3, home.getAdapter().getItemCount());
        // laid out as the main screen draws again when the dialog has gone
        assertEquals("孙七", text(MedicineAreaTest.row(home, 2), R.id.tv_name));
    }

    @Test
    public void pushAlertsDoWhatTheirDialogsSay() {
        main();
        // Alert type 1 is a new order: cancelling closes the dialog and clears the stored message
        // without sending an accept request.
        Activity declined = open(push("1", "o2"));
        click(declined, R.id.tv_cancel);
        assertTrue(declined.isFinishing() && stored().isEmpty());
        assertEquals(null, server.last("/v1/doctor/acceptorder"));

        // Alert type 2 only needs acknowledging with its single button.
        Activity cancelled = open(push("2", "o3"));
        assertEquals("我知道了", text(cancelled, R.id.tv_check));
        click(cancelled, R.id.tv_check);
        assertTrue(cancelled.isFinishing() && stored().isEmpty());

        // Alert type 3's confirm button opens the patient's details for the order number carried
        // in the push.
        Activity update = open(push("3", "o4"));
        click(update, R.id.tv_submit);
        Intent patient = shadowOf(update).getNextStartedActivity();
        assertEquals(Patient_Details_Activity.class.getName(), patient.getComponent().getClassName());
        assertEquals("17040608410094", patient.getStringExtra("number"));
        assertTrue(stored().isEmpty());
    }

    private static String alias() {
        // Reads the alias the app saved for push registration; null means it has been cleared.
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush_outside", 0).getString("alias", null);
    }

    @Test
    public void loggedInElsewhereLogsOut() {
        main();
        // Logging in registers the alias as the fixed prefix plus the doctor id.
        assertEquals("dev_dispach_" + ID, alias());
        // Alert type 4 is the logged-out-elsewhere notice: the alias is cleared as soon as the
        // dialog opens, before the user clicks anything.
        Activity dialog = open(push("4", "o5"));
        assertEquals("下线通知", text(dialog, R.id.title));
        assertEquals(null, alias());
        click(dialog, R.id.tv_check);
        // Confirming records the logout flag and returns the user to the start screen.
        assertEquals("true", DataShare.get(DefShareKey.ISLOGOUT));
        assertTrue(stored().isEmpty());
        next(dialog, Activity_Start.class);
    }

    @Test
    public void pushNotShownIsShownOnTheNextScreen() {
        MainActivity main = main();
        // The push started the dialog while the main screen was up; its stored message stays in
        // the store.
        assertEquals(JpushSelectDialogActivity.class.getName(), push("1", "o6").getComponent().getClassName());
        click(main, R.id.rl_my);
        click(main, R.id.txt_edt);
        Personal_InfoActivity next = next(main, Personal_InfoActivity.class);
        // Opening another screen starts the dialog again for the message still stored, carrying
        // the same message bean, whose messageId is checked below.
        Intent again = shadowOf(next).getNextStartedActivity();
        assertEquals(JpushSelectDialogActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("o6", ((com.cn.milezo.doctor.bean.JPushBean) again.getSerializableExtra("object")).messageId);
    }
}
