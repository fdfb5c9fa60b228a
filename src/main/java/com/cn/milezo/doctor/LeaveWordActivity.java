/*
 * Shows the activity_leaveword layout through BaseLangActivity and does no setup after creation.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.milezo.doctor.base.BaseLangActivity;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_leaveword)
public class LeaveWordActivity extends BaseLangActivity {


    @Override public void afterOnCreate(@Nullable Bundle savedInstanceState) {

    }
}
