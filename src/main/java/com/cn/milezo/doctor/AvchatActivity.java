/*
 * Declares the activity_welcome layout through the LayoutId annotation and adds no work after
 * creation.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.milezo.doctor.base.BaseLangActivity;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_welcome)
public class AvchatActivity extends BaseLangActivity {
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
    }
}
