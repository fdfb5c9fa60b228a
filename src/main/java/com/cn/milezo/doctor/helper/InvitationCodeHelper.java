/*
 * Drives a six-box invitation-code entry view. One EditText takes the input, and each edit is
 * copied character by character into six TextViews. A complete code is sent to the server for
 * checking. The constructor binds the views and attaches the watcher, so the given view must
 * contain every bound id. A successful check stores the code in shared data and passes it to the
 * listener set through setListen. unBind drops pending requests and releases the view bindings.
 */
package com.cn.milezo.doctor.helper;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.dialog.ReisterDialog;
import com.cn.milezo.doctor.share.DefShareKey;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.lxz.utils.http.$;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

public class InvitationCodeHelper {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_put_in)
    EditText etPutIn;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    private String textTitle;
    private View view;
    protected Unbinder unBind;
    /**
     * Clears pending check requests before releasing the view bindings. Exceptions from unbinding,
     * such as a second call, are ignored.
     */
    public void unBind(){  disposables.clear(); try { unBind.unbind(); }catch (Exception e){ }}
    protected ReisterDialog.OnCheckListen listen;
    private Handler handler = new Handler();
    private final CompositeDisposable disposables = new CompositeDisposable();
    public InvitationCodeHelper(View view){
        this.view = view;
        // Binding must come first because it fills text1..text6, which are copied into
        // arr_textview just below. The array already exists at this point because field
        // initializers run before the constructor body.
        unBind = ButterKnife.bind(this,view);
        arr_textview[0] = text1;
        arr_textview[1] = text2;
        arr_textview[2] = text3;
        arr_textview[3] = text4;
        arr_textview[4] = text5;
        arr_textview[5] = text6;
        etPutIn.requestFocus();

        // Caps input at six characters, which also keeps the copying loop inside the six-element
        // array.
        etPutIn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(minLength())});
        etPutIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blanks every box, then fills one box per typed character. For example, "AB1"
                // shows A, B and 1 in the first three boxes and leaves three empty. Reaching six
                // characters calls check() without a button press.
                String code = etPutIn.getText().toString();
                for (int i = 0,j=minLength();i<j;i++){
                    arr_textview[i].setText("");
                }
                for (int i = 0,j=code.length();i<j;i++){
                    arr_textview[i].setText(String.valueOf(code.charAt(i)));
                }
                if(code.length() == minLength()){
                    check();
                }
            }
        });
    }


    public int minLength(){ return 6; }




    @OnClick(R.id.background) public void background(View view){
        showKeyboard();
    }
    @BindView(R.id.text1) TextView text1;
    @BindView(R.id.text2) TextView text2;
    @BindView(R.id.text3) TextView text3;
    @BindView(R.id.text4) TextView text4;
    @BindView(R.id.text5) TextView text5;
    @BindView(R.id.text6) TextView text6;

    TextView arr_textview[] = new TextView[6];

    public boolean isShowKeyboard(){
        //软键盘管理类
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //返回true为打开
        return inputMethodManager.isActive(etPutIn);
    }
    /**
     * Returns whether the code has all six characters. Only then, and only if a listener is set,
     * is the code posted for checking. The request is asynchronous, so the return value does not
     * say whether the server accepted the code.
     */
    public boolean check() {
        boolean isTrue =  etPutIn.getText().toString().length() == minLength();
        if(isTrue){
            if(listen!=null) {
                final String code = etPutIn.getText().toString();
                AsHttp.create().url("https://api.service.example/v1/doctor/checkcode").parms("code",code).convertRx(new $<String>(){})
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracking the subscription lets unBind cancel a request that is
                                // still in flight.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(String s) {
                                // Saves the code as it was when sent, and the listener gets the
                                // same code.
                                DataShare.put(DefShareKey.INVITATION_CODE,code);
                                listen.check(code);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed check shows the error message in the title instead of
                                // notifying the listener.
                                title.setText(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        }else{
            // If the code is too short, a toast asks for the full code and nothing is sent.
            D.show("请输入完整的邀请码");
        }
        return isTrue;

    }

    public void showKeyboard(){
        if (etPutIn!= null){

            // Focusability is turned on before requesting focus so the field can take focus and
            // the soft keyboard has a target.
            etPutIn.setFocusable(true);
            etPutIn.setFocusableInTouchMode(true);
            etPutIn.requestFocus();
            //弹出软键盘的代码
            InputMethodManager inputManager = (InputMethodManager)etPutIn.getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPutIn, 0);
        }
    }
    public ReisterDialog.OnCheckListen getListen() {
        return listen;
    }
    public InvitationCodeHelper setListen(ReisterDialog.OnCheckListen listen) {
        this.listen = listen;
        return this;
    }




}
