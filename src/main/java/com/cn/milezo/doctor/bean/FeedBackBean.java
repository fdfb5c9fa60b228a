/*
 * One feedback entry with content, label, status and deal_way ints, int timestamps and the ids of
 * the user and doctor, where userid is an int and doctorid a String.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class FeedBackBean implements Serializable {
    public String _id;
    public int userid;
    public String doctorid;
    public String content;
    public int status;
    public int deal_way;
    public int created_at;
    public int updated_at;
    public String label;
}
