package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.milezo.doctor.base.BaseLangActivity;

import io.reactivex.functions.Consumer;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.L;

@LayoutId(R.layout.activity_welcome)
public class DoctorListActivity extends BaseLangActivity {
    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        AsHttp.create()
                .setMethod(AsHttp.Method.GET)
                .url("https://api.clinicapp.example/v1/doctor/index?page=1")
                .convertRx()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        L.d("result:" + s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.d("error:" + throwable);
                    }
                });
    }
}
