/*
 * Gives every project page an onResume hook that looks up pending push messages through
 * SQL_JpushMessage and shows them as a dialog.
 */
package com.cn.milezo.doctor.base;

import android.view.View;

import com.cn.milezo.doctor.sqlite.SQL_JpushMessage;

import org.lxz.utils.base.BaseActivity;

/**
 * 项目内所有页面的基类：回到前台时弹出未处理的推送消息。
 */
public abstract class BaseLangActivity extends BaseActivity {

    /** 返回 false 的页面不弹出推送对话框 */
    public boolean isCancelShowJpushDialog() {
        return true;
    }

    public void onViewClicked(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, after the base class has finished its own
        // resume work.
        if (isCancelShowJpushDialog()) SQL_JpushMessage.findandCreateDialog(this);
    }
}
