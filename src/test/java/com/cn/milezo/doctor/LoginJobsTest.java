/*
 * Robolectric tests of signing in: the login screen and its errors, the guide after a first login,
 * the three-day gate that sends a saved session to the unlock screen, the forced-logout push and
 * the permission screen. Screens are driven through helpers inherited from AccountTest. Each test
 * checks what the views show and also what the app stored or sent: DataShare values, push
 * preferences, login-time rows and the last request the test server received for a path.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.karumi.dexter.Dexter;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.helper.PermissionsHelper;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.sqlite.SQL_LoginTime;

import java.lang.reflect.Field;

import org.junit.Test;
import org.lxz.utils.share.DataShare;
import org.robolectric.RuntimeEnvironment;

public class LoginJobsTest extends AccountTest {

    @Test
    public void firstLoginShowsTheGuideThenTheMainScreen() {
        Activity guide = login();
        forgetStarted();
        assertTrue(guide instanceof Activity_Guide_Page);
        assertEquals(PWD, server.last("/v1/doctor/login").fields.get("password"));
        assertEquals(ID, DataShare.getSerializableObject(UserBean.class)._id);
        assertEquals("", DataShare.get("cleanApp"));
        assertEquals(MOBILE, DataShare.get(DefShareKey.MOBILE));
        assertEquals("true", DataShare.get(DefShareKey.FRIST_START_MAIN));
        // The first three taps on the guide image start nothing; the fourth leaves the guide for
        // the main screen.
        for (int i = 0; i < 3; i++) click(guide, R.id.image);
        nothingStarted(guide);
        click(guide, R.id.image);
        MainActivity main = next(guide, MainActivity.class);
        assertFalse(main.getIntent().getBooleanExtra("welcome", false));
        // Reaching the main screen saves a login-time row for the saved user, the row the
        // three-day gate reads.
        assertNotNull(SQL_LoginTime.find(main, DataShare.getSerializableObject(UserBean.class)));
    }

    @Test
    public void laterLoginsOpenTheMainScreenAndResumePush() {
        Context app = RuntimeEnvironment.getApplication();
        // Push is stopped first, so the checks below pass only if logging in resumes it and sets
        // the alias built from the user id.
        JPushInterface.stopPush(app);
        assertTrue(main() instanceof MainActivity);
        // A default of true makes a missing stopped key fail the check.
        assertFalse(app.getSharedPreferences("jpush_outside", 0).getBoolean("stopped", true));
        assertEquals("dev_dispach_" + ID, app.getSharedPreferences("jpush_outside", 0).getString("alias", null));
    }

    @Test
    public void loginErrorsAreShownOnTheLoginScreen() {
        LoginActivity screen = open(LoginActivity.class);
        type(screen, R.id.tv_account, MOBILE);
        // This password is refused by the screen itself: the error text appears and no login
        // request reaches the server.
        type(screen, R.id.tv_password, "abcdef");
        click(screen, R.id.submit);
        assertEquals(screen.getString(R.string.login_error), text(screen, R.id.tv_info));
        assertNull(server.last("/v1/doctor/login"));

        // Advances the idle clock by 1000 ms before the next submit.
        idleFor(1000);
        // This password passes the screen's own check, so the server's refusal is shown in the
        // info banner, which becomes visible.
        type(screen, R.id.tv_password, "abc999");
        click(screen, R.id.submit);
        assertEquals("账号或密码错误", text(screen, R.id.tv_info));
        assertTrue(shown(screen, R.id.rl_info));

        // With the server address pointed at a local port where the request fails, the network
        // error is shown and no user is saved.
        System.setProperty("doctor.server", "http://127.0.0.1:9");
        idleFor(1000);
        type(screen, R.id.tv_password, PWD);
        click(screen, R.id.submit);
        assertEquals("网络连接失败，请检查网络", text(screen, R.id.tv_info));
        assertNull(DataShare.getSerializableObject(UserBean.class));
    }

    @Test
    public void newUserAndForgotPasswordLinksOpenTheirScreens() {
        LoginActivity screen = open(LoginActivity.class);
        // Opening the login screen alone starts the permission screen and asks for an upgrade
        // check with type "1".
        assertEquals(PermissActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", server.last("/v1/app/upgrade").fields.get("type"));
        click(screen, R.id.rl_new_user);
        next(screen, RegisterActivity.class);
        click(screen, R.id.rl_forget_password);
        next(screen, ForgetPasswordActivity.class);
    }

    /** A saved session opens the main screen for three days after the main screen was last seen, then asks to unlock. */
    @Test
    public void sessionGateAppliesTheThreeDayRule() {
        UserBean user = savedUser();
        // With a saved user but no login-time row, the gate still opens the main screen.
        gate(MainActivity.class);
        SQL_LoginTime.save(RuntimeEnvironment.getApplication(), user);
        gate(MainActivity.class);
        SQL_LoginTime row = SQL_LoginTime.find(RuntimeEnvironment.getApplication(), user);
        // Backdates the row past the limit: 3 × 24 × 3600 × 1000 = 259,200,000 ms, and 60,000 ms
        // more, so it is one minute over three days old.
        row.login_time = System.currentTimeMillis() - 3L * 24 * 3600 * 1000 - 60_000;
        // The edited row only counts once it is written back through the app database that the
        // next gate reads.
        BaseInitAppcation.getDb(RuntimeEnvironment.getApplication()).update(row);
        gate(LoginTimeOutActivity.class);
        // With cleanApp set to "true", the login screen neither finishes nor starts another
        // screen.
        DataShare.put("cleanApp", "true");
        LoginActivity screen = open(LoginActivity.class);
        nothingStarted(screen);
        assertFalse(screen.isFinishing());
    }

    /** The "logged in elsewhere" push restarts the app; the login screen then asks to unlock, whatever the last visit. */
    @Test
    public void loggedInElsewherePushSendsLoginToTheUnlockScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // A fresh login time is saved, so the unlock screen below cannot come from the three-day
        // rule.
        SQL_LoginTime.save(app, savedUser());
        // Limits the broadcast to the app's own package; the extra carries an alertType of "4" and
        // the notice title.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"alertType\":\"4\",\"title\":\"下线通知\"}"));
        // Lets the receiver run; the notice screen it starts is read back from the application's
        // started intents.
        idle();
        Activity notice = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("下线通知", text(notice, R.id.title));
        // Confirming stores the logout flag as "true" and starts the start screen; from then on
        // the gate opens the unlock screen although the login time is fresh.
        click(notice, R.id.tv_check);
        assertEquals("true", DataShare.get(DefShareKey.ISLOGOUT));
        next(notice, Activity_Start.class);
        gate(LoginTimeOutActivity.class);
    }

    /**
     * The login screen must finish itself at once and start the expected screen; any other outcome
     * fails.
     */
    private void gate(Class<? extends Activity> expected) {
        LoginActivity screen = open(LoginActivity.class);
        assertTrue(screen.isFinishing());
        next(screen, expected);
    }

    /** Dexter allows one request at a time in its static instance, which outlives the screens of earlier tests. */
    private static void freshDexter(boolean allGranted) throws Exception {
        // Clears Dexter's static instance through reflection, so a request left open on an earlier
        // test's screen cannot block this one.
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Presets the flag to the opposite of what the test expects: false before all are granted,
        // true before all are denied. The later assertion then shows that the permission check
        // wrote it.
        PermissionsHelper.isAllPermissions = allGranted;
    }

    @Test
    public void permissionScreenClosesOnceAllAreGranted() throws Exception {
        freshDexter(false);
        // Grants these six permissions before the login screen opens, so the check finds them
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = open(LoginActivity.class);
        PermissActivity screen = next(login, PermissActivity.class);
        assertTrue(PermissionsHelper.isAllPermissions);
        resume(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionScreenAsksAgainWhileOneIsDenied() throws Exception {
        freshDexter(true);
        PermissActivity screen = next(open(LoginActivity.class), PermissActivity.class);
        // The permission screen starts Dexter's own request screen; it is opened here so its
        // result can be delivered by hand.
        Activity dexter = open(shadowOf(screen).getNextStartedActivity());
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        // Answers every asked permission as denied, under the request code Dexter used.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, denied);
        idle();
        assertFalse(PermissionsHelper.isAllPermissions);
        resume(screen);
        assertEquals("权限要求", text(dialog(), R.id.title));
        // Confirming the dialog closes the screen and starts a new permission screen, so the user
        // is asked again.
        click(dialog(), R.id.tv_check);
        assertTrue(screen.isFinishing());
        next(screen, PermissActivity.class);
    }
}
