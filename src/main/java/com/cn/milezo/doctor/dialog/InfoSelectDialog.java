/*
 * Alert dialog like InfoDialog but laid out from dialog_info_select, with a cancel label, a check
 * row and a divider image. It shows itself in the constructor, and only tv_check has a click
 * handler here, which dismisses; outside touches also close it. Getters expose the bound views so
 * other code can set text or attach listeners.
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

import com.cn.milezo.doctor.R;
import com.zhy.autolayout.utils.AutoUtils;

public class InfoSelectDialog extends AlertDialog {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.line3)
    ImageView line3;

    @BindView(R.id.tv_check)
    TextView tvCheck;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;

    @BindView(R.id.background)
    RelativeLayout background;

    @OnClick(R.id.tv_check)
    void onClick(View v) {
        dismiss();
    }

    public InfoSelectDialog(@NonNull Context context) {
        super(context  , R.style.VagueDialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show() precedes setContentView so that AlertDialog's own layout, built on first show, is
        // replaced by dialog_info_select rather than replacing it.
        show();
        setContentView(R.layout.dialog_info_select);
        AutoUtils.autoSize(getWindow().getDecorView());
        // Binding needs the content view in place, so it follows setContentView and autoSize.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Each setter replaces only the field and returns this; the displayed view is unchanged.
     */
    public InfoSelectDialog setTitle(TextView title) {
        this.title = title;
        return this;
    }

    public ImageView getLine3() {
        return line3;
    }

    public InfoSelectDialog setLine3(ImageView line3) {
        this.line3 = line3;
        return this;
    }

    public TextView getTvCheck() {
        return tvCheck;
    }

    public InfoSelectDialog setTvCheck(TextView tvCheck) {
        this.tvCheck = tvCheck;
        return this;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public InfoSelectDialog setTvCancel(TextView tvCancel) {
        this.tvCancel = tvCancel;
        return this;
    }

    public RelativeLayout getRlCheck() {
        return rlCheck;
    }

    public InfoSelectDialog setRlCheck(RelativeLayout rlCheck) {
        this.rlCheck = rlCheck;
        return this;
    }

    public RelativeLayout getBackground() {
        return background;
    }

    public InfoSelectDialog setBackground(RelativeLayout background) {
        this.background = background;
        return this;
    }
}
