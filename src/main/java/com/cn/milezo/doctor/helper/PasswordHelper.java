/*
 * Drives the password step of registration: it binds to a view holding a title, an input field and
 * a submit label, limits and focuses the input, and shows the keyboard. Tapping the label runs
 * check(). check() validates the text with PasswordUtils and, only when a listener is set, posts
 * the stored mobile number, the password and the stored invitation code. A successful reply is
 * saved through DataShare, marks the app as logged in, notifies the listener and starts a
 * background login. An error message replaces the title, and unBind() releases the bindings when
 * the view goes away.
 */
package com.cn.milezo.doctor.helper;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.ReisterDialog;
import com.cn.milezo.doctor.lang.PasswordUtils;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.value.Api;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.http.$;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.L;
import org.lxz.utils.share.DataShare;

public class PasswordHelper {
    final private Unbinder unBind;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.background) View background;

    @BindView(R.id.tv_check) TextView tvCheck;
    private String checkTextView;
    /**
     * Gate for check(): while this is null, check() returns false without validating or sending
     * anything.
     */
    protected ReisterDialog.OnCheckListen   listen;
    @BindView(R.id.et_put_in) EditText etPutIn;

    /**
     * Copy of the input taken when the request is sent, so the success handler saves that value
     * and logs in with it.
     */
    private String password;

    /**
     * Any exception from unbinding is swallowed, so calling this a second time does not throw.
     */
    public void unBind(){
        try {
            unBind.unbind();
        } catch (Exception e) {

        }
    }


    /**
     * Works only while the views are bound, and returns this for chaining.
     */
    public PasswordHelper setCheckTextView(String checkTextView) {
        this.checkTextView = checkTextView;
        tvCheck.setText(checkTextView);
        return this;

    }

    public PasswordHelper(View view ) {
        // Binding must run before any field is used, and every @BindView id has to exist inside
        // view.
        unBind = ButterKnife.bind(this, view);
        // Caps input at 15 characters, the upper end of the 6-15 rule that is reported when
        // validation fails.
        etPutIn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        etPutIn.requestFocus();
        etPutIn.setHint(etPutIn.getContext().getResources().getString(R.string.password_hint_text));
        EditTextInputTypeUtils.inPutType(etPutIn);
        showKeyboard();

        title.setText("请设置您的密码");
        tvCheck.setText("进入中医来咯");
        // Each tap sends a new request if the text passes validation; the boolean result is
        // ignored here.
        DefaultClick.clicks(tvCheck).subscribe((o) -> {
            check();
        });
    }

    protected void showKeyboard() {
        // ButterKnife clears bound fields on unbind, so this guards calls made after unBind().
        if(etPutIn != null) {
            etPutIn.setFocusable(true);
            etPutIn.setFocusableInTouchMode(true);
            etPutIn.requestFocus();


            //显示软键盘
            InputMethodManager inputManager = (InputMethodManager) etPutIn.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPutIn, 0);
        }


    }

    public boolean check() {
        if (listen != null){
            // Validation sits inside the listener check, so with no listener even malformed text
            // returns false silently.
            if (!PasswordUtils.isMatches(etPutIn.getText().toString() )) {
                L.d(Thread.currentThread().getName());
                title.setText("密码格式为6-15数字+字母");
                return false;
            }
            password =  etPutIn.getText().toString();
            // The request runs asynchronously and its reply arrives in the observer below.
            AsHttp.create().url("https://api.doctor-app.example/v1/doctor/register")
                    .parms("mobile", DataShare.get(DefShareKey.MOBILE))
                    .parms("password", etPutIn.getText().toString())
                    .parms("code", DataShare.get(DefShareKey.INVITATION_CODE) )
                    .parms("source", "android")
                    .convertRx(new $<UserBean>() {})

                    .subscribe(new Observer<UserBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserBean userBean) {
                            // Order matters: the password and user are saved and the login flag is
                            // set before the listener hears of success, and EMPTYOBSERVABLE drops
                            // the result of the follow-up login call.
                            DataShare.put(DefShareKey.PASSWORD, password);
                            DataShare.saveSerializableObject(userBean);
                            DataShare.put("cleanApp", "");
                            BaseInitAppcation.setLoginAction();
                            listen.check(userBean.toString());
                            Api.service().login(userBean.mobile, password, BaseInitAppcation.getDevID(), "android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AsHttp.EMPTYOBSERVABLE);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The reply can arrive after the view is gone, and title is null once
                            // it is unbound.
                            if (title != null) {
                                title.setText(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // true only means the request was sent, not that registration succeeded.
            return true;
        }
        return false;
    }


    public ReisterDialog.OnCheckListen getListen() {
        return listen;
    }

    public PasswordHelper setListen(ReisterDialog.OnCheckListen listen) {
        this.listen = listen;
        return this;
    }

}
