/*
 * Record of a created expert consultation, with status ints, price and description strings, doctor
 * attributes and linking ids. Its date fields are ints and price is a String.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class CreateExpertBean implements Serializable {

    public int status;
    public int offline ; //线下转诊的标志
    public int appointmentStatus;
    public String number;
    public String parentId;
    public String price;
    public String descriptions;
    public String serverDate;
    /**
     * timeSlot is an int here, while the comment beans carry it as a String.
     */
    public int timeSlot;
    public int problem;
    public int accept_status;
    public String doctorId;
    public int createDate;
    public int doctorSex;
    public int updateDate;
    public int doctorLevel;
    public String subId;
    public String _id;
    public int type;
}
