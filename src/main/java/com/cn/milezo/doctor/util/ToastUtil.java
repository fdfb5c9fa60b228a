/*
 * Shows long toasts for a string, for a string resource id, or for a search failure code. The int
 * overload treats its argument as a resource id, not as a number to print; showerror is the one
 * that prints a code.
 */
package com.cn.milezo.doctor.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, int info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    /** 高德搜索失败，显示错误码 */
    public static void showerror(Context context, int rCode) {
        Toast.makeText(context, "查询失败，错误码：" + rCode, Toast.LENGTH_LONG).show();
    }
}
