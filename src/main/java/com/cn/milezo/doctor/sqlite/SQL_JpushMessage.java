/*
 * Persists push messages as KJDB rows, one per save call, and replays them later. save copies the
 * bean's fields into a new row with isClose 0. delete looks up rows by messageId and removes the
 * first match. findandCreateDialog loads every row whose doctorId equals the logged-in user's id
 * and opens one JpushSelectDialogActivity per row. All three reach the database through
 * BaseInitAppcation.getDb. messageId and doctorId are the only lookup keys, so a row saved without
 * them is never found again.
 */
package com.cn.milezo.doctor.sqlite;

import android.content.Context;

import com.cn.milezo.doctor.JpushSelectDialogActivity;
import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.bean.JPushBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.helper.GsonUtils;

import java.util.List;

import org.kymjs.aframe.database.KJDB;
import org.kymjs.aframe.database.annotate.Id;
import org.lxz.utils.share.DataShare;

public class SQL_JpushMessage {

    @Id
    public int id;
    public String alert;
    public String alertType;
    public String title;
    public String url;
    public String content;
    public String doctorId;
    public String messageId;

    public String page;
    public String notification_content_title;
    public String msgId;
    public String number;
    /**
     * save sets this to 0, and no query in this class filters on it, so findandCreateDialog
     * replays rows whatever this value is.
     */
    public int isClose;

    /**
     * 删除数据
     */
    public static void delete(Context context, JPushBean jPushBean) {
        // Any exception, including a null list or an empty result at get(0), is caught and
        // printed, so a message with no row is simply left alone.
        try {
            SQL_JpushMessage sql;
            List<SQL_JpushMessage> list = null;
            // 转义单引号，避免拼接进查询条件时破坏语句
            String messageId = String.valueOf(jPushBean.messageId).replace("'", "''");
            // String.valueOf turns a null messageId into the text null, so the query then looks
            // for rows holding that literal text.
            list = BaseInitAppcation.getDb(context).findAllByWhere(SQL_JpushMessage.class, "messageId = '" + messageId + "'");
            // Only the first match is removed; save never checks for duplicates, so a message
            // saved twice needs two delete calls.
            sql = list.get(0);

            BaseInitAppcation.getDb(context).delete(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void save(Context context, JPushBean jPushBean) {
        // Builds a fresh row on each call, so saving the same message again adds a second row
        // rather than updating the first.
        SQL_JpushMessage sql = new SQL_JpushMessage();
        sql.title = jPushBean.title;
        sql.alert = jPushBean.alert;
        sql.alertType = jPushBean.alertType;
        sql.content = jPushBean.content;
        sql.url = jPushBean.url;
        sql.doctorId = jPushBean.doctorId;
        sql.messageId = jPushBean.messageId;
        sql.page = jPushBean.page;
        sql.notification_content_title = jPushBean.notification_content_title;
        sql.msgId = jPushBean.msgId;
        sql.number = jPushBean.number;
        // isClose is not taken from the bean; every new row starts at 0.
        sql.isClose = 0;

        BaseInitAppcation.getDb(context).save(sql);
    }


    public int getId() {
        return id;
    }

    public SQL_JpushMessage setId(int id) {
        this.id = id;
        return this;
    }

    public String getAlert() {
        return alert;
    }

    public SQL_JpushMessage setAlert(String alert) {
        this.alert = alert;
        return this;
    }

    public String getAlertType() {
        return alertType;
    }

    public SQL_JpushMessage setAlertType(String alertType) {
        this.alertType = alertType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SQL_JpushMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public SQL_JpushMessage setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getContent() {
        return content;
    }

    public SQL_JpushMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public SQL_JpushMessage setDoctorId(String doctorId) {
        this.doctorId = doctorId;
        return this;
    }

    public String getMessageId() {
        return messageId;
    }

    public SQL_JpushMessage setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public String getPage() {
        return page;
    }

    public SQL_JpushMessage setPage(String page) {
        this.page = page;
        return this;
    }

    public String getNotification_content_title() {
        return notification_content_title;
    }

    public SQL_JpushMessage setNotification_content_title(String notification_content_title) {
        this.notification_content_title = notification_content_title;
        return this;
    }

    public String getMsgId() {
        return msgId;
    }

    public SQL_JpushMessage setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public SQL_JpushMessage setNumber(String number) {
        this.number = number;
        return this;
    }

    public int getIsClose() {
        return isClose;
    }

    public SQL_JpushMessage setIsClose(int isClose) {
        this.isClose = isClose;
        return this;
    }

    /**
     * This method deletes nothing, so a second call before delete runs opens the same dialogs
     * again.
     */
    public static void findandCreateDialog(Context context) {
        KJDB kjdb = BaseInitAppcation.getDb(context);
        // A null user means no one is stored as logged in, and the method returns without
        // querying.
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        if (user != null) {
            // 转义单引号，避免拼接进查询条件时破坏语句
            String doctorId = String.valueOf(user._id).replace("'", "''");
            List<SQL_JpushMessage> list = kjdb.findAllByWhere(SQL_JpushMessage.class, "doctorId = '" + doctorId + "'");
            if (null == list || list.isEmpty()) {
            } else {
                // One dialog is created per row, so three stored messages for this doctor open
                // three dialogs.
                for (SQL_JpushMessage sql : list) {
                    // Each row is turned into a JPushBean through GsonUtils first, so the dialog
                    // receives the same bean type that save was given.
                    JPushBean jpushBean = GsonUtils.changeJsonObj(sql, JPushBean.class);
                    JpushSelectDialogActivity.create(context, jpushBean);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "SQL_JpushMessage{" +
                "id=" + id +
                ", alert='" + alert + '\'' +
                ", alertType='" + alertType + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", page='" + page + '\'' +
                ", notification_content_title='" + notification_content_title + '\'' +
                ", msgId='" + msgId + '\'' +
                ", number='" + number + '\'' +
                ", isClose=" + isClose +
                '}';
    }
}
