/*
 * Prompts for free text in a dialog built from dialog_wangwenwenqie, opens the soft keyboard on
 * the EditText shortly after it appears, and closes the keyboard whenever the dialog is dismissed
 * or touched outside its window. The context must be a BaseActivity, because the constructor casts
 * it and outside touches call hintKbTwo on it. A one-shot Timer fires after 300 ms on its own
 * thread and posts showKeyboard back to the view, so focus and IME calls run on the view's thread.
 * Callers set the title, the prefilled text and the message line, then read the typed text with
 * getContent.
 */
package com.cn.milezo.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cn.milezo.doctor.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.lxz.utils.base.BaseActivity;

public class MedicineEdixtextPutInDialog extends Dialog {


    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    BaseActivity activity;

    public MedicineEdixtextPutInDialog(@NonNull Context context) {
        super(context, R.style.VagueDialog);
        // Throws ClassCastException if the context is not a BaseActivity.
        activity = (BaseActivity) context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        show();
        setContentView(R.layout.dialog_wangwenwenqie);
        AutoUtils.autoSize(getWindow().getDecorView());
        ButterKnife.bind(this);
        // Dismissal by any route, including Back, runs the same keyboard cleanup as an outside
        // touch.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onTouchOutside();
            }
        });

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tvContent.post(MedicineEdixtextPutInDialog.this::showKeyboard);
                // Cancelling inside the task ends the Timer thread after its single run.
                timer.cancel();
            }
        }, 300);
    }

    public void onTouchOutside() {

        activity.hintKbTwo();

        hideKeyboard();

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips hiding when no view has focus or the focused view has no window token; in that
        // case only the activity call in onTouchOutside acts.
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }
    }

    public void showKeyboard() {
        // The null check covers a call made after setTvContent(null).
        if (tvContent != null) {
            //设置可获得焦点
            tvContent.setFocusable(true);
            tvContent.setFocusableInTouchMode(true);
            //请求获得焦点
            tvContent.requestFocus();

            InputMethodManager inputManager = (InputMethodManager)tvContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tvContent, 0);
        }
    }


    public void setTitile(String title) {
        titile.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public String getContent() {
        return tvContent.getText().toString();
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public TextView getTitile() {
        return titile;
    }

    public MedicineEdixtextPutInDialog setTitile(TextView titile) {
        this.titile = titile;
        return this;
    }

    public EditText getTvContent() {
        return tvContent;
    }

    public MedicineEdixtextPutInDialog setTvContent(EditText tvContent) {
        this.tvContent = tvContent;
        return this;
    }

    public TextView getTvMsg() {
        return tvMsg;
    }

    public MedicineEdixtextPutInDialog setTvMsg(TextView tvMsg) {
        this.tvMsg = tvMsg;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch counts as outside only beyond the window touch slop; the event still goes to the
        // superclass afterwards.
        if (isOutOfBounds(getContext(), event)) {
            onTouchOutside();

        }
        return super.onTouchEvent(event);

    }

    /**
     * Coordinates are relative to the dialog window, so negative values mean left of or above it;
     * with slop 16 and width 600, x = 616 is inside and x = 617 is outside.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

}
