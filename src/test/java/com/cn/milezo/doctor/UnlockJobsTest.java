/*
 * Unlocking a saved session through LoginTimeOutActivity: a correct password logs in and updates
 * the stored credentials. A wrong password, either one the screen rejects itself or one the server
 * refuses, leaves the screen open and the stored password unchanged. Switching account drops the
 * saved user while keeping its login-time record.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.sqlite.SQL_LoginTime;

import org.junit.Test;
import org.lxz.utils.share.DataShare;

/** The unlock screen that a saved session opens at start-up, with fingerprint login off on the server. */
public class UnlockJobsTest extends AccountTest {

    @Test
    public void passwordUnlocksTheSavedSession() {
        savedUser();
        // A stale password and a different mobile are stored first, so the assertions at the end
        // prove the login overwrote both.
        DataShare.put(DefShareKey.PASSWORD, "old123");
        DataShare.put(DefShareKey.MOBILE, "13900000000");
        LoginTimeOutActivity screen = open(LoginTimeOutActivity.class);
        // The screen shows the saved user's mobile, not the value stored under the MOBILE key.
        assertEquals(MOBILE, text(screen, R.id.tv_logo));
        // Opening the screen requests the saved user's details by doctorId.
        assertEquals(ID, server.last("/v1/doctor/view").fields.get("doctorId"));
        type(screen, R.id.tv_password, PWD);
        click(screen, R.id.submit);
        assertEquals(MOBILE, server.last("/v1/doctor/login").fields.get("account"));
        assertTrue(screen.isFinishing());
        next(screen, MainActivity.class);
        assertEquals("", DataShare.get("cleanApp"));
        assertEquals(PWD, DataShare.get(DefShareKey.PASSWORD));
        assertEquals(MOBILE, DataShare.get(DefShareKey.MOBILE));
    }

    @Test
    public void unlockErrorsAreShown() {
        savedUser();
        LoginTimeOutActivity screen = open(LoginTimeOutActivity.class);
        type(screen, R.id.tv_password, "123456");
        click(screen, R.id.submit);
        assertEquals(screen.getString(R.string.password_error), text(screen, R.id.tv_info));
        // This password is refused by the screen itself, so no login request reaches the server.
        assertNull(server.last("/v1/doctor/login"));
        idleFor(1000);
        type(screen, R.id.tv_password, "abc999");
        click(screen, R.id.submit);
        // A password the server refuses shows its error and leaves the stored PWD as it was.
        assertEquals("账号或密码错误", text(screen, R.id.tv_info));
        assertFalse(screen.isFinishing());
        assertEquals(PWD, DataShare.get(DefShareKey.PASSWORD));
        click(screen, R.id.txt_fingerprint);
        assertEquals("您尚未开启指纹登录，请前往“我的-设置”中进行设置", toast());
    }

    @Test
    public void switchAccountForgetsTheSessionAndOpensLogin() {
        savedUser();
        // ISLOGOUT starts as "true" so the test can see switching account set it to "false".
        DataShare.put(DefShareKey.ISLOGOUT, "true");
        LoginTimeOutActivity screen = open(LoginTimeOutActivity.class);
        click(screen, R.id.rl_forget_password);
        next(screen, ForgetPasswordActivity.class);
        click(screen, R.id.txt_switch);
        assertNull(DataShare.getSerializableObject(UserBean.class));
        assertEquals("false", DataShare.get(DefShareKey.ISLOGOUT));
        UserBean old = new UserBean();
        old._id = ID;
        // The login-time record for the saved id survives the switch.
        assertNotNull(SQL_LoginTime.find(screen, old));
        assertTrue(screen.isFinishing());
        next(screen, LoginActivity.class);
    }
}
