/*
 * Validates push tag and alias strings. Null or empty fails; otherwise every character must be a
 * Chinese character in the pattern's range, an ASCII letter or digit, or one of the listed
 * symbols.
 */
package com.cn.milezo.doctor.receiver;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ExampleUtil {

    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /** 标签和别名只能含汉字、字母、数字和 _!@#$&*+=.| */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
