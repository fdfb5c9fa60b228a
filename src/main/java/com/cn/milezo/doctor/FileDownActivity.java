/*
 * Activity that inflates the progress layout and binds its text view and progress bar, and sets up
 * nothing further when created.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import org.lxz.utils.base.BaseActivity;
import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_progress)
public class FileDownActivity extends BaseActivity{
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.pb)
    ProgressBar pb;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
    }
}
