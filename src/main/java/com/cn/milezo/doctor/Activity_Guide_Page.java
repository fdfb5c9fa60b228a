/*
 * Shows a four-page tutorial in one ImageView. Each tap increments count and swaps the background
 * to the next page, and the fourth tap starts MainActivity and closes this screen. Tapping starts
 * from count 1, so the first page is whatever image the layout sets.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cn.milezo.doctor.base.BaseLangActivity;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_guide_page)
public class Activity_Guide_Page extends BaseLangActivity {

    @BindView(R.id.image)
    ImageView image;
    int count = 0;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                nextImg();
            }
        });
    }

    /**
     * Counts 1 to 3 select pages 2 to 4, and 4 starts MainActivity. A count above 4 matches no
     * case, so taps after that do nothing.
     */
    public void nextImg() {
        switch (count) {
            case 1:
                image.setBackgroundResource(R.drawable.guide_page2);
                break;
            case 2:
                image.setBackgroundResource(R.drawable.guide_page3);
                break;
            case 3:
                image.setBackgroundResource(R.drawable.guide_page4);
                break;
            case 4:
                Intent i = new Intent(this,MainActivity.class);
                startActivity(i);
                finish();
                break;
        }
    }
}
