/*
 * Plain address holder with info, name, region strings and addressid; unlike most beans here it is
 * not Serializable.
 */
package com.cn.milezo.doctor.bean;

public class AddressBean {

    public String info;
    public String name;
    public String province;
    public String city;
    public String area;
    public String addressid;
}
