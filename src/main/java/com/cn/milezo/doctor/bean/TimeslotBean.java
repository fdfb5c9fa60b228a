/*
 * One selectable time such as 09:00; disabled defaults to false, so a slot is enabled unless
 * marked otherwise.
 */
package com.cn.milezo.doctor.bean;

public class TimeslotBean {

    /**
     * time : 09:00
     * disabled : false
     */

    public String time;
    public boolean disabled;
}
