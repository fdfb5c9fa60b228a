/*
 * Dialog that takes up to eleven characters in etPutIn, shows itself from the constructor and
 * opens the soft keyboard 200 ms later or when the background is tapped. Enter and tv_check both
 * go to check(), which returns false, and Back dismisses.
 */
package com.cn.milezo.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.R;

import java.util.Timer;
import java.util.TimerTask;

public class EditTextDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_put_in)
    EditText etPutIn;

    /**
     * Keeps the last label passed to setCheckTextView; the visible text lives on tvCheck.
     */
    private String checkTextView;

    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.background)
    LinearLayout background;
    public OnCheckListen listen;

    /**
     * Needs the bound tvCheck, so call it after construction; returns this for chaining.
     */
    public EditTextDialog setCheckTextView(String checkTextView) {
        this.checkTextView = checkTextView;
        tvCheck.setText(checkTextView);
        return this;
    }

    @OnClick(R.id.tv_check)
    public void setTvCheck(View v) {
        check();
    }


    @OnClick(R.id.background)
    public void background(View v) {
        showKeyboard();
    }

    public EditTextDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_putmobile);
        ButterKnife.bind(this);
        // Touches outside do not close the dialog; Back does, through dispatchKeyEvent.
        setCanceledOnTouchOutside(false);
        show();
        etPutIn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});


        // The keyboard request runs 200 ms later, handed from the Timer's thread to the UI thread.
        final Timer timer = new Timer();
        timer.schedule((new TimerTask() {
            public void run() {
                etPutIn.post(EditTextDialog.this::showKeyboard);
                // Cancelling inside the task ends the Timer's thread after its single run.
                timer.cancel();
            }
        }), 200);

    }


    public EditTextDialog setTextTitle(String textTitle) {
        title.setText(textTitle);
        return this;
    }


    /**
     * Because this returns false, dispatchKeyEvent reports Enter as unhandled on both key-down and
     * key-up.
     */
    public boolean check() {
        return false;
    }


    protected void showKeyboard() {

        // etPutIn is null before binding and after the binding's unbind(), so the keyboard is only
        // requested while the field exists.
        if (etPutIn != null) {
            etPutIn.setFocusable(true);
            etPutIn.setFocusableInTouchMode(true);
            etPutIn.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) etPutIn.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPutIn, 0);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            return check();
        else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    public OnCheckListen getListen() {
        return listen;
    }

    /**
     * Returns this so it can be chained after construction with setTextTitle.
     */
    public EditTextDialog setListen(OnCheckListen listen) {
        this.listen = listen;
        return this;
    }

    public interface OnCheckListen {
        void check(String phoneNumber);
    }
}
