/*
 * Holds the key strings under which the phone, password, SMS code, invitation code, launch and
 * logout flags are saved. The fields are static but not final, so any assignment changes a key for
 * the whole app.
 */
package com.cn.milezo.doctor.share;

public class DefShareKey {

    //保存手机号的key
    public static String MOBILE = "手机号";
    //保存密码的key
    public static String PASSWORD = "密码";
    //保存验证码code
    public static String SMS_CODE = "短信验证码";
    //保存邀请码
    public static String INVITATION_CODE = "邀请码";
    //保存最后短信验证码生成的时间
    public static String LAST_SMS_CREATE_TIME = "最后短信创建的时间";
    //第一次启动app
    public static String FRIST_START = "第一次启动";

    // 是否是登出状态
    public static String ISLOGOUT = "是否是登出状态";
    /**
     *     第一次回到主页
     */
    public static String FRIST_START_MAIN = "第一次进到主页";
}
