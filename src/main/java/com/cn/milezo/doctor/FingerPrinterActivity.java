/*
 * Activity that shows the fingerprint layout; its creation hook does nothing and its destroy
 * override only defers to the base class.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cn.milezo.doctor.base.BaseLangActivity;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_finger_printer)
public class FingerPrinterActivity extends BaseLangActivity {

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
