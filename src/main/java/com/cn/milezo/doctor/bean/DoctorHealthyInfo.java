/*
 * Patient health history kept as free-standing strings, one per history field, plus the customerid
 * they belong to; every field is a String and stays null when absent.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class DoctorHealthyInfo implements Serializable {

    /**
     * 婚姻史
     */
    public String marriage;
    /**
     * 家族史
     */
    public String family;

    /**
     * 手术外伤
     */
    public String operation;
    /**
     * 输血史
     */
    public String infect;
    /**
     * 习惯嗜好
     */
    public String habit;
    /**
     * 慢性病史
     */
    public String chronic;
    /**
     * 食物过敏
     */
    public String food_allergy;
    /**
     * 药物过敏信息
     */
    public String drug_allergy;
    /**
     * customerid
     */
    public String customerid;
}
