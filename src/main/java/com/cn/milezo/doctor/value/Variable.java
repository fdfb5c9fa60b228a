/*
 * Shared constants and a timestamp formatter.
 */
package com.cn.milezo.doctor.value;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Variable {

    /**
     * 短信验证码冷却时间（秒）
     */
    public static int SMC_TIME_OUT = 60;

    /**
     * 服务端（PHP）秒级时间戳转 "yyyy-MM-dd HH:mm"
     */
    public static String returnDataPHPDataFormat(String secs) {
        // Seconds times 1000 gives milliseconds: "60" becomes one minute past the epoch, shown in
        // the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(secs.trim()) * 1000));
    }
}
