/*
 * Activity that only supplies activity_register_lxz through @LayoutId to BaseLangActivity; its
 * after-create hook is empty.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.milezo.doctor.base.BaseLangActivity;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_register_lxz)
public class NewRegisterActivity extends BaseLangActivity {

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
    }

}
