/*
 * Push message payload with alert text, type, title, url, content, target ids and page, all as
 * strings; toString is its only logic.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class JPushBean implements Serializable {
    public String alert;
    public String alertType;
    public String title;
    public String url;
    public String content;
    public String doctorId;
    public String messageId;
    public String number;
    public String page;
    public String notification_content_title;
    /**
     * msgId and messageId are two separate fields, and nothing here keeps them in sync.
     */
    public String msgId;

    /**
     * Builds a one-line debug string of every field except number; messageId is printed under the
     * label messageid.
     */
    @Override
    public String toString() {
        return "JPushBean{" +
                "alert='" + alert + '\'' +
                ", alertType='" + alertType + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", messageid='" + messageId + '\'' +
                ", page='" + page + '\'' +
                ", notification_content_title='" + notification_content_title + '\'' +
                ", msgId='" + msgId + '\'' +
                '}';
    }
}
