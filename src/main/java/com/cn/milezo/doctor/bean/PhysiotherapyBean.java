/*
 * Serializable row for one physiotherapy item; server fields are read through getters, while
 * times, count and the selected time slot can be changed on the client.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

/**
 * 理疗项目（/v1/physiotherapy/index 的列表项）
 * time 只在客户端记录所选时段，null 为未选
 */
public class PhysiotherapyBean implements Serializable {

    public int id;
    public String name;
    /**
     * Held as a String; nothing in this class parses it as a number.
     */
    public String payment_amount;
    public String times;
    public String count;
    public String time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPayment_amount() {
        return payment_amount;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
