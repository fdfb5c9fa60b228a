/*
 * Location result with country, region, district and ISP strings plus int ret, start and end; not
 * Serializable.
 */
package com.cn.milezo.doctor.bean;

/**
 * 新浪地理位置
 */

public class LocationSinaBean {

    public String country;
    public String province;
    public String city;
    public String district;
    public String isp;
    public String type;
    public String desc;
    public int   ret;
    public int   start;
    public int   end;
}
