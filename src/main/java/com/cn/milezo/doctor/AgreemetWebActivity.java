/*
 * Shows an agreement screen. The title comes from the "title" extra, and the body is the raw
 * resource whose id comes in the "content" extra. That resource is copied into memory in 1024-byte
 * chunks and decoded as UTF-8 only once all bytes are read. The back control closes the screen.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.lxz.utils.base.LayoutId;

/**
 * 协议页：标题取 "title"，正文是 "content" 指向的 raw 资源（见 IntentUtils.goto_AgreemetWeb）。
 */
@LayoutId(R.layout.activity_agreement)
public class AgreemetWebActivity extends BaseLangActivity {

    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.txt_content)
    TextView txtContent;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText(getIntent().getStringExtra("title"));
        // try-with-resources closes the resource stream whether reading ends normally or with an
        // IOException.
        try (InputStream in = getResources().openRawResource(getIntent().getIntExtra("content", 0))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 only at end of stream; it may fill less than the whole buffer, so
            // only len bytes are written each time.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once, after all bytes are collected, keeps a multibyte UTF-8 character
            // whole even when it straddles two reads.
            txtContent.setText(out.toString("UTF-8"));
        } catch (IOException e) {
            // On a read error the content view keeps whatever text the layout gave it; the title
            // is already set.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.action_back)
    public void onBack() {
        finish();
    }
}
