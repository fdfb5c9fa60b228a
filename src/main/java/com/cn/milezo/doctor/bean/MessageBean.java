/*
 * One message row, with title, content, sender id, type and status, as listed in
 * MessageBeanList.data.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {
    public String content;
    public int created_at;
    public int type;
    public int status;
    public String title;
    public String _id;
    public String from_userid;
}
