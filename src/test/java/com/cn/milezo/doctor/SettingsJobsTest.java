/*
 * Drives the settings, phone-change, email-binding, feedback, about, logout and developer-menu
 * screens through their views under Robolectric. It checks the form fields each screen posts, what
 * ends up in DataShare and which activity starts next. Each test begins on a screen from the
 * inherited helpers (settings(), main(), open) and then clicks and types in the order the screens
 * need, such as asking for a code before submitting it. Requests are read back per path through
 * server.last(path).fields, and codes come from server.smsCode keyed by the phone number or
 * address they were sent to.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.ListView;

import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.share.DefShareKey;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.lxz.utils.share.DataShare;
import org.robolectric.RuntimeEnvironment;

public class SettingsJobsTest extends AccountTest {
    /**
     * The number the phone is changed to; it differs from the account's MOBILE so the assertions
     * can tell the old number from the new one.
     */
    static final String NEW = "13800000002";

    @Test
    public void pushAndOnlineSwitchesAreSent() {
        Set_Activity screen = settings();
        assertEquals(MOBILE, text(screen, R.id.txt_phone));
        assertEquals("li@example.com", text(screen, R.id.txt_email));
        CheckBox push = screen.findViewById(R.id.check_box1), online = screen.findViewById(R.id.check_box2);
        // Push starts on and online starts off, the precondition both field maps below depend on.
        assertTrue(push.isShown() && push.isChecked() && !online.isChecked());
        push.performClick();
        idle();
        // A click posts both switches together with the id, so unchecking push sends msgPush 0
        // with online still 0.
        assertEquals(Map.of("id", ID, "msgPush", "0", "online", "0"), server.last("/v1/doctor/perfection").fields);
        online.performClick();
        idle();
        // Checking online sends online 1 and still carries msgPush 0 from the earlier click, so
        // the two switches are not reset by each other.
        assertEquals(Map.of("id", ID, "msgPush", "0", "online", "1"), server.last("/v1/doctor/perfection").fields);
    }

    @Test
    public void phoneIsChangedBySmsToBothNumbers() {
        Set_Activity screen = settings();
        click(screen, R.id.lay_phone);
        Activity_Change_Phone_Old old = next(screen, Activity_Change_Phone_Old.class);
        type(old, R.id.edit_phone, MOBILE);
        click(old, R.id.btn_sms);
        type(old, R.id.edit_code, server.smsCode(MOBILE));
        click(old, R.id.submit);
        // The old-number screen closes itself once its code is accepted.
        assertTrue(old.isFinishing());
        Activity_Change_Phone phone = next(old, Activity_Change_Phone.class);
        type(phone, R.id.edit_phone, NEW);
        click(phone, R.id.btn_sms);
        assertEquals(Map.of("mobile", NEW, "purpose", "3"), server.last("/v1/queuesms/send").fields);
        type(phone, R.id.edit_code, server.smsCode(NEW));
        click(phone, R.id.submit);
        // The final submit posts only the id and the new mobile.
        assertEquals(Map.of("id", ID, "mobile", NEW), server.last("/v1/doctor/perfection").fields);
        // The new number must be written both under the MOBILE key and inside the saved UserBean.
        assertEquals(NEW, DataShare.get(DefShareKey.MOBILE));
        assertEquals(NEW, DataShare.getSerializableObject(UserBean.class).mobile);
        assertTrue(phone.isFinishing());
    }

    @Test
    public void phoneChangeErrorsAreShown() {
        Set_Activity screen = settings();
        click(screen, R.id.lay_phone);
        Activity_Change_Phone_Old old = next(screen, Activity_Change_Phone_Old.class);
        click(old, R.id.btn_sms);
        assertEquals("请输入原手机号", text(old, R.id.tv_info));
        type(old, R.id.edit_phone, NEW);
        click(old, R.id.submit);
        assertEquals("输入的原手机号有误", text(old, R.id.tv_info));
        type(old, R.id.edit_phone, MOBILE);
        click(old, R.id.submit);
        assertEquals("请输入验证码", text(old, R.id.tv_info));
        type(old, R.id.edit_code, "abc");
        click(old, R.id.submit);
        assertEquals("验证码错误", text(old, R.id.tv_info));
        // None of these failures closes the old-number screen.
        assertFalse(old.isFinishing());

        // The new-number screen is opened directly, so its checks are exercised without passing
        // the old-number step.
        Activity_Change_Phone phone = open(Activity_Change_Phone.class);
        // A seven-digit number is rejected at the code request.
        type(phone, R.id.edit_phone, "1380000");
        click(phone, R.id.btn_sms);
        assertEquals("输入的手机号有误", text(phone, R.id.tv_info));
        type(phone, R.id.edit_phone, NEW);
        click(phone, R.id.submit);
        assertEquals("验证码不能为空", text(phone, R.id.tv_info));
        type(phone, R.id.edit_code, "abc");
        click(phone, R.id.submit);
        assertEquals("验证码错误", text(phone, R.id.tv_info));
        // After every failed step the saved user still holds the original mobile.
        assertEquals(MOBILE, DataShare.getSerializableObject(UserBean.class).mobile);
    }

    @Test
    public void emailIsBoundByCode() {
        Set_Activity screen = settings();
        click(screen, R.id.lay_email);
        Activity_Change_Emails email = next(screen, Activity_Change_Emails.class);
        // An address without a domain suffix is rejected before any mail is requested.
        type(email, R.id.edit_phone, "li@example");
        click(email, R.id.btn_sms);
        assertEquals("输入的邮箱有误", text(email, R.id.tv_info));
        type(email, R.id.edit_phone, "li2@example.com");
        click(email, R.id.btn_sms);
        // The code request goes to sendmail with the new address.
        assertEquals("li2@example.com", server.last("/v1/doctor/sendmail").fields.get("email"));
        click(email, R.id.submit);
        assertEquals("验证码不能为空", text(email, R.id.tv_info));
        type(email, R.id.edit_code, "abc");
        click(email, R.id.submit);
        // A wrong email code is reported by toast, whereas the phone screens report it in tv_info.
        assertEquals("验证码错误", toast());
        type(email, R.id.edit_code, server.smsCode("li2@example.com"));
        click(email, R.id.submit);
        // On success the address is posted under the account field.
        assertEquals(Map.of("id", ID, "account", "li2@example.com"), server.last("/v1/doctor/perfection").fields);
        assertTrue(email.isFinishing());
    }

    @Test
    public void feedbackIsSentWithTheCheckedProblems() {
        MainActivity main = main();
        click(main, R.id.rl_feedback);
        FeedBackActivity screen = next(main, FeedBackActivity.class);
        // Sending with no problem checked gives a toast.
        click(screen, R.id.btn_reply);
        assertEquals("请选择遇到的问题", toast());
        click(screen, R.id.check_2);
        click(screen, R.id.check_5);
        type(screen, R.id.edit_motto, "列表加载慢");
        // Port 9 on localhost refuses the connection, so this send fails with the network-error
        // toast and the screen stays open.
        System.setProperty("doctor.server", "http://127.0.0.1:9");
        click(screen, R.id.btn_reply);
        assertEquals("网络连接失败，请检查网络", toast());
        assertFalse(screen.isFinishing());
        // Restoring the server URL lets the retry reach the test server.
        System.setProperty("doctor.server", server.url());
        click(screen, R.id.btn_reply);
        // The label is compared as an exact string, tab characters included, so any change in how
        // the checked problems are joined breaks this assertion.
        assertEquals(Map.of("doctorid", ID, "label", "\t功能异常\t\t\t闪退\t", "content", "列表加载慢"),
                server.last("/v1/doctor/feedback").fields);
        assertTrue(toast().startsWith("非常感谢您的宝贵建议"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensHelp() {
        MainActivity main = main();
        click(main, R.id.rl_about);
        AboutUs_Activity about = next(main, AboutUs_Activity.class);
        // The version line is "V" followed by BuildConfig.VERSION_NAME.
        assertEquals("V" + BuildConfig.VERSION_NAME, text(about, R.id.txt_version));
        assertEquals("已是最新版本", text(about, R.id.txt_update));
        click(about, R.id.lay_update);
        // With no newer version reported, tapping update starts no activity.
        nothingStarted(about);
        click(about, R.id.lay_help);
        next(about, HelperActivity.class);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        MainActivity main = main();
        click(main, R.id.rl_config);
        Set_Activity screen = next(main, Set_Activity.class);
        click(screen, R.id.btn_exit);
        assertEquals("确定退出?", text(dialog(), R.id.title));
        // Cancel only hides the dialog; the logout happens only after the second tap on exit and
        // the confirm button.
        click(dialog(), R.id.tv_cancel);
        assertFalse(dialog().isShowing());
        click(screen, R.id.btn_exit);
        click(dialog(), R.id.tv_check);
        // Confirming posts the logout with doctorId, clears the saved user and sets cleanApp to
        // "true".
        assertEquals(ID, server.last("/v1/doctor/logout").fields.get("doctorId"));
        assertNull(DataShare.getSerializableObject(UserBean.class));
        assertEquals("true", DataShare.get("cleanApp"));
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_outside", 0);
        // Push is stopped and the alias is removed, as recorded in the jpush_outside preferences.
        assertTrue(push.getBoolean("stopped", false));
        assertNull(push.getString("alias", null));
        // Both the settings screen and MainActivity finish.
        assertTrue(screen.isFinishing() && main.isFinishing());
        LoginActivity login = next(screen, LoginActivity.class);
        assertFalse(login.isFinishing());
        // Login stays open while it starts PermissActivity itself.
        assertEquals(PermissActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void developerMenuOpensEachScreenItLists() {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler timers run on this TestScheduler, so the welcome delay passes only
        // when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // With activity checking on, starting an activity that does not resolve fails, so every
        // class listed in the menu must be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // Before the clock moves, the welcome screen has started nothing.
        nothingStarted(welcome);
        // Advancing 2500 ms lets the welcome delay run out and open the menu.
        clock.advanceTimeBy(2500, TimeUnit.MILLISECONDS);
        AtestActivity menu = next(welcome, AtestActivity.class);
        ListView list = menu.getListView();
        AtestActivity.ItemAction[] rows = AtestActivity.ItemAction.values();
        // The list shows exactly one row per ItemAction constant.
        assertEquals(rows.length, list.getCount());
        for (int i = 0; i < rows.length; i++) {
            // Clicking row i must start that row's cla class.
            list.performItemClick(null, i, i);
            assertEquals(rows[i].cla.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
