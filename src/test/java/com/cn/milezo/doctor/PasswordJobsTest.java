/*
 * Exercises every password path of the doctor app through real screens: the forgotten-password
 * reset by SMS from the login screen, changing the password after the old one is confirmed, and
 * the logged-in reset by SMS, each with a test for its error messages. forget() and menu() open
 * the start of a flow; each test then types into fields, clicks, and checks the fields sent to the
 * server's SMS and edit-password endpoints, the password saved in DataShare, and which screens
 * finish or start. Wrong SMS codes come from server.smsCode, and network failures come from
 * pointing the doctor.server system property at a local port where no server is expected.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.cn.milezo.doctor.share.DefShareKey;

import java.util.Map;

import org.junit.Test;
import org.lxz.utils.share.DataShare;

public class PasswordJobsTest extends AccountTest {

    /**
     * Kept so the success test can later check that the login screen finished and can destroy it.
     */
    LoginActivity login;

    private ForgetPasswordActivity forget() {
        // countDownTimeIndex is static and so outlives a single test; resetting it makes each
        // test's SMS countdown start from the same value.
        ForgetPasswordActivity.countDownTimeIndex = 0;
        login = open(LoginActivity.class);
        click(login, R.id.rl_forget_password);
        return next(login, ForgetPasswordActivity.class);
    }

    @Test
    public void forgottenPasswordIsSetAgainBySms() {
        ForgetPasswordActivity screen = forget();
        type(screen, R.id.tv_account, MOBILE);
        click(screen, R.id.btn_sms);
        // The forgotten-password flow asks for a code with type mobile and purpose 2.
        assertEquals(Map.of("type", "mobile", "mobile", MOBILE, "purpose", "2"), server.last("/v1/queuesms/send").fields);
        idleFor(1000);
        // One second after sending, the button shows the running countdown and stays disabled
        // until it ends.
        assertTrue(text(screen, R.id.btn_sms).startsWith("获取验证码(5"));
        assertFalse(screen.findViewById(R.id.btn_sms).isEnabled());
        // The code the server issued for this number is typed as the verification code.
        type(screen, R.id.tv_password, server.smsCode(MOBILE));
        click(screen, R.id.submit);
        assertTrue(screen.isFinishing());
        PasswordActivity password = next(screen, PasswordActivity.class);
        type(password, R.id.et_password1, "new123");
        type(password, R.id.et_password2, "new123");
        click(password, R.id.submit);
        assertEquals(Map.of("mobile", MOBILE, "password", "new123"), server.last("/v1/doctor/editpassword").fields);
        assertEquals("new123", DataShare.get(DefShareKey.PASSWORD));
        assertTrue(password.isFinishing());
        // A successful reset finishes both the password screen and the login screen it started
        // from.
        assertTrue(login.isFinishing());
        // Android destroys a finished screen in the background
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(login);
        LoginActivity again = next(password, LoginActivity.class);
        forgetStarted();
        type(again, R.id.tv_account, MOBILE);
        type(again, R.id.tv_password, "new123");
        click(again, R.id.submit);
        // Logging in with the new password starts exactly one screen: the first call returns it
        // and the second finds nothing more.
        assertNotNull(shadowOf(again).getNextStartedActivity());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(MOBILE, DataShare.get(DefShareKey.MOBILE));
        assertEquals("new123", DataShare.get(DefShareKey.PASSWORD));
    }

    @Test
    public void forgottenPasswordErrorsAreShown() {
        ForgetPasswordActivity screen = forget();
        click(screen, R.id.btn_sms);
        // Requesting a code with no number typed fails locally with the empty-number message.
        assertEquals("手机号不能为空", text(screen, R.id.tv_info));
        type(screen, R.id.tv_account, MOBILE);
        // Picks a code that can never match: if the issued code is 000000 the test types 111111,
        // otherwise it types 000000.
        type(screen, R.id.tv_password, "000000".equals(server.smsCode(MOBILE)) ? "111111" : "000000");
        click(screen, R.id.submit);
        assertEquals("验证码错误", text(screen, R.id.tv_info));
        // This link offers registration in a dialog; its first item opens the registration screen.
        click(screen, R.id.text2);
        click(dialog(), R.id.item1);
        next(screen, RegisterActivity.class);

        // Points the saved mobile at a number the server does not know, so a well-formed matching
        // password reaches the server and comes back as an unknown account.
        DataShare.put(DefShareKey.MOBILE, "13900000000");
        PasswordActivity password = open(PasswordActivity.class);
        type(password, R.id.et_password1, "new123");
        type(password, R.id.et_password2, "new124");
        click(password, R.id.submit);
        assertEquals("密码不一致，请确认后重新输入", text(password, R.id.tv_info));
        idleFor(1000);
        // Six digits with no letters breaks the 6 to 15 digits-plus-letters rule even though both
        // entries match.
        type(password, R.id.et_password1, "123456");
        type(password, R.id.et_password2, "123456");
        click(password, R.id.submit);
        assertEquals("密码格式为6-15数字+字母", text(password, R.id.tv_info));
        idleFor(1000);
        type(password, R.id.et_password1, "new123");
        type(password, R.id.et_password2, "new123");
        click(password, R.id.submit);
        assertEquals("账号不存在", text(password, R.id.tv_info));
        // After the server error the screen stays open for another try.
        assertFalse(password.isFinishing());
    }

    /** Settings, security, login password: the menu of change and reset. */
    private ActivityLoginPassword menu() {
        Set_Activity settings = settings();
        click(settings, R.id.lay_psd);
        ActivityPasswordSecurity security = next(settings, ActivityPasswordSecurity.class);
        assertEquals("登录密码", text(security, R.id.txt1));
        click(security, R.id.lay_login_psd);
        ActivityLoginPassword menu = next(security, ActivityLoginPassword.class);
        assertEquals("修改密码", text(menu, R.id.txt1));
        return menu;
    }

    @Test
    public void passwordIsChangedAfterTheOldOneIsConfirmed() {
        ActivityLoginPassword menu = menu();
        click(menu, R.id.lay_login_psd);
        ((TextView) dialogView(R.id.edit_psd)).setText("xyz123");
        click(dialog(), R.id.txt_confirm);
        assertEquals("密码错误，请重新输入", text(dialog(), R.id.txt_title));
        ((TextView) dialogView(R.id.edit_psd)).setText(PWD);
        click(dialog(), R.id.txt_confirm);
        assertFalse(dialog().isShowing());
        Activity_Change_password screen = next(menu, Activity_Change_password.class);
        type(screen, R.id.edit_psd, "new456");
        type(screen, R.id.edit_new_psd, "new456");
        click(screen, R.id.submit);
        // A change sends only the mobile and the new password, which is then saved locally.
        assertEquals(Map.of("mobile", MOBILE, "password", "new456"), server.last("/v1/doctor/editpassword").fields);
        assertEquals("new456", DataShare.get(DefShareKey.PASSWORD));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void passwordChangeErrorsAreShown() {
        // Logging in first gives the change screen a mobile and a saved password to work with.
        main();
        Activity_Change_password screen = open(Activity_Change_password.class);
        type(screen, R.id.edit_psd, "new456");
        type(screen, R.id.edit_new_psd, "new457");
        click(screen, R.id.submit);
        assertEquals("密码不一致，请确认后重新输入", text(screen, R.id.tv_info));
        type(screen, R.id.edit_psd, "123456");
        type(screen, R.id.edit_new_psd, "123456");
        click(screen, R.id.submit);
        assertEquals("密码格式为6-15数字+字母", text(screen, R.id.tv_info));
        // From here on requests go to a local port where no server is expected, so the submit
        // fails with the network error.
        System.setProperty("doctor.server", "http://127.0.0.1:9");
        type(screen, R.id.edit_psd, "new456");
        type(screen, R.id.edit_new_psd, "new456");
        click(screen, R.id.submit);
        assertEquals("网络连接失败，请检查网络", text(screen, R.id.tv_info));
        // A failed request leaves the saved password unchanged.
        assertEquals(PWD, DataShare.get(DefShareKey.PASSWORD));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void passwordIsResetBySmsWhileLoggedIn() {
        ActivityLoginPassword menu = menu();
        click(menu, R.id.lay_print_psd);
        Activity_Reset_Password screen = next(menu, Activity_Reset_Password.class);
        type(screen, R.id.edt_phone, MOBILE);
        click(screen, R.id.btn_sms);
        // Unlike the forgotten-password request, this one sends no type field.
        assertEquals(Map.of("mobile", MOBILE, "purpose", "2"), server.last("/v1/queuesms/send").fields);
        // Once sent, the SMS button stops taking clicks until its countdown ends.
        assertFalse(screen.findViewById(R.id.btn_sms).isClickable());
        type(screen, R.id.edt_psd, server.smsCode(MOBILE));
        click(screen, R.id.submit);
        assertTrue(screen.isFinishing());
        Activity_Reset_Password_Next next = next(screen, Activity_Reset_Password_Next.class);
        type(next, R.id.edt_psd, "new789");
        type(next, R.id.edt_psd1, "new789");
        click(next, R.id.submit);
        assertEquals(Map.of("mobile", MOBILE, "password", "new789"), server.last("/v1/doctor/editpassword").fields);
        assertEquals("重置密码成功", toast());
        assertEquals("new789", DataShare.get(DefShareKey.PASSWORD));
        assertTrue(next.isFinishing());
    }

    @Test
    public void passwordResetErrorsAreShown() {
        main();
        Activity_Reset_Password screen = open(Activity_Reset_Password.class);
        type(screen, R.id.edt_phone, "13900000000");
        click(screen, R.id.btn_sms);
        // A number other than the logged-in doctor's is rejected on the phone itself, and no SMS
        // request is sent.
        assertEquals("输入的原手机号有误", text(screen, R.id.tv_info));
        assertNull(server.last("/v1/queuesms/send"));
        type(screen, R.id.edt_phone, MOBILE);
        click(screen, R.id.btn_sms);
        // The info bar is hidden until an error has to be shown.
        assertFalse(shown(screen, R.id.rl_info));
        // Same never-matching code as in the forgotten-password test.
        type(screen, R.id.edt_psd, "000000".equals(server.smsCode(MOBILE)) ? "111111" : "000000");
        click(screen, R.id.submit);
        assertTrue(shown(screen, R.id.rl_info));
        assertEquals("验证码错误", text(screen, R.id.tv_info));

        Activity_Reset_Password_Next next = open(Activity_Reset_Password_Next.class);
        type(next, R.id.edt_psd, "123456");
        click(next, R.id.submit);
        // Checked with the second field empty: the format rule is applied before the two entries
        // are compared.
        assertEquals("请输入6-15位字母+数字组合", text(next, R.id.tv_info));
        type(next, R.id.edt_psd, "new789");
        type(next, R.id.edt_psd1, "new788");
        click(next, R.id.submit);
        assertEquals("两次输入的密码不一致", text(next, R.id.tv_info));
        // The network failure is provoked only after both entries are valid and equal.
        System.setProperty("doctor.server", "http://127.0.0.1:9");
        type(next, R.id.edt_psd1, "new789");
        click(next, R.id.submit);
        assertEquals("网络连接失败，请检查网络", text(next, R.id.tv_info));
        assertEquals(PWD, DataShare.get(DefShareKey.PASSWORD));
        assertFalse(next.isFinishing());
    }
}
