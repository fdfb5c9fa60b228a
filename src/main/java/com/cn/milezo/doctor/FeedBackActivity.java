/*
 * Feedback screen where the user ticks any of six issue boxes, optionally types a note, and
 * submits both to the server. Each checkbox listener keeps a matching string field equal to the
 * box's label while the box is checked, and empty otherwise. The submit button joins those six
 * strings with tabs and refuses to send if they are all empty. Otherwise it posts them with the
 * stored user's id and the note text, and a successful reply closes the screen.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_feedback)
public class FeedBackActivity extends BaseLangActivity {

    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.check_1)
    CheckBox check1;
    @BindView(R.id.check_2)
    CheckBox check2;
    @BindView(R.id.check_3)
    CheckBox check3;
    @BindView(R.id.check_4)
    CheckBox check4;
    @BindView(R.id.check_5)
    CheckBox check5;
    @BindView(R.id.check_6)
    CheckBox check6;
    @BindView(R.id.edit_motto)
    EditText editMotto;
    @BindView(R.id.btn_reply)
    Button btnReply;
    UserBean userBean;
    /**
     * Holds the label text of check box one while it is checked, else empty. The other five fields
     * follow the same rule for their boxes and are read only by the submit handler.
     */
    String txtCheck1 = "";
    String txtCheck2 = "";
    String txtCheck3 = "";
    String txtCheck4 = "";
    String txtCheck5 = "";
    String txtCheck6 = "";
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("意见反馈");
        check1.setVisibility(View.VISIBLE);
        check1.setVisibility(View.VISIBLE);
        // ADJUST_PAN shifts the window up instead of resizing it, which keeps the note field
        // visible above the soft keyboard.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box state directly instead of using the isChecked argument; both agree
                // inside this callback.
                if(check1.isChecked()){
                    txtCheck1 = check1.getText().toString();
                }else{
                    txtCheck1 = "";
                }
            }
        });

        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(check2.isChecked()){
                    txtCheck2 = check2.getText().toString();
                }else{
                    txtCheck2 = "";
                }
            }
        });

        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(check3.isChecked()){
                    txtCheck3 = check3.getText().toString();
                }else{
                    txtCheck3 = "";
                }
            }
        });
        check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(check4.isChecked()){
                    txtCheck4 = check4.getText().toString();
                }else{
                    txtCheck4 = "";
                }
            }
        });
        check5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(check5.isChecked()){
                    txtCheck5 = check5.getText().toString();
                }else{
                    txtCheck5 = "";
                }
            }
        });
        check6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(check6.isChecked()){
                    txtCheck6 = check6.getText().toString();
                }else{
                    txtCheck6 = "";
                }
            }
        });

        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userBean = DataShare.getSerializableObject(UserBean.class);
                // Empty selections still contribute their tab separators. For example, if only box
                // two is checked with label A, the result is a tab, then A, then four tabs.
                String str_count = txtCheck1+"\t"+txtCheck2+"\t"+txtCheck3+"\t"+txtCheck4+"\t"+txtCheck5+"\t"+txtCheck6;
                // trim strips tabs as well as spaces, so with nothing checked the five separators
                // reduce to an empty string and the prompt branch runs without sending anything.
                // In the one-box example above, the trimmed length is 1 and the request goes out.
                if(str_count.trim().length() <= 0){
                    D.test("请选择遇到的问题");
                }else {
                    // Sends the stored user's _id, the tab-joined issues and the raw note text,
                    // which may be empty. On success the thank-you text is passed to D.test and
                    // the activity finishes. On error only the exception message is passed on, and
                    // the screen stays open for another try.
                    Api.service()
                            .doctorFeedBack(DataShare.getSerializableObject(UserBean.class)._id,str_count,editMotto.getText().toString())
                            .compose(AsHttp.transformer("doctor_feed_back")).subscribe(o -> {
                                D.test("非常感谢您的宝贵建议,已提交建议。\n"
                                        + "   我们会仔细阅读,并及时给您回复。");
                                finish();
                            }, e -> D.test(e.getMessage()));
                }
            }
        });
    }

    /**
     * The back arrow closes the screen without submitting anything.
     */
    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
