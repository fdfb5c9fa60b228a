/*
 * Shows a welcome dialog from dialog_welcomdialog that touching outside cannot cancel. A tap on
 * the check view dismisses the dialog and calls IntentUtils.goto_JobInfo_Citys, while a tap on the
 * close icon only dismisses it. The window is shown before setContentView so the custom layout
 * replaces the one AlertDialog installs on its first show.
 */
package com.cn.milezo.doctor.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.R;
import com.zhy.autolayout.utils.AutoUtils;

public class WelcomeDialog extends AlertDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.background)
    RelativeLayout background;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.line3)
    ImageView line3;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;


    @OnClick({R.id.tv_check, R.id.iv_close})
    public void onClick(View view) {
        // Only the two bound ids reach this switch; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_check:
                dismiss();
                IntentUtils.goto_JobInfo_Citys(view.getContext());
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public WelcomeDialog(@NonNull Context context) {
        super(context, R.style.VagueDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        show();
        setContentView(R.layout.dialog_welcomdialog);
        // Binding runs before autoSize here; both act on the same inflated views, so the order
        // does not change which views are scaled.
        ButterKnife.bind(this);
        AutoUtils.autoSize(getWindow().getDecorView());
        setCanceledOnTouchOutside(false);
    }


}
