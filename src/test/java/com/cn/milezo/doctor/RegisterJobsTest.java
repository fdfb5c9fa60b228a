/*
 * Tests registration, starting from the login screen's new-user entry. entry reaches
 * RegisterActivity, and wizard ticks the agreement and submits to get the ReisterDialog. The tests
 * then walk its steps by setting text in its et_put_in field and reading its title after each
 * step. One test follows the whole path through register, login and the welcome dialog on the main
 * screen. The others check the error each step shows and that a rejected password sends no
 * register request.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.ReisterDialog;
import com.cn.milezo.doctor.dialog.WelcomeDialog;
import com.cn.milezo.doctor.share.DefShareKey;

import org.junit.Test;
import org.lxz.utils.share.DataShare;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RegisterJobsTest extends AccountTest {
    /**
     * A number the server accepts as new, unlike MOBILE, which the phone step refuses as already
     * registered.
     */
    static final String NEW = "13800000002";

    private RegisterActivity entry() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.rl_new_user);
        return next(login, RegisterActivity.class);
    }

    @Test
    public void entryShowsTheAgreementsAndDialsTheHotline() {
        RegisterActivity screen = entry();
        // btn_Agreement opens the register agreement by title. btn_Agreement2 passes
        // R.raw.doc_authorization as the int "content" extra of the same screen.
        click(screen, R.id.btn_Agreement);
        AgreemetWebActivity agreement = next(screen, AgreemetWebActivity.class);
        assertEquals("医生注册协议", text(agreement, R.id.titile));
        assertTrue(text(agreement, R.id.txt_content).startsWith("医生注册协议"));
        click(screen, R.id.btn_Agreement2);
        assertEquals(R.raw.doc_authorization, next(screen, AgreemetWebActivity.class).getIntent().getIntExtra("content", 0));
        // The hotline button only starts ACTION_DIAL with "tel:" and the tel_Phone string, so
        // nothing is called.
        click(screen, R.id.tel);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + screen.getString(R.string.tel_Phone), dial.getDataString());
        idleFor(1000);
        // Submitting without ticking rl_check shows a prompt dialog to read the agreement, and the
        // wizard does not open.
        click(screen, R.id.submit);
        assertEquals("请先阅读并同意注册协议", text(dialog(), R.id.title));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ReisterDialog);
    }

    /**
     * Sets the wizard's input and lets the looper run. The invitation and SMS-code steps move on
     * from the typed text alone; the phone and password steps need a tv_check click.
     */
    private static void typeInDialog(String text) {
        ((TextView) dialogView(R.id.et_put_in)).setText(text);
        idle();
    }

    private static String dialogTitle() {
        return text(dialog(), R.id.title);
    }

    /** The agreement ticked, the wizard's steps: invitation code, phone number, SMS code, password. */
    private Dialog wizard(RegisterActivity screen) {
        // Ticking rl_check first is what makes submit open the ReisterDialog instead of the
        // agreement prompt.
        click(screen, R.id.rl_check);
        click(screen, R.id.submit);
        Dialog wizard = ShadowDialog.getLatestDialog();
        assertTrue(wizard instanceof ReisterDialog);
        return wizard;
    }

    @Test
    public void registeringLogsInAndWelcomesOnTheMainScreen() {
        // Push is stopped first so the later check of "jpush_outside" shows that registering
        // turned it back on.
        JPushInterface.stopPush(RuntimeEnvironment.getApplication());
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.rl_new_user);
        RegisterActivity screen = next(login, RegisterActivity.class);
        forgetStarted();
        Dialog wizard = wizard(screen);
        typeInDialog("888888");
        // The invitation code is kept in DataShare as soon as it is typed. The register request
        // later sends it as "code".
        assertEquals("888888", DataShare.get(DefShareKey.INVITATION_CODE));
        assertEquals("请输入您的手机号", dialogTitle());
        typeInDialog(NEW);
        click(dialog(), R.id.tv_check);
        // tv_check asks for an SMS of type "mobile" and keeps the number in DataShare before the
        // code step opens.
        assertEquals("mobile", server.last("/v1/queuesms/send").fields.get("type"));
        assertEquals(NEW, DataShare.get(DefShareKey.MOBILE));
        assertEquals("请输入您的验证码", dialogTitle());
        // Types the code the server sent to NEW, so this step passes and the password step
        // follows.
        typeInDialog(server.smsCode(NEW));
        assertEquals("请设置您的密码", dialogTitle());
        typeInDialog("pass123");
        // One click registers, saves the user with its mobile and logs in with the new password.
        // The wizard closes, both screens finish and MainActivity opens.
        click(dialog(), R.id.tv_check);
        assertEquals("888888", server.last("/v1/doctor/register").fields.get("code"));
        assertEquals(NEW, DataShare.getSerializableObject(UserBean.class).mobile);
        assertEquals("", DataShare.get("cleanApp"));
        assertEquals("pass123", server.last("/v1/doctor/login").fields.get("password"));
        assertFalse(wizard.isShowing());
        assertTrue(screen.isFinishing() && login.isFinishing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("jpush_outside", 0).getBoolean("stopped", true));
        MainActivity main = next(screen, MainActivity.class);
        // Several dialogs may be showing, so the welcome dialog is picked by type. Its tv_check
        // leads to the city step of the job info.
        Dialog welcome = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WelcomeDialog).findFirst().get();
        assertEquals("欢迎加入", ((TextView) welcome.findViewById(R.id.title)).getText().toString());
        welcome.findViewById(R.id.tv_check).performClick();
        next(main, Personal_JobInfo_City.class);
    }

    @Test
    public void wizardStepsShowTheirErrors() {
        RegisterActivity screen = entry();
        wizard(screen);
        // A wrong invitation code is reported in the title. The right one then moves on to the
        // phone step.
        typeInDialog("123456");
        assertEquals("邀请码错误", dialogTitle());
        typeInDialog("888888");
        typeInDialog(MOBILE);
        click(dialog(), R.id.tv_check);
        assertEquals("该手机号已注册,请重新输入", dialogTitle());
        idleFor(1000);
        // A seven-digit number gets only a toast, not a title change.
        typeInDialog("1380000");
        click(dialog(), R.id.tv_check);
        assertEquals("请输入完整的手机号", toast());
        idleFor(1000);
        typeInDialog(NEW);
        click(dialog(), R.id.tv_check);
        // Picks "111111" only when the real code is "000000", so the typed code never matches.
        typeInDialog("000000".equals(server.smsCode(NEW)) ? "111111" : "000000");
        assertEquals("验证码错误", dialogTitle());
        // tv_back returns to the phone step with tv_check disabled again.
        click(dialog(), R.id.tv_back);
        assertEquals("请输入您的手机号", dialogTitle());
        assertFalse(dialogView(R.id.tv_check).isEnabled());
    }

    @Test
    public void passwordStepChecksTheRule() {
        RegisterActivity screen = entry();
        wizard(screen);
        typeInDialog("888888");
        typeInDialog(NEW);
        click(dialog(), R.id.tv_check);
        typeInDialog(server.smsCode(NEW));
        // "123456" has digits only, so the rule of 6 to 15 digits plus letters rejects it. The
        // title shows the rule, and no register request is sent.
        typeInDialog("123456");
        click(dialog(), R.id.tv_check);
        assertEquals("密码格式为6-15数字+字母", dialogTitle());
        assertEquals(null, server.last("/v1/doctor/register"));
    }
}
