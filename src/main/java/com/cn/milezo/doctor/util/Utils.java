/*
 * Static helpers for comparing version strings and dates, throttling clicks, hashing and
 * formatting second timestamps. The comparison helpers treat unparsable input as 0 or as equal
 * instead of throwing, while md5 and stampToDate let failures propagate. isFastClick keeps its
 * last time in a static field shared by every caller.
 */
package com.cn.milezo.doctor.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    private static long lastClickTime;

    /**
     * 比较版本号 "1.5.5" 与 "1.10.0"：逐段按数字比较，v1 大返回 1，相等 0，小于 -1
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\."), b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing or non-numeric segments count as 0, so "1.5" equals "1.5.0". "1.10.0" beats
            // "1.5.5" because 10 > 5 in the second segment.
            int x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 2 秒内再次调用返回 true
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Updated even on a fast call. Calls at 0, 1500 and 3000 ms return false, true, true, so
        // steady repeated taps stay fast.
        boolean fast = now - lastClickTime < 2000;
        lastClickTime = now;
        return fast;
    }

    /**
     * 按天比较 "yyyy-MM-dd"：today 晚于 sel 返回 1，相同 0，早于 -1
     */
    public static int getTimeCompareSize(String today, String sel) {
        return compare("yyyy-MM-dd", today, sel);
    }

    /**
     * 按月比较，"yyyy-MM-dd" 与 "yyyy-MM" 都可
     */
    public static int getTimeCompareMonthSize(String today, String sel) {
        // A "yyyy-MM-dd" string also parses with "yyyy-MM", because DateFormat.parse stops after
        // the pattern and ignores the trailing day.
        return compare("yyyy-MM", today, sel);
    }

    private static int compare(String pattern, String s1, String s2) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            // signum maps the result to -1, 0 or 1. A parse failure returns 0, the same as equal
            // dates.
            return Integer.signum(sdf.parse(s1).compareTo(sdf.parse(s2)));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 32 位小写 md5
     */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the 16 digest bytes positive, and %032x left-pads with zeros so
            // leading zero bytes are not lost.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 秒级时间戳转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String stampToDate(String s) {
        // Seconds are multiplied to milliseconds and formatted in the device's default time zone.
        // Non-numeric text throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(s.trim()) * 1000));
    }
}
