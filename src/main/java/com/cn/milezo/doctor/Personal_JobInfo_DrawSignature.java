/*
 * Lets the user draw a signature on a HandWriteView, clear it, or save it as an image file and
 * announce the save through an Apollo event. afterOnCreate wires the clear and save buttons. Which
 * file path and event are used depends on whether the launching intent carried an "index" extra.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.lorsalix.apollo.core.Apollo;
import com.venusic.handwrite.view.HandWriteView;

import java.io.IOException;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;

/**
 * 手绘签名
 */

@LayoutId(R.layout.activity_jobinfo_drawsignature)
public class Personal_JobInfo_DrawSignature extends BaseLangActivity {

    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.txt_clear)
    TextView txtClear;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.draw_view)
    HandWriteView drawView;
    @BindView(R.id.titile)
    TextView titile;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("职业信息");

        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawView.clear();
            }
        });

        txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pad is rejected with a prompt to sign, so no file is written and no
                // event fires.
                if (drawView.isSign()) {
                    try {
                        // With no "index" extra the image goes to Personal_JobInfo_Autograph.path
                        // with event job_autogragh; any value, even an empty one, selects
                        // Personal_JobInfo_Acivity.path and job_autograghs instead.
                        if (getIntent().getStringExtra("index") == null) {
                            drawView.save(Personal_JobInfo_Autograph.path);
                            // The event is emitted only after save has returned without an
                            // IOException.
                            Apollo.emit("job_autogragh");
                            finish();
                        }else {
                            drawView.save(Personal_JobInfo_Acivity.path);
                            Apollo.emit("job_autograghs");
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        D.show("签名保存失败，请重试");
                    }
                } else {
                    D.show("请在画板中签名");
                }
            }
        });
    }
}
