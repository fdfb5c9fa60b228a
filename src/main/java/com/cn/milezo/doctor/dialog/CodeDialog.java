/*
 * Dialog that collects a six-character invitation code and checks it with a server. Each edit to
 * etPutIn is copied one character per box into arr_textview, and reaching six characters, tapping
 * tv_check or releasing Enter calls check(). check() posts the code through AsHttp when a listener
 * is set. A value from the server dismisses the dialog, is stored in DataShare under
 * INVITATION_CODE and leads to the listener getting the typed code, while an error puts its
 * message in the title.
 */
package com.cn.milezo.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.share.DefShareKey;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.lxz.utils.http.$;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.rxjava.RetryWithDelay;
import org.lxz.utils.share.DataShare;

public class CodeDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_put_in)
    EditText etPutIn;

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    private String textTitle;
    public OnCheckListen listen;
    /**
     * Boxes in character order, filled in the constructor after binding; the fixed size of six
     * must match minLength() or the clearing loop runs past the end.
     */
    TextView[] arr_textview = new TextView[6];

    public int minLength()
    {
        return 6;
    }


    @OnClick(R.id.tv_check)
    public void setTvCheck(View v) {
        check();
    }


    @OnClick(R.id.background)
    public void background(View v) {
        showKeyboard();
    }

    /**
     * requestWindowFeature must come before setContentView, and binding must follow it so the
     * views exist; the dialog is already showing when the boxes and the text listener are wired.
     */
    public CodeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invitation_code);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        show();

        arr_textview[0] = text1;
        arr_textview[1] = text2;
        arr_textview[2] = text3;
        arr_textview[3] = text4;
        arr_textview[4] = text5;
        arr_textview[5] = text6;

        // Capping input at minLength() keeps the copy loop below within the six boxes.
        etPutIn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(minLength())});
        etPutIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All boxes are cleared first so a deletion leaves no stale character; typing
                // "A7K" then fills text1 to text3 with A, 7 and K and leaves text4 to text6 empty.
                String mobile = etPutIn.getText().toString();

                for (int i = 0, len = minLength(); i < len; i++) {
                    arr_textview[i].setText("");

                }

                for (int i = 0, len = mobile.length(); i < len; i++)

                {
                    arr_textview[i].setText(String.valueOf(mobile.charAt(i)));
                }
                // Fires on every edit that leaves exactly six characters, so deleting one and
                // retyping it sends another request.
                if (mobile.length() == minLength())
                    check();
            }
        });
        // Always fails, so it is retried five times one second apart
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {

                        throw new RuntimeException();
                    }
                })
                .retryWhen(new RetryWithDelay(5, 1 * 1000))
                .subscribe(AsHttp.EMPTYOBSERVABLE);


    }


    public CodeDialog setTextTitle(String textTitle) {
        this.textTitle = textTitle;
        title.setText(textTitle);
        return this;
    }

    public boolean isShowKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive(etPutIn);
    }

    /**
     * The return value only says whether six characters were entered; the server's answer arrives
     * later through the observer.
     */
    public boolean check() {
        boolean checkOk = etPutIn.getText().toString().length() == minLength();
        if (checkOk) {
            // Without a listener nothing is sent, yet the method still returns true for a full
            // code.
            if (listen != null)
                AsHttp.create()
                        .url("https://api.doctor-app.example/v1/doctor/checkcode")
                        .parms("code", etPutIn.getText().toString())
                        .convertRx(new $<String>() {
                        }).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String code) {
                        dismiss();
                        // The stored value is what the server emitted, while the listener gets the
                        // typed text, read after dismiss().
                        DataShare.put(DefShareKey.INVITATION_CODE,code);
                        listen.check(etPutIn.getText().toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The title doubles as the error line and replaces any text set with
                        // setTextTitle.
                        title.setText(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        } else
            D.show("请输入完整的邀请码");
        return checkOk;
    }


    protected void showKeyboard() {

        if (etPutIn != null) {
            // Making the field focusable in touch mode before requestFocus lets it take focus, so
            // showSoftInput has a target.
            etPutIn.setFocusable(true);
            etPutIn.setFocusableInTouchMode(true);
            etPutIn.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) etPutIn.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPutIn, 0);
        }
    }

    /**
     * Enter runs check() once, on key-up, and counts as handled only when the code is complete.
     * Back dismisses the dialog and is always consumed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            return event.getAction() == KeyEvent.ACTION_UP ? check() : etPutIn.getText().length() == minLength();
        else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else {
            // Keys other than Enter and Back go through normal dispatch, so typing still reaches
            // etPutIn.
            return super.dispatchKeyEvent(event);
        }
    }


    public OnCheckListen getListen() {
        return listen;
    }

    /**
     * Must be set before the sixth character is typed, or that automatic check sends no request.
     */
    public CodeDialog setListen(OnCheckListen listen) {
        this.listen = listen;
        return this;
    }

    public interface OnCheckListen {
        void check(String invitationCode);
    }


}
