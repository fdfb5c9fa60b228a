package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The profile area's records (src/test/resources/profile.json) and what its tests share. */
public abstract class ProfileAreaTest extends AppTest {
    static final String ID = "58ebcf5b266536b51a057d49";

    @Rule
    public TestName test = new TestName();

    @Override
    protected void records(Map<String, Object> records) {
        try {
            records.putAll(StubServer.read(new File("src/test/resources/profile.json")));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The doctor's profile and job record among the records. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> doctor(Map<String, Object> records) {
        return (Map<String, Object>) ((List<?>) records.get("/v1/doctor/personal")).get(0);
    }

    /** The views of a type under root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** The first view under root that shows the text. */
    static TextView shown(View root, String text) {
        for (TextView v : all(root, TextView.class)) if (text.contentEquals(v.getText())) return v;
        throw new AssertionError("no " + text);
    }

    static void tap(View root, String text) {
        shown(root, text).performClick();
        idle();
    }

    /** No screen opened since the last one (the login screen's permission screen aside). */
    static void nothingOpened() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(i), i == null || i.getComponent().getClassName().endsWith("PermissActivity"));
    }

    /** Draws a stroke on the signature pad and saves it. */
    static void sign(Activity pad) {
        View board = pad.findViewById(R.id.draw_view);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + 10 * action, 30, 0));
        }
        click(pad, R.id.txt_save);
    }

    /** Taps an item of a list or grid as a user does. */
    static void item(Activity screen, int id, int position) {
        AdapterView<?> list = screen.findViewById(id);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Answers the image picker that the screen started with a picture the user picks from the gallery. */
    static void pickImage(Activity screen) throws Exception {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }
}
