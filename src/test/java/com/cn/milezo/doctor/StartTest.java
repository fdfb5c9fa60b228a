package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.cn.milezo.doctor.share.DefShareKey;

import org.junit.Test;
import org.lxz.utils.share.DataShare;

public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideAndItsLastPageOpensLogin() {
        Activity_Start start = open(Activity_Start.class);
        ViewPager guide = start.findViewById(R.id.guide);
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
        assertTrue(shadowOf(start).getNextStartedActivity() == null);
        idleFor(3000);
        next(start, LoginActivity.class);
    }
}
