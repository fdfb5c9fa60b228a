/*
 * Asks for camera, storage, location and phone-state permissions through PermissionsHelper on an
 * otherwise empty screen, and closes itself once the helper's static isAllPermissions flag is
 * true. Each onResume checks that flag. From the second resume on, a permission dialog is built
 * whose confirm button restarts this activity while permissions are still missing.
 */
package com.cn.milezo.doctor;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.dialog.JpushSelectDialog;
import com.cn.milezo.doctor.helper.PermissionsHelper;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_empty)
public class PermissActivity extends BaseLangActivity {

    /**
     * The first onResume follows creation directly, so a count of 2 or more means the user has
     * returned to this screen at least once.
     */
    int resumeCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE};
        // The permission list and the window's decor view are handed to the helper; the result is
        // read back later through its static flag.
        PermissionsHelper.creater(this, (ViewGroup) getWindow().getDecorView(), permissions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        // Checked on every resume, so granting the last permission anywhere and returning here
        // closes the screen.
        if(PermissionsHelper.isAllPermissions){
            finish();
        }else{
            if(resumeCount>=2) {
                JpushSelectDialog dialog = new JpushSelectDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setTitle("权限要求");
                dialog.setContent("请同意相关权限，以便正常开展问诊服务。");
                dialog.setCheckText("开启权限设置");
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true consumes only the search key; every other key, including
                        // back, goes to the dialog's default handling.
                        return keyCode == KeyEvent.KEYCODE_SEARCH;
                    }
                });
                dialog.setCheckClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing first and then starting a new instance resets resumeCount to 0
                        // and runs afterOnCreate again, which repeats the request.
                        finish();
                        if(!PermissionsHelper.isAllPermissions) {
                            startActivity(new Intent(PermissActivity.this, PermissActivity.class));
                        }
                    }
                });
            }
        }
    }
}
