/*
 * Comment record with most fields of CommentDetailsBean plus doctorId and parentId, but without
 * customerName and timeSlot. Its date fields are ints.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class CommentReplyBean implements Serializable {
    public int status;

    public int createDate;
    public int updateDate;
    public String number;
    public int type;
    public int inquiry;
    public int attitude;
    public int level;
    public String describes;
    public String reply;
    public String doctorId;
    public String parentId;
    public int isRead;
    public String subId;
    public String _id;
}
