/*
 * Summary row of one comment for a list: ids, customer name, text, isRead flag and timeSlot as a
 * string.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class CommentListBean implements Serializable {
    public String _id;
    public String number;
    public String customerName;
    public int isRead;
    public String subId;
    public String describes;
    public String timeSlot;
}
