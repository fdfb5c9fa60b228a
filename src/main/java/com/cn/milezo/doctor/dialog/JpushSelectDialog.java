/*
 * Shows a message dialog with a title, content text and optional cancel, submit and check buttons,
 * built from dialog_jpush_info_select as soon as it is constructed. The constructor shows the
 * window, sets the layout, scales it with AutoUtils and binds the view fields with ButterKnife, so
 * every text and click setter works only after construction. Callers choose a button row with
 * setCancelText or setSubmitText, which reveal line3 and their button, or with setCheckText, which
 * hides line3 and reveals the check button. A tap on the check button dismisses the dialog through
 * the bound onClick unless setCheckClick replaces that listener.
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

public class JpushSelectDialog extends AlertDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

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

    public TextView getTvSubmit() {
        return tvSubmit;
    }

    public void setTvSubmit(TextView tvSubmit) {
        this.tvSubmit = tvSubmit;
    }

    @OnClick({R.id.tv_check})
    void onClick(View view) {
        dismiss();
    }

    public JpushSelectDialog(@NonNull Context context) {
        super(context, R.style.VagueDialog);
        // AlertDialog installs its own layout when it is first shown, so show() runs before
        // setContentView to let the custom layout replace it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        show();
        setContentView(R.layout.dialog_jpush_info_select);

        AutoUtils.autoSize(getWindow().getDecorView());
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Swaps only the field and does not add the view to the window, so setTitle(String) then
     * writes to the passed view rather than the shown one.
     */
    public JpushSelectDialog setTitle(TextView title) {
        this.title = title;
        return this;
    }

    public ImageView getLine3() {
        return line3;
    }

    public JpushSelectDialog setLine3(ImageView line3) {
        this.line3 = line3;
        return this;
    }

    public TextView getTvCheck() {
        return tvCheck;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public JpushSelectDialog setTvCancel(TextView tvCancel) {
        this.tvCancel = tvCancel;
        return this;
    }


    public RelativeLayout getRlCheck() {
        return rlCheck;
    }

    public JpushSelectDialog setRlCheck(RelativeLayout rlCheck) {
        this.rlCheck = rlCheck;
        return this;
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    /**
     * The cancel and submit setters both make line3 visible, so calling either one alone also
     * shows the divider.
     */
    public void setCancelText(String cancelText) {
        line3.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        this.tvCancel.setText(cancelText);
    }


    public void setSubmitText(String cancelText) {
        line3.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
        this.tvSubmit.setText(cancelText);
    }

    public void setCancelClick(View.OnClickListener CancelClick) {
        this.tvCancel.setOnClickListener(CancelClick);
    }

    public void setSubmitClick(View.OnClickListener SubmitClick) {
        this.tvSubmit.setOnClickListener(SubmitClick);
    }


    /**
     * Hides line3 while showing the check button; a later setCancelText or setSubmitText call
     * makes line3 visible again.
     */
    public void setCheckText(String cancelText) {
        line3.setVisibility(View.GONE);
        tvCheck.setVisibility(View.VISIBLE);
        this.tvCheck.setText(cancelText);
    }

    public void setCheckClick(View.OnClickListener SubmitClick) {
        this.tvCheck.setOnClickListener(SubmitClick);
    }
}
