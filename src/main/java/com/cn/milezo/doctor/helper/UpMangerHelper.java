/*
 * Checks for an app update and, when the server reports a newer version, shows a dialog whose
 * confirm button starts the APK download from bean.downurls. The request runs on the io scheduler
 * and the result is handled on the main thread, where the dialog is built. context must still be
 * able to show a dialog when the answer arrives. Request errors only have their stack trace
 * printed.
 */
package com.cn.milezo.doctor.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.cn.milezo.doctor.BuildConfig;
import com.cn.milezo.doctor.util.Utils;
import com.cn.milezo.doctor.value.Api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 检查更新：服务器版本比本机新时提示下载安装
 */
public class UpMangerHelper {

    public static void up(final Context context) {
        // "1" is the only argument of the upgrade request and is sent as-is.
        Api.service().upgrade("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Nothing is shown when the server sends no version or the installed
                    // VERSION_NAME is equal or newer. For example, installed "1.10.0" against
                    // server "1.9.9" compares as 1.
                    if (bean.versions == null || Utils.compareVersion(BuildConfig.VERSION_NAME, bean.versions) >= 0) {
                        return;
                    }
                    // forced 为 "YES" 时必须更新，不给取消
                    boolean forced = "YES".equals(bean.forced);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context)
                            .setTitle("发现新版本 " + bean.versions)
                            .setMessage(bean.content)
                            .setCancelable(!forced)
                            .setPositiveButton("立即更新", (dialog, which) ->
                                    new VersionDownLoadManagerAnimation(context).downLoadApk(bean.downurls));
                    // Only optional updates get a dismiss button, and it does nothing beyond
                    // closing the dialog.
                    if (!forced) {
                        builder.setNegativeButton("以后再说", null);
                    }
                    builder.show();
                }, Throwable::printStackTrace);
    }
}
