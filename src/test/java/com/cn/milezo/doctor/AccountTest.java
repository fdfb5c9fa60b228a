package com.cn.milezo.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.share.DefShareKey;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.lxz.utils.share.DataShare;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Start-up, account and settings jobs: the records' doctor, src/test/resources/account.json and a way to the screens. */
public abstract class AccountTest extends AppTest {
    static final String ID = "58ebcf5b266536b51a057d49", MOBILE = "13800000001", PWD = "abc123";

    @Override
    protected void records(Map<String, Object> records) {
        try {
            records.putAll(StubServer.read(new File("src/test/resources/account.json")));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as on any login after the first one: the main screen. */
    protected static MainActivity main() {
        MainActivity main = AppTest.main();
        forgetStarted();
        return main;
    }

    /** Drops what earlier screens started (Robolectric keeps one list for the whole app). */
    static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** My page's settings row, as a logged-in user reaches it. */
    static Set_Activity settings() {
        MainActivity main = main();
        click(main, R.id.rl_config);
        return next(main, Set_Activity.class);
    }

    /** A session left by an earlier login, as the app keeps it. */
    static UserBean savedUser() {
        UserBean user = new UserBean();
        user._id = ID;
        user.mobile = MOBILE;
        DataShare.saveSerializableObject(user);
        DataShare.put(DefShareKey.MOBILE, MOBILE);
        DataShare.put(DefShareKey.PASSWORD, PWD);
        DataShare.put("cleanApp", "");
        return user;
    }

    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The user leaves the screen and comes back to it. */
    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle();
    }

    static void nothingStarted(Activity a) {
        Intent started = shadowOf(a).getNextStartedActivity();
        if (started != null) throw new AssertionError("started " + started);
    }
}
