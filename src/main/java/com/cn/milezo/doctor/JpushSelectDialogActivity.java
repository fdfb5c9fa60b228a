/*
 * Turns a push notification into a dialog-like screen and acts on the button the user picks.
 * create() packs a JPushBean into the intent, afterOnCreate() reads it back into the bean field,
 * and initUI() builds one of four layouts by alertType: accept or decline an order (accepting
 * calls the server), an acknowledge-only notice that refreshes the main list, a later-or-now
 * notice that can open a patient page, and a forced logout that relaunches the app. Every exit
 * path deletes the stored SQL_JpushMessage before finishing. Buttons come either as a
 * cancel/submit pair with a divider or as a single check button without it.
 */
package com.cn.milezo.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.bean.AcceptorderBean;
import com.cn.milezo.doctor.bean.JPushBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.share.DefShareKey;
import com.cn.milezo.doctor.sqlite.SQL_JpushMessage;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.BaseActivity;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.dialog_jpush_info_select)
public class JpushSelectDialogActivity extends BaseActivity {


    @BindView(R.id.background)
    LinearLayout background;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.line3)
    ImageView line3;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    /**
     * Returns silently when title or alertType is null, so incomplete messages open no screen.
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, and the bean travels as
     * a Serializable extra under "object", the key afterOnCreate reads back.
     */
    public static void create(Context cx, JPushBean bean) {

        if (bean.title == null || bean.alertType == null) return;

        Intent intent = new Intent(cx, JpushSelectDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("object", bean);
        cx.startActivity(intent);
    }

    public boolean isCancelShowJpushDialog() {
        return false;//取消此activity的监听方法.拒绝弹出接单界面.
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, because window features can only be requested before
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        // Touches outside the dialog do not close it; with dispatchKeyEvent this makes every exit
        // go through a button handler that deletes the stored message.
        setFinishOnTouchOutside(false);

        bean = (JPushBean) getIntent().getSerializableExtra("object");

        initUI();

    }

    /**
     * Set once in afterOnCreate before initUI runs; the logout click handler reads this field,
     * while the other branches get the same object as a parameter.
     */
    JPushBean bean;


    /**
     * 分流进入通知.
     */
    private void initUI() {

        // Any alertType other than "1" to "4" drops the stored message and closes without showing
        // anything. Exceptions thrown while a branch is being built are only printed, so the
        // screen stays up with whatever was already set.
        try{
            switch (bean.alertType) {
                case "1":
                    yuYueTongzhi(bean);
                    break;
                case "2":
                    quxiaoTongzhi(bean);
                    break;
                case "3":
                    bingqingTongzhi(bean);
                    break;
                case "4":
                    logouAction();
                    break;
                default:
                    SQL_JpushMessage.delete(getBaseContext(),bean);
                    finish();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Push is unregistered as soon as the notice is shown, not when the button is pressed. The
     * button writes ISLOGOUT="true", which LoginActivity.afterOnCreate checks to send a saved user
     * to LoginTimeOutActivity instead of the main screen.
     */
    private void logouAction(){
        setTitle("下线通知");
        setCheckText("我知道了");
        setContent("您的账户已在别处登录，若您未在其它设备登录本账户，为保护账户安全，请登录后修改密码!");
        BaseInitAppcation.getInitAppcation().jpushLogOut();//取消推送.



        setCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQL_JpushMessage.delete(getBaseContext(),bean);//删除此消息

                // 设置下线.
                DataShare.put(DefShareKey.ISLOGOUT,"true");
                restartApplication();
                finish();

            }
        });
        setFinishOnTouchOutside(false);
    }

    /**
     * Starts the package's launch activity with CLEAR_TOP and CLEAR_TASK so the existing screens
     * are dropped; NO_HISTORY keeps that screen off the back stack once the user leaves it.
     */
    private void restartApplication() {
        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }


    public void setTitle(String s) {
        title.setText(s);
    }

    public void setContent(String s) {
        content.setText(s);
    }

    /**
     * The cancel and submit setters show line3, the divider between the two buttons, while
     * setCheckText hides it. A branch therefore uses either the pair or the single check button,
     * not both.
     */
    public void setCancelText(String s) {
        line3.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(s);
    }


    public void setSubmitText(String s) {
        line3.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText(s);
    }


    public void setCancelClick(View.OnClickListener click) {
        tvCancel.setOnClickListener(click);
    }


    public void setSubmitClick(View.OnClickListener click) {
        tvSubmit.setOnClickListener(click);
    }


    public void setCheckText(String s) {
        line3.setVisibility(View.GONE);//去掉线.防止错位
        tvCheck.setVisibility(View.VISIBLE);
        tvCheck.setText(s);
    }


    public void setCheckClick(View.OnClickListener checkClick) {
        tvCheck.setOnClickListener(checkClick);
    }



    /**
     * "Later" only deletes the stored message. "Now" also opens the patient page for bean.number,
     * turned into a string by concatenation with "".
     */
    private void bingqingTongzhi(JPushBean bean) {

        setTitle(bean.title);
        setContent(bean.content);

        setCancelText("稍后查看");
        setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQL_JpushMessage.delete(getBaseContext(), bean);

                finish();
            }
        });

        setSubmitText("现在查看");
        setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQL_JpushMessage.delete(getBaseContext(), bean);
                IntentUtils.goto_Patient(view.getContext(),bean.number+"");
                finish();
            }
        });




    }

    /**
     * Emits "refresh_main_list" before deleting the message and closing, so listeners reload the
     * main list.
     */
    private void quxiaoTongzhi(JPushBean bean) {

        setTitle(bean.title);
        setContent(bean.content);

        setCheckText("我知道了");
        setCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Apollo.emit("refresh_main_list");
                SQL_JpushMessage.delete(getBaseContext(), bean);
                finish();
            }
        });

    }


    /**
     * Decline only deletes and closes, with no server call. Accept sends the saved user's _id and
     * the bean's messageId on the io scheduler and handles the reply on the main thread.
     */
    private void yuYueTongzhi(JPushBean bean) {
        setTitle(bean.title);
        setContent(bean.content);

        setCancelText("不接单");
        setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SQL_JpushMessage.delete(getBaseContext(), bean);


                finish();
            }
        });

        setSubmitText("接单");
        setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the user object that LoginActivity.onReceive stored with
                // DataShare.saveSerializableObject.
                UserBean user = DataShare.getSerializableObject(UserBean.class);
                Api.service().doctorAcceptorder(user._id, bean.messageId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AcceptorderBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AcceptorderBean acceptorderBean) {
                                D.show("接单成功");
                                SQL_JpushMessage.delete(getBaseContext(), bean);
                                Apollo.emit("refresh_main_list");
                                finish();
                            }

                            // Failure ends the same way as success apart from the toast text: the
                            // message is deleted and the list is refreshed, so the same order is
                            // not offered again.
                            @Override
                            public void onError(Throwable e) {
                                SQL_JpushMessage.delete(getBaseContext(), bean);
                                Apollo.emit("refresh_main_list");
                                D.show(e.toString());
                                finish();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }


    /**
     * Neither branch calls super.dispatchKeyEvent, so no key, back included, reaches the views or
     * the default back handling, and the dialog cannot be dismissed by keys.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        switch (event.getKeyCode()) {

            case KeyEvent.KEYCODE_BACK:
                return false;

            default:
                return true;
        }
    }
}
