/*
 * Settings screen that shows the doctor's phone and account and two server-backed switches,
 * message push and online, and handles logout. Each onResume asks the server for the current
 * settings under the "doctor_person" tag. The matching onReceive fills the views, copies both
 * flags into msg and online, and only then attaches the switch listeners. Every switch change
 * sends both flags together, taking the other one from these fields. Logout fires a server request
 * without waiting for its result, then clears push registration and the stored user data, and
 * opens the login screen.
 */
package com.cn.milezo.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cn.milezo.doctor.base.BaseInitAppcation;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.PhysiotherLocalBean;
import com.cn.milezo.doctor.bean.SetBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.receiver.TagAliasOperatorHelper;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_set)
public class Set_Activity extends BaseLangActivity {


    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_psd)
    TextView txtPsd;
    @BindView(R.id.lay_psd)
    LinearLayout layPsd;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.lay_phone)
    LinearLayout layPhone;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.lay_email)
    LinearLayout layEmail;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("设置");
        // The stored user's _id is used by every request on this screen, including the one in
        // onResume, so a user must be stored before this screen opens.
        userBean = DataShare.getSerializableObject(UserBean.class);
        layPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goto_PasswordSecurity(Set_Activity.this);
            }
        });

    }


    /**
     * Last settings reply; the phone tap reads its mobile, and does nothing while this is still
     * null.
     */
    UserBean userBean;
    SetBean data;
    /**
     * Both flags start at -1 until the first reply. The switch listeners are attached only from
     * onReceive, so -1 is never sent, and each change request pairs the switched flag with the
     * other switch's last known value.
     */
    int msg = -1;
    int online = -1;
           @Override
    protected void onResume() {
        super.onResume();
        // The transformer tag matches the @Receive tag on both onReceive methods below, which is
        // how the reply or the failure reaches this screen.
        Api.service().doctorSetInfo(userBean._id, 3).compose(AsHttp.transformer("doctor_person"));
    }

    @Receive(value = "doctor_person")
    public void onReceive(SetBean bean) {
        data = bean;
        // The flags are copied before the switches are touched, so a listener that fires while the
        // boxes are set sends the server's own values for the other flag.
        msg = bean.msgPush;
        online = bean.online;
        checkBox1.setVisibility(View.VISIBLE);
        checkBox2.setVisibility(View.VISIBLE);
        txtPhone.setText("" + bean.mobile);
        txtEmail.setText("" + bean.account);
        // Only 0 means off; any other msgPush value turns the switch on, and online is read the
        // same way below.
        if (bean.msgPush == 0) {
            checkBox1.setChecked(false);
        } else {
            checkBox1.setChecked(true);
        }

        if (bean.online == 0) {
            checkBox2.setChecked(false);
        } else {
            checkBox2.setChecked(true);
        }
        // The listeners are attached after the boxes are set, so setting them from the first reply
        // sends no update request.
        checkbox_change();
    }


    @Receive(value = "doctor_person")
    public void onReceive(Exception ex) {
        // A failed settings request only shows the exception text; the switches stay hidden and
        // data stays null.
        D.show(ex.toString());
    }

    @BindView(R.id.check_box1)
    CheckBox checkBox1;
    @BindView(R.id.check_box2)
    CheckBox checkBox2;

    public void checkbox_change() {
        //消息推送开关
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The new state is read from the box itself, not from b, and msg is updated before
                // the request, so a later online change sends this value.
                if (checkBox1.isChecked()) {
                    msg = 1;
                    Api.service().doctorPerfectionByMsgPushAndOnLine(userBean._id, "1", String.valueOf(online)).compose(AsHttp.transformer("doctor_perfection"));
                    checkBox1.setChecked(true);
                } else {
                    msg = 0;
                    Api.service().doctorPerfectionByMsgPushAndOnLine(userBean._id, "0", String.valueOf(online)).compose(AsHttp.transformer("doctor_perfection"));
                    checkBox1.setChecked(false);
                }
            }
        });

        //在线开关
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkBox2.isChecked()) {
                    online = 1;
                    // Sends the stored msg with the new online value, so both flags reach the
                    // server in one call.
                    Api.service().doctorPerfectionByMsgPushAndOnLine(userBean._id, String.valueOf(msg), "1").compose(AsHttp.transformer("doctor_perfection"));
                    checkBox2.setChecked(true);
                } else {
                    online = 0;
                    Api.service().doctorPerfectionByMsgPushAndOnLine(userBean._id, String.valueOf(msg), "0").compose(AsHttp.transformer(userBean._id, "doctor_perfection"));
                    checkBox2.setChecked(false);
                }
            }
        });


    }


    @Override
    @OnClick({R.id.action_back, R.id.btn_exit, R.id.lay_phone, R.id.lay_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.lay_phone:
                // Before the first settings reply arrives, data is null and tapping the phone row
                // does nothing.
                if (data != null) {
                    IntentUtils.goto_change_phone_old(this, data.mobile);

                }
                break;
            case R.id.lay_email:
                IntentUtils.goto_email(this);
                break;
            case R.id.btn_exit:
                //退出当前账号
                View dialogLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_info_select, null);
                Dialog bottomDialog = new Dialog(view.getContext(), R.style.Theme_Design_BottomSheetDialog);
                bottomDialog.show();
                bottomDialog.setContentView(dialogLayout);
                TextView tv_cancel = (TextView) dialogLayout.findViewById(R.id.tv_cancel);
                TextView tv_check = (TextView) dialogLayout.findViewById(R.id.tv_check);
                TextView title=(TextView)dialogLayout.findViewById(R.id.title);
                title.setText("确定退出?");
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
                tv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logoutRequest(bottomDialog, v);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void logoutRequest(Dialog bottomDialog, View view) {
        // Every callback is empty, so the server's reply or error is ignored and cannot stop the
        // local logout.
        Api.service().logout(userBean._id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // Runs right after subscribing and does not wait for the request, so the device logs out
        // even when the server is unreachable.
        logoutAction(bottomDialog, view);
    }

    /**
     * Local logout; the order places the push and data cleanup before the navigation, the dialog
     * dismissal and finish.
     */
    private void logoutAction(Dialog bottomDialog, View view) {
        //通过 Application 退出 JPush
        BaseInitAppcation.getInitAppcation().jpushLogOut();
        //清除 JPush 标签并停止推送
        JPushInterface.cleanTags(view.getContext(), TagAliasOperatorHelper.sequence);
        JPushInterface.stopPush(view.getContext());
        //删除本地保存的用户数据
        DataShare.clean(UserBean.class);
        DataShare.clean(PhysiotherLocalBean.class);
        //标记需要清理应用数据
        DataShare.put("cleanApp", "true");
        // Emits two Apollo events by name, for any subscribers registered under them, before the
        // login screen is opened.
        Apollo.emit("send_close_my_info");
        Apollo.emit("send_close_main_activity");
        IntentUtils.goto_login(view.getContext());
        bottomDialog.dismiss();
        // Removes the settings screen itself, after the dismissal, so it does not stay in the back
        // stack behind the login screen.
        finish();
    }
}
