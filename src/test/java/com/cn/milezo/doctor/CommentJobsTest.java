/*
 * Drives the doctor's comment list from the main screen against the server records. Pulling up
 * past the end fetches the next page, and tapping the star bar refetches from page one with a type
 * filter. An unanswered comment is replied to from its detail screen. Assertions check both the
 * screen and the fields of the last request the server got for a path.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cn.milezo.doctor.dialog.GifDialog;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CommentJobsTest extends ProfileAreaTest {

    /**
     * Goes to the My tab and then its comments row; the list screen opens from the intent that
     * main started.
     */
    private static Personal_Comment_Activity comments() {
        MainActivity main = main();
        click(main, R.id.rl_my);
        click(main, R.id.lay_my_comment);
        return next(main, Personal_Comment_Activity.class);
    }

    /**
     * Counts the adapter's data, so rows that are not laid out still count.
     */
    private static int rows(Personal_Comment_Activity screen) {
        return ((RefreshSwiepView) screen.findViewById(R.id.refreshView)).getAdapter().getData().size();
    }

    /** Scrolls to the end of the list and pulls up for more, as a user does. */
    private static void loadMore(Personal_Comment_Activity screen) {
        RefreshSwiepView list = screen.findViewById(R.id.refreshView);
        // Brings the last row on screen before the drag, as a user reaches the end first.
        list.getRecyclerView().scrollToPosition(rows(screen) - 1);
        idle();
        // A 100 px upward drag from y 300 to y 200; idleFor then gives the main looper one second
        // for the load to finish.
        touch(list, MotionEvent.ACTION_DOWN, 200, 300);
        touch(list, MotionEvent.ACTION_MOVE, 200, 200);
        touch(list, MotionEvent.ACTION_UP, 200, 200);
        idleFor(1000);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void commentsArePagedAndFilteredBySmile() {
        Personal_Comment_Activity screen = comments();
        assertEquals(10, rows(screen));
        loadMore(screen);
        // Ten rows on page one plus two more on page two give 12.
        assertEquals(12, rows(screen));
        assertEquals("2", server.last("/v1/commentdoctor/index").fields.get("page"));

        View bar = screen.findViewById(R.id.starBar);
        // A touch at the bar's middle picks a rating that the screen labels 满意 and sends as type
        // 3.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 5);
        idle();
        assertEquals("满意", text(screen, R.id.txt_smile));
        Map<String, String> sent = server.last("/v1/commentdoctor/index").fields;
        assertEquals("3", sent.get("type"));
        assertEquals("1", sent.get("page"));
        assertEquals(10, rows(screen));
        // The filter refetch must close its loading dialog.
        assertFalse("loading dialog left open", dialog() instanceof GifDialog && dialog().isShowing());
        loadMore(screen);
        sent = server.last("/v1/commentdoctor/index").fields;
        assertEquals("3", sent.get("type"));
        assertEquals("2", sent.get("page"));
        assertEquals(12, rows(screen));
    }

    @Test
    public void unansweredCommentIsRepliedTo() {
        Personal_Comment_Activity screen = comments();
        RecyclerView list = ((RefreshSwiepView) screen.findViewById(R.id.refreshView)).getRecyclerView();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_btn_reply).getVisibility());
        // The first comment shows a reply button; the second does not.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_btn_reply).getVisibility());
        assertEquals(R.id.tv_name, shown(first, "王**").getId());
        first.findViewById(R.id.tv_btn_reply).performClick();
        Personal_Comment_Details_Activity detail = next(screen, Personal_Comment_Details_Activity.class);
        assertEquals("评价0", text(detail, R.id.tv_evaluate));
        assertEquals("满意", text(detail, R.id.txt_status));

        click(detail, R.id.btn_reply);
        // An empty reply is refused with a toast, and the detail screen stays open.
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        type(detail, R.id.edt_reply, "谢谢您的评价");
        click(detail, R.id.btn_reply);
        Map<String, String> sent = server.last("/v1/commentdoctor/addreply").fields;
        // The reply goes out with the comment's id, the logged-in doctor's ID and the typed text,
        // and then the screen closes.
        assertEquals("c0", sent.get("id"));
        assertEquals(ID, sent.get("doctorId"));
        assertEquals("谢谢您的评价", sent.get("reply"));
        assertTrue(detail.isFinishing());
    }
}
