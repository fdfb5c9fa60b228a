/*
 * One message menu entry: a display name, a type code and a count shown with it.
 */
package com.cn.milezo.doctor.bean;

public class MessageMenuBean {
    public String name;
    public int type;//0,1,2,
    public int count;

}
