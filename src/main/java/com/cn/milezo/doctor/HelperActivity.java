/*
 * Shows the help screen. After creation it puts the help_content string into the content view, and
 * the back control finishes the activity.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;

import org.lxz.utils.base.LayoutId;

/**
 * 帮助页（IntentUtils.goto_Help），显示使用说明。
 */
@LayoutId(R.layout.activity_helper)
public class HelperActivity extends BaseLangActivity {

    @BindView(R.id.txt_content)
    TextView txtContent;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        // setText(int) looks the text up from the app's string resources, not from any extra.
        txtContent.setText(R.string.help_content);
    }

    @OnClick(R.id.action_back)
    public void onBack() {
        finish();
    }
}
