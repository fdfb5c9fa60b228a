/*
 * Binds the push alias for a user as dev_dispach_ plus the user id, for example 42 becoming
 * dev_dispach_42, or clears it.
 */
package com.cn.milezo.doctor.jpush;

import android.app.Application;

public class JPushHelper {

    public static void setAlias(Application application, String userId) {
        JPushTools.setAlias(application, "dev_dispach_" + userId);
    }

    public static void deleteAlias(Application application) {
        JPushTools.deleterAlias(application);
    }
}
