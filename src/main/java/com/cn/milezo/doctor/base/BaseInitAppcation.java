/*
 * Sets up process-wide services once, in onCreate, and exposes them through static helpers.
 * onCreate stores the Application in the static app field first. It then initialises shared
 * storage, logging, the Apollo event bus, the image loader, the KJDB database and JPush. getDevID
 * and setLoginAction read that static app, so they work only after onCreate has run.
 * setLoginAction and jpushLogOut bracket a login session: the first resumes push and sets the
 * alias, the second deletes the alias.
 */
package com.cn.milezo.doctor.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.helper.JpushHelper;
import com.cn.milezo.doctor.jpush.JPushHelper;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.kymjs.aframe.database.KJDB;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 应用入口：初始化存储、提示、事件总线、图片加载、数据库和推送。
 */
public class BaseInitAppcation extends Application {

    /**
     * Null until the Application has been created; the static getter hands it out as is.
     */
    private static BaseInitAppcation app;
    /**
     * Created eagerly in onCreate, and getDb can also create it lazily, so callers get a database
     * even while this is still null.
     */
    private static KJDB db;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library inits so that getInitAppcation, getDevID and setLoginAction
        // have an Application to use.
        app = this;
        DataShare.init(this);
        D.init(this);
        // Apollo event delivery is scheduled on the Android main thread, and
        // ApolloBinderGeneratorImpl supplies the bindings for @Receive methods.
        Apollo.init(AndroidSchedulers.mainThread(), ApolloBinderGeneratorImpl.instance(), this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        db = KJDB.create(this);
        JPushInterface.init(this);
        JpushHelper.init(this);
    }

    public static BaseInitAppcation getInitAppcation() {
        return app;
    }

    /**
     * synchronized so that two threads arriving while db is null don't each create a KJDB; the
     * application context is used so the database never holds an Activity.
     */
    public static synchronized KJDB getDb(Context context) {
        if (db == null) db = KJDB.create(context.getApplicationContext());
        return db;
    }

    /** 推送注册 id，作为登录的 token；取不到时用设备 id */
    public static String getDevID() {
        // The JPush registration ID is empty until JPush registration has completed.
        String id = JPushInterface.getRegistrationID(app);
        // Falls back to Settings.Secure.ANDROID_ID, and returns "" rather than null if both are
        // missing, so callers can send or concatenate it without a null check.
        if (TextUtils.isEmpty(id)) id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 登录后恢复推送（退出登录时停止过），以医生 id 设置推送别名 */
    public static void setLoginAction() {
        JPushInterface.resumePush(app);
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        // The alias is the stored user's _id; when no UserBean has been saved, push is resumed but
        // no alias is set.
        if (user != null) JPushHelper.setAlias(app, user._id);
    }

    /** 退出登录：删除推送别名 */
    public void jpushLogOut() {
        JPushHelper.deleteAlias(this);
    }

    /** 拨打客服电话 */
    public static void tel(Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in from the tel_Phone string,
        // so no call permission is involved; no FLAG_ACTIVITY_NEW_TASK is added, so pass an
        // Activity context.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.tel_Phone)));
        context.startActivity(intent);
    }
}
