package com.cn.milezo.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appNameComesFromResources() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("医生端", c.getString(R.string.app_name));
    }
}
