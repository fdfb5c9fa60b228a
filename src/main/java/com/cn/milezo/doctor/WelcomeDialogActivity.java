/*
 * Holds a dialog-styled activity whose static create method starts it with a JPushBean attached as
 * the extra "object", if the bean has both a title and an alertType. The afterOnCreate body is
 * empty, so the screen shows only its layout.
 */
package com.cn.milezo.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.JPushBean;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.dialog_welcomdialog) public class WelcomeDialogActivity extends BaseLangActivity
{
    JPushBean bean;
    @Override public void afterOnCreate(@Nullable Bundle savedInstanceState)
    {

    }

    /**
     * 构建启动Activity
     */
    public static void create(Context context, JPushBean bean)
    {
        // A bean missing either field is dropped without starting anything.
        if((null == bean.title) || (null == bean.alertType))return;
        Intent intent = new Intent(context, WelcomeDialogActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, for example an
        // application or receiver context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("object", bean);
        context.startActivity(intent);
    }

}
