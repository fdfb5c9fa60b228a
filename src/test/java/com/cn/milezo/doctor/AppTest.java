package com.cn.milezo.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.lxz.utils.share.DataShare;

import com.cn.milezo.doctor.share.DefShareKey;

import stubserver.StubServer;

/**
 * Plays the host: the server stand-in runs with the records of src/test/resources/records.json, or of the file that
 * the system property records names (plus a test's own),
 * the app points at it through doctor.server, and requests run in place so the main looper delivers their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    protected StubServer server;

    @Before
    public void startHost() throws Exception {
        // ButterKnife blocks clicks until the click before has finished; a test that stopped mid-click leaves it so
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // as in a new process, no push is pending and the last fast-click time starts over
        com.cn.milezo.doctor.receiver.MyReceiver.intent = null;
        Field lastClick = com.cn.milezo.doctor.util.Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Map<String, Object> records = StubServer.read(new File(System.getProperty("records", "src/test/resources/records.json")));
        records(records);
        server = StubServer.start(records);
        System.setProperty("doctor.server", server.url());
    }

    @After
    public void stopHost() {
        // the event bus outlives a test: screens left open would still receive the next test's events
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        opened.clear();
        server.stop();
        System.clearProperty("doctor.server");
        RxJavaPlugins.reset();
    }

    /** A test adds or replaces records here before the server starts. */
    protected void records(Map<String, Object> records) {
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type), type);
    }

    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** Opens the screen that the intent names. */
    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) {
        try {
            return open(intent, (Class<Activity>) Class.forName(intent.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that {@code from} started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return open(intent, expected);
    }

    /** Logs the records' doctor in on the login screen, as a user does; returns the screen login opened next. */
    protected static Activity login() {
        LoginActivity screen = open(LoginActivity.class);
        type(screen, R.id.tv_account, "13800000001");
        type(screen, R.id.tv_password, "abc123");
        click(screen, R.id.submit);
        Intent intent;
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            if (!intent.getComponent().getClassName().endsWith("PermissActivity")) {
                return open(intent);
            }
        }
        throw new AssertionError("login opened no screen");
    }

    /** Logs in as on any login after the first one: the main screen. */
    protected static MainActivity main() {
        DataShare.put(DefShareKey.FRIST_START_MAIN, "true");
        return (MainActivity) login();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
