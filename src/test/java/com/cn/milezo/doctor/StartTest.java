/*
 * Checks where Activity_Start leads. On a first run it shows the guide, on later runs it waits on
 * the splash before Login, and with a saved user it goes to the unlock screen. When a push
 * notification was opened, it goes on to MainActivity. The FRIST_START key in DataShare decides
 * between the guide and the splash.
 */
package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.cn.milezo.doctor.receiver.MyReceiver;
import com.cn.milezo.doctor.share.DefShareKey;

import org.junit.Test;
import org.lxz.utils.share.DataShare;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AccountTest {

    @Test
    public void firstRunShowsTheGuideAndItsLastPageOpensLogin() {
        Activity_Start start = open(Activity_Start.class);
        ViewPager guide = start.findViewById(R.id.guide);
        // The guide has four pages; moving to index 3 marks the first start as done and opens
        // login.
        assertEquals(4, guide.getAdapter().getCount());
        guide.setCurrentItem(3);
        idle();
        assertEquals("true", DataShare.get(DefShareKey.FRIST_START));
        next(start, LoginActivity.class);
    }

    @Test
    public void laterRunsShowTheSplashThenLogin() {
        DataShare.put(DefShareKey.FRIST_START, "true");
        Activity_Start start = open(Activity_Start.class);
        // Nothing starts before the splash delay has passed.
        assertTrue(shadowOf(start).getNextStartedActivity() == null);
        // 3000 ms of idling covers the splash delay.
        idleFor(3000);
        next(start, LoginActivity.class);
    }

    @Test
    public void laterRunsWithASavedSessionOpenTheUnlockScreen() {
        DataShare.put(DefShareKey.FRIST_START, "true");
        savedUser();
        Activity_Start start = open(Activity_Start.class);
        idleFor(3000);
        next(start, LoginTimeOutActivity.class);
    }

    @Test
    public void anOpenedPushOpensItsScreenFirst() {
        Application app = RuntimeEnvironment.getApplication();
        savedUser();
        // The broadcast is restricted to the app's package so that MyReceiver in this app receives
        // it.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_ALERT, "您有新的预约"));
        idle();
        // The receiver starts Activity_Start, which is then opened from that intent.
        Activity start = open(shadowOf(app).getNextStartedActivity());
        assertTrue(start instanceof Activity_Start);
        next(start, MainActivity.class);
        // Once MainActivity has been started, MyReceiver.intent is null again.
        assertNull(MyReceiver.intent);
    }
}
