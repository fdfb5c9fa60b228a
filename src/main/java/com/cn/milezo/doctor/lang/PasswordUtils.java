/*
 * Accepts 6 to 15 ASCII letters or digits with at least one of each. "abc123" passes; "123456",
 * "abcdef" and null fail.
 */
package com.cn.milezo.doctor.lang;

public class PasswordUtils {

    /**
     * 密码格式为6-15数字+字母
     */
    public static boolean isMatches(String password) {
        return password != null && password.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,15}");
    }
}
