/*
 * Opens the city-list picker for a result with request code 50 and reads the chosen city back from
 * the "cityinfo" parcelable extra; the back button closes the screen. The class is marked
 * deprecated.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.bean.CityInfoBean;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_map_select_city)
@Deprecated
public class Activity_Map_Select_City extends BaseLangActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.btn)
    Button btn;

    @OnClick(R.id.action_back)
    public void action_back(View view) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通过startActivityForResult 获取到所有选择的信息
                Intent intent = new Intent(Activity_Map_Select_City.this,CityListSelectActivity.class);
                // Request code 50 must match the check in onActivityResult.
                startActivityForResult(intent,50);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is read only with code 50, RESULT_OK and non-null data, so a cancelled pick is
        // ignored.
        if (requestCode == 50 && resultCode == RESULT_OK && data != null) {
            CityInfoBean cityInfoBean = data.getExtras().getParcelable("cityinfo");
        }
    }
}
