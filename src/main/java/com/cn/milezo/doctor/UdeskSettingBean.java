/*
 * Plain public string fields for an app ID, key, secret and host settings.
 */
package com.cn.milezo.doctor;

public class UdeskSettingBean {

    public String APPID;
    public String APPKey;
    public String Secret;
    public String HostDomain;
    public String HostUrlHttp;
}
