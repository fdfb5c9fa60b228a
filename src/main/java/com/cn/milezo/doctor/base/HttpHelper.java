/*
 * Delegates to GifDialog, so request code can compose the loading transformer without depending on
 * the dialog class.
 */
package com.cn.milezo.doctor.base;

import android.content.Context;

import com.cn.milezo.doctor.dialog.GifDialog;

import io.reactivex.ObservableTransformer;

public class HttpHelper {

    /** 请求期间显示加载动画，出错或完成时关闭 */
    public static <T> ObservableTransformer<T, T> loadIngDialog(Context context) {
        return GifDialog.loadIngDialog(context);
    }
}
