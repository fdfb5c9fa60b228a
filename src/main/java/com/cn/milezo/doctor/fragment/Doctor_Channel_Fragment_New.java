/*
 * Subscribes one empty method to the "doctor_home" Apollo tag, so DoctorHomeBean events delivered
 * to it have no effect.
 */
package com.cn.milezo.doctor.fragment;

import android.support.v4.app.Fragment;

import com.cn.milezo.doctor.bean.DoctorHomeBean;
import com.lorsalix.apollo.core.annotations.Receive;

/**
 * 旧版医生频道页，已由 Doctor_Channel_Fragment 取代，没有地方再创建它；
 * 只保留路由表（ApolloBinderGeneratorImpl）订阅的方法。
 */
public class Doctor_Channel_Fragment_New extends Fragment {

    @Receive("doctor_home")
    public void onReceive(DoctorHomeBean bean) {
    }
}
