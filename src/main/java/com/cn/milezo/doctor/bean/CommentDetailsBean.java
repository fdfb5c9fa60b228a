/*
 * Detail of one comment: rating ints (inquiry, attitude, level), comment text and reply, read and
 * status flags. createDate and updateDate are ints here, while timeSlot is a String.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class CommentDetailsBean implements Serializable {

    public int createDate;
    public int updateDate;
    public String subId;
    public String number;
    public int type;
    public int inquiry;
    public int attitude;
    public int level;
    public String describes;
    public String reply;
    public String customerName;
    public int isRead;
    public int status;
    public String timeSlot;
    public String _id;
}
