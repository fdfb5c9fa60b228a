/*
 * Alert dialog with the VagueDialog style that shows itself on construction, lays out dialog_info,
 * scales it with AutoUtils and closes on a tv_check tap or an outside touch.
 */
package com.cn.milezo.doctor.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.R;
import com.zhy.autolayout.utils.AutoUtils;

public class InfoDialog extends AlertDialog {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_check)
    TextView tvCheck;

    @BindView(R.id.background)
    RelativeLayout background;

    @OnClick(R.id.tv_check)
    void onClick(View v) {
        dismiss();
    }

    public InfoDialog(@NonNull Context context) {
        super(context  , R.style.VagueDialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show() must run first: it creates AlertDialog's own layout, which the following
        // setContentView then replaces with dialog_info.
        show();
        setContentView(R.layout.dialog_info);
        // Scaling runs after the layout is set so it reaches the inflated views.
        AutoUtils.autoSize(getWindow().getDecorView());
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Setters only swap the field reference; the window keeps showing the bound view.
     */
    public InfoDialog setTitle(TextView title) {
        this.title = title;
        return this;
    }

    public TextView getTvCheck() {
        return tvCheck;
    }

    public InfoDialog setTvCheck(TextView tvCheck) {
        this.tvCheck = tvCheck;
        return this;
    }

    public RelativeLayout getBackground() {
        return background;
    }

    public InfoDialog setBackground(RelativeLayout background) {
        this.background = background;
        return this;
    }
}
