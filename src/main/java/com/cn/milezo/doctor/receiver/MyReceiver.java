/*
 * Handles push broadcasts in two branches. For a received message or notification, it records the
 * notification id, builds a JPushBean from the extras, saves it through SQL_JpushMessage and opens
 * JpushSelectDialogActivity with it. For an opened notification, it leaves a MainActivity intent
 * in the static field when a user is stored, then starts Activity_Start. intent and map_msg are
 * static, so other code shares them across broadcasts.
 */
package com.cn.milezo.doctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cn.milezo.doctor.Activity_Start;
import com.cn.milezo.doctor.JpushSelectDialogActivity;
import com.cn.milezo.doctor.MainActivity;
import com.cn.milezo.doctor.bean.JPushBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.sqlite.SQL_JpushMessage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import org.lxz.utils.share.DataShare;

/**
 * 极光推送接收: 每条消息/通知存入 SQL_JpushMessage 并弹出处理对话框; 点开通知时启动应用.
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * 点开通知后要打开的页面, Activity_Start 启动它后清空.
     */
    public static Intent intent;

    /**
     * key 5: 最近一条通知的 id, 提交病历后取消该通知.
     */
    public static Map<Integer, String> map_msg = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent data) {
        Bundle bundle = data.getExtras();
        // Broadcasts without extras are ignored in both branches, since toBean reads everything
        // from the bundle.
        if (bundle == null) return;
        String action = data.getAction();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action) || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            if (bundle.containsKey(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                // When the bundle has no notification id, the earlier value under key 5 is left in
                // place.
                map_msg.put(5, String.valueOf(bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)));
            }
            JPushBean bean = toBean(bundle);
            SQL_JpushMessage.save(context, bean);
            JpushSelectDialogActivity.create(context, bean);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            // 已登录时打开首页, 否则走正常启动流程
            if (DataShare.getSerializableObject(UserBean.class) != null) {
                // When no user is stored, intent keeps whatever it held before.
                intent = new Intent(context, MainActivity.class);
            }
            Intent start = new Intent(context, Activity_Start.class);
            // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP
            // removes activities above an existing Activity_Start.
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(start);
        }
    }

    /**
     * 附加字段(JSON: alertType, title, content, messageId, number ...)加上通知本身的字段.
     */
    private static JPushBean toBean(Bundle bundle) {
        // Starts as null so that a Gson failure, or a missing or empty extra JSON, still ends in
        // an empty bean below.
        JPushBean bean = null;
        try {
            bean = new Gson().fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), JPushBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) bean = new JPushBean();
        // These three always come from the bundle and overwrite any same-named values parsed from
        // the JSON.
        bean.alert = bundle.getString(JPushInterface.EXTRA_ALERT);
        bean.notification_content_title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        bean.msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
        // These fill gaps only. A JSON title wins, then EXTRA_TITLE, then the notification title.
        // Content falls back the same way to EXTRA_MESSAGE, then to the alert text.
        if (bean.title == null) bean.title = bundle.getString(JPushInterface.EXTRA_TITLE, bean.notification_content_title);
        if (bean.content == null) bean.content = bundle.getString(JPushInterface.EXTRA_MESSAGE, bean.alert);
        // Falls back to the stored user's _id, and stays null when no user is stored.
        if (bean.doctorId == null) {
            UserBean user = DataShare.getSerializableObject(UserBean.class);
            if (user != null) bean.doctorId = user._id;
        }
        return bean;
    }
}
