/*
 * Opens the phone dialer with the number from R.string.tel_Phone filled in; the new-task flag lets
 * callers pass a context that is not an activity.
 */
package com.cn.milezo.doctor.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cn.milezo.doctor.R;

public class UtilsTools {

    /**
     * 拨打客服电话（只打开拨号界面）
     */
    public static void Tel(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.tel_Phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
