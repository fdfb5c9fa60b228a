/*
 * Detail view of a single message with every value, including dates and statuses, kept as a
 * String, so any numeric or date handling must parse first.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class MessageDetailBean implements Serializable {
    public String customer_address;
    public String created_at;
    public String customer_mobile;
    public String content;
    public String server_date;
    public String title;
    public String status;
    public String order_time;
    public String order_status;
    public String custome_name;
    public String number;
    public String case_src;
    public String prescription_src;
}
