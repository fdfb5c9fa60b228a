/*
 * Lets the user set a new password by typing it twice. The submit button's clicks run submit(),
 * which first checks that the two entries are equal and then that they fit
 * PasswordUtils.isMatches. Either failure shows a shaking info banner. Only when both checks pass
 * is the password posted, together with the stored mobile number, under the tag "password_modify".
 * The reply reaches the two receivers on that tag, and an HttpException shows the server message
 * in the same banner. initEditText sets the starting state, moves a red marker to whichever field
 * focus changes on, and caps both fields at 15 characters.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.base.DefaultClick;
import com.cn.milezo.doctor.lang.PasswordUtils;
import com.cn.milezo.doctor.share.DefShareKey;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.functions.Consumer;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.http.HttpException;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_modify_password)
public class PasswordActivity extends BaseLangActivity {

    @BindView(R.id.logo)
    RelativeLayout logo;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_new_user)
    RelativeLayout rlNewUser;
    @BindView(R.id.rl_info)
    LinearLayout rlInfo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.et_password1)
    EditText etPassword1;//新密码
    @BindView(R.id.red_point1)
    ImageView redPoint1;
    @BindView(R.id.red_point2)
    ImageView redPoint2;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.et_password2)
    EditText etPassword2;//新密码
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.top)
    RelativeLayout top;

    @OnClick(R.id.iv_back)
    void onBack(View v){
        finish();
    }
    /**
     * Both receivers listen on the tag given to apolloBus in submit(). On success the new password
     * is kept (fingerprint unlock replays it), the user is sent to login and this screen closes.
     */
    @Receive("password_modify")
    public void onReceive(String code) {
        DataShare.put(DefShareKey.PASSWORD, etPassword2.getText().toString());
        IntentUtils.goto_login(this);
        finish();
    }

    @Receive("password_modify")
    public void onReceive(HttpException e) {
        // The banner starts INVISIBLE rather than GONE, so showing it here does not shift the
        // layout.
        rlInfo.setVisibility(View.VISIBLE);
        tvInfo.setText(e.getMessage());
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        rlInfo.startAnimation(shake);
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        initEditText();
        // Clicks are taken from DefaultClick.clicks rather than an @OnClick binding, and every
        // emitted click calls submit().
        DefaultClick.clicks(submit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
    }

    private void submit() {
        // Equality is tested first, so once it passes, checking etPassword2 alone is enough; for
        // example, "abc123" and "abc124" stop here and nothing is sent.
        if (!etPassword1.getText().toString().equals(etPassword2.getText().toString())) {
            rlInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("密码不一致，请确认后重新输入");
            Animation shake = AnimationUtils.loadAnimation(PasswordActivity.this, R.anim.shake);
            rlInfo.startAnimation(shake);
        } else if (!PasswordUtils.isMatches(etPassword2.getText().toString())) {
            rlInfo.setVisibility(View.VISIBLE);
            // The upper bound of 15 is also enforced by the length filters in initEditText, so an
            // entry longer than that never reaches this check.
            tvInfo.setText("密码格式为6-15数字+字母");
            Animation shake = AnimationUtils.loadAnimation(PasswordActivity.this, R.anim.shake);
            rlInfo.startAnimation(shake);
        } else {
            // The mobile number is read from DataShare at send time, and the tag links the reply
            // to the receivers above; neither validation failure sends a request.
            AsHttp.create()
                    .url("https://api.doctor-app.example/v1/doctor/editpassword")
                    .parms("mobile", DataShare.get(DefShareKey.MOBILE))
                    .parms("password", etPassword2.getText().toString())
                    .apolloBus("password_modify");
        }
    }

    private void initEditText() {
        // Starts with the second marker hidden and the banner invisible; the first marker keeps
        // its visibility from the layout.
        redPoint2.setVisibility(View.GONE);
        rlInfo.setVisibility(View.INVISIBLE);
        etPassword1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The focus flag b is ignored, so this runs on both gaining and losing focus, and
                // the markers end up following whichever callback ran last.
                redPoint1.setVisibility(View.VISIBLE);
                redPoint2.setVisibility(View.GONE);
            }
        });
        etPassword2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                redPoint1.setVisibility(View.GONE);
                redPoint2.setVisibility(View.VISIBLE);
            }
        });
        // setFilters replaces any filters set in the layout; 15 matches the upper bound in the
        // format message.
        etPassword1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        etPassword2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
