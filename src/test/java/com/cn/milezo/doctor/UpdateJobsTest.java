/*
 * Runs the upgrade offer from the login screen and from About Us against server records for a
 * newer version. The APK is downloaded on a background thread into the external cache and the
 * installer is then started. The upgrade map is shared between records(), link() and each test, so
 * a test's edits take effect only when made before the screen asks for the upgrade.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The server offers version 1.6.0 (the app is 1.5.5), downloaded from the stand-in to the mounted storage. */
public class UpdateJobsTest extends AccountTest {
    /**
     * The map is mutable and is the same instance handed to the server records, so later put calls
     * change what the server replies.
     */
    private final Map<String, Object> upgrade = new LinkedHashMap<>(Map.of("versions", "1.6.0", "content", "修复已知问题", "forced", "NO"));

    @Override
    protected void records(Map<String, Object> records) {
        super.records(records);
        records.put("/v1/app/upgrade", upgrade);
        records.put("/download/doctor.apk", "apk");
    }

    @Before
    public void link() throws Exception {
        // FileProvider keeps its roots in a static cache, which outlives a test's (temporary) storage
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection has to open it before the cache can be cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The download URL depends on the server's runtime address, so it is filled in here rather
        // than in the field initializer.
        upgrade.put("downurls", server.url() + "/download/doctor.apk");
        // Mounted storage makes an external cache directory available for the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The download runs on its own thread and ends by starting the installer. */
    private static Intent installer() throws InterruptedException {
        // The download runs off the main thread, so this polls up to 200 times, 50 ms apart (about
        // 10 seconds), idling the main looper each round so the installer start can be seen.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals("application/vnd.android.package-archive", started.getType());
                return started;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no installer started");
    }

    private static String downloaded() throws Exception {
        // The APK is saved as ydf.apk in the app's external cache directory.
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "ydf.apk").toPath()));
    }

    @Test
    public void loginOffersTheNewVersionAndInstallsIt() throws Exception {
        open(LoginActivity.class);
        forgetStarted();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.6.0", shadowOf(offer).getTitle().toString());
        // When the update is not forced, the put-off button is visible.
        assertEquals(View.VISIBLE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        installer();
        assertEquals("\"apk\"", downloaded());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() {
        // Forced must be set before the login screen opens, because that is when the offer is
        // read.
        upgrade.put("forced", "YES");
        open(LoginActivity.class);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(offer).isCancelable());
        // A forced offer cannot be cancelled and hides the put-off button.
        assertEquals(View.GONE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void aboutUsMarksTheNewVersionAndDownloadsIt() throws Exception {
        MainActivity main = main();
        click(main, R.id.rl_about);
        AboutUs_Activity about = next(main, AboutUs_Activity.class);
        // About Us labels the update row with the offered version.
        assertEquals("发现新版本 V1.6.0", text(about, R.id.txt_update));
        click(about, R.id.lay_update);
        assertEquals("正在下载新版本", toast());
        installer();
        assertTrue(downloaded().contains("apk"));
    }
}
