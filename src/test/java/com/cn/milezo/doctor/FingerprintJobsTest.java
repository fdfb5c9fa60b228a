/*
 * Robolectric tests of fingerprint unlock on the login-timeout screen and of the fingerprint
 * switch in the settings. The stubbed doctor record turns fingerprint on, and sensor() makes the
 * shadow FingerprintManager report hardware with one enrolled finger before each test. Each test
 * then fires the shadow's success or failure callbacks, calls idle() so the posted work runs, and
 * checks the fields of the last login or perfection request the stub server received.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.CheckBox;

import com.cn.milezo.doctor.share.DefShareKey;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.lxz.utils.share.DataShare;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint login is on for the doctor on the server; the device has a sensor with one finger enrolled. */
public class FingerprintJobsTest extends AccountTest {
    /**
     * Shadow of the application's FingerprintManager, set anew in sensor() before each test; its
     * authenticationSucceeds and authenticationFails calls stand in for the user's finger.
     */
    private ShadowFingerprintManager finger;

    @Override
    protected void records(Map<String, Object> records) {
        super.records(records);
        // The doctor with id ID has fingerprint 1; the tests expect the password area hidden on
        // the unlock screen and the settings check box checked at start.
        records.put("/v1/doctor/view", List.of(Map.of("_id", ID, "fingerprint", 1)));
    }

    @Before
    public void sensor() {
        finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        // One enrolled fingerprint, which together with the detected hardware gives the device
        // state named in the class comment.
        finger.setDefaultFingerprints(1);
    }

    @Test
    public void fingerprintUnlocksTheSavedSession() {
        savedUser();
        DataShare.put(DefShareKey.MOBILE, "13900000000");
        LoginTimeOutActivity screen = open(LoginTimeOutActivity.class);
        // While fingerprint unlock is offered, the password area lay_center stays hidden and the
        // tip toast is shown.
        assertFalse(shown(screen, R.id.lay_center));
        assertEquals(screen.getString(R.string.fingerprint_recognition_tip), toast());
        finger.authenticationSucceeds();
        idle();
        // A successful scan makes the screen post a login with the saved credentials MOBILE and
        // PWD.
        assertEquals(MOBILE, server.last("/v1/doctor/login").fields.get("account"));
        assertEquals(PWD, server.last("/v1/doctor/login").fields.get("password"));
        next(screen, MainActivity.class);
    }

    @Test
    public void afterFourFailuresThePasswordUnlocks() {
        savedUser();
        LoginTimeOutActivity screen = open(LoginTimeOutActivity.class);
        finger.authenticationFails();
        idle();
        assertEquals("再试一次", text(dialog(), R.id.txt_title));
        // The first failure only shows the retry title; three more, four in all, bring the
        // too-many-attempts message.
        for (int i = 0; i < 3; i++) finger.authenticationFails();
        idle();
        assertEquals("Touch ID验证错误次数过多，请使用密码登录", text(dialog(), R.id.txt_call));
        // Confirming that dialog reveals the password area, so the password path still reaches the
        // main screen.
        click(dialog(), R.id.txt_confirm);
        assertTrue(shown(screen, R.id.lay_center));
        type(screen, R.id.tv_password, PWD);
        click(screen, R.id.submit);
        next(screen, MainActivity.class);
    }

    /**
     * Goes from the settings through the password security screen, checking its row label on the
     * way, and returns the fingerprint setting screen that opened.
     */
    private Activity_Set_Fingerprint setting() {
        Set_Activity settings = settings();
        click(settings, R.id.lay_psd);
        ActivityPasswordSecurity security = next(settings, ActivityPasswordSecurity.class);
        assertEquals("指纹密码", text(security, R.id.txt2));
        click(security, R.id.lay_print_psd);
        return next(security, Activity_Set_Fingerprint.class);
    }

    @Test
    public void fingerprintSettingTurnsOffAndOnAgain() {
        Activity_Set_Fingerprint screen = setting();
        CheckBox box = screen.findViewById(R.id.check_box1);
        assertTrue(box.isChecked());
        box.performClick();
        idle();
        // Unchecking sends fingerprint 0 at once.
        assertEquals("0", server.last("/v1/doctor/perfection").fields.get("fingerprint"));
        // Checking again does not send 1 yet: the last perfection request still says 0 until a
        // scan succeeds.
        box.performClick();
        idle();
        assertEquals("0", server.last("/v1/doctor/perfection").fields.get("fingerprint"));
        finger.authenticationSucceeds();
        idle();
        // Only after the scan does the app send 1 with the doctor's id, and the box stays checked.
        assertEquals("1", server.last("/v1/doctor/perfection").fields.get("fingerprint"));
        assertEquals(ID, server.last("/v1/doctor/perfection").fields.get("id"));
        assertTrue(box.isChecked());
    }

    @Test
    public void fingerprintSettingStaysOffWhenCancelledOrFailing() {
        Activity_Set_Fingerprint screen = setting();
        CheckBox box = screen.findViewById(R.id.check_box1);
        // Off and then on again opens a dialog, and cancelling it leaves the box unchecked.
        box.performClick();
        box.performClick();
        idle();
        click(dialog(), R.id.txt_cancel);
        assertFalse(box.isChecked());
        box.performClick();
        idle();
        // Four failed scans end the enabling with a toast, leave the box off, and leave 0 as the
        // last value sent.
        for (int i = 0; i < 4; i++) finger.authenticationFails();
        idle();
        assertEquals("启用失败", toast());
        assertFalse(box.isChecked());
        assertEquals("0", server.last("/v1/doctor/perfection").fields.get("fingerprint"));
    }
}
