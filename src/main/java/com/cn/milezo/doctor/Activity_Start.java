/*
 * Entry screen that decides where the app starts. An intent stored by MyReceiver takes priority:
 * it is launched once and then cleared. Otherwise, if the FRIST_START key has never been stored, a
 * four-page guide pager is shown, and reaching page index 3 stores the key and opens
 * LoginActivity. On later launches a splash is shown for three seconds. After it, the screen goes
 * to LoginTimeOutActivity when a user is stored and the cleanApp entry is an empty string, and to
 * LoginActivity otherwise.
 */
package com.cn.milezo.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.receiver.MyReceiver;
import com.cn.milezo.doctor.share.DefShareKey;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;

import org.lxz.utils.share.DataShare;

public class Activity_Start extends Activity {

    private Context context;
    private final int ACTION_NEW_ACTIVITY = 0;
    private Handler handler;
    private final android.os.Handler splashHandler = new android.os.Handler();

    HackyViewPager guidePage;
    /**
     * Holds the guide images by index; the loop in onCreateGuideDialog reads exactly four entries.
     */
    public List<Integer> drawables = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // main_guide is set first so guidePage can be found; the splash branch then replaces the
        // content view.
        setContentView(R.layout.main_guide);
        guidePage = (HackyViewPager) findViewById(R.id.guide);

        Intent intent = getIntent();
        String action = intent.getScheme();
        Uri uri_data = intent.getData();
        if (uri_data != null) {
            String host = uri_data.getHost();
            String dataString = intent.getDataString();
            String id = uri_data.getQueryParameter("id");
            String path = uri_data.getPath();
            String path1 = uri_data.getEncodedPath();
            String queryString = uri_data.getQuery();
        }
        // A pending intent from MyReceiver skips both the guide and the splash.
        if (MyReceiver.intent == null) {
            if (DataShare.get(DefShareKey.FRIST_START) == null) {

                onCreateGuideDialog();
            } else {
                setContentView(R.layout.activity_splash);
                // The splash waits 3 * 1000 = 3000 ms. The runnable is removed in onDestroy, so it
                // does not fire once this screen is destroyed.
                splashHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both conditions must hold to reach LoginTimeOutActivity; if no user is
                        // stored, or the cleanApp entry is anything other than an empty string
                        // (including null), the login screen opens.
                        if (DataShare.getSerializableObject(UserBean.class) != null
                                && "".equals(DataShare.get("cleanApp"))) {
                            Intent intent = new Intent(Activity_Start.this, LoginTimeOutActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            enterHomeActivity();
                        }
                    }
                }, 3 * 1000);

            }
        } else {
            startActivity(MyReceiver.intent);
            // Cleared so that the next launch does not replay the same intent.
            MyReceiver.intent = null;
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void enterHomeActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void onCreateGuideDialog() {
        List<View> widgets = new ArrayList<View>();

        drawables.add(R.drawable.start1);
        drawables.add(R.drawable.start2);
        drawables.add(R.drawable.start3);
        // The fourth page shows only a transparent color, because reaching it leaves the guide
        // straight away.
        drawables.add(android.R.color.transparent);

        // The bound of 4 must match the number of drawables added above, or get(i) fails.
        for (int i = 0; i < 4; i++) {
            View wi = LayoutInflater
                    .from(this)
                    .inflate(
                            R.layout.main_guide_adapter,
                            null);
            ImageView image = (ImageView) wi
                    .findViewById(R.id.guide_image);
            image.setImageResource(drawables.get(i));
            image.setBackgroundResource(drawables.get(i));
            widgets.add(wi);
        }

        guidePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                postPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // position here is the page at the left edge while scrolling, so it only becomes 3
                // once the last page has fully settled.
                postPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }

            private void postPage(int position) {

                // Both callbacks can report position 3. After the key is stored, this check turns
                // later calls into no-ops, so LoginActivity is started once.
                if ((position == 3)
                        && DataShare.get(DefShareKey.FRIST_START) == null) {
                    Intent intent = new Intent(Activity_Start.this, LoginActivity.class);
                    startActivity(intent);
                    DataShare.put(DefShareKey.FRIST_START, "true");


                    finish();
                }
            }
        });

        GuideAdapter adapter = new GuideAdapter(widgets);

        guidePage.setAdapter(adapter);
    }

    // ************************************
    // 引导页适配器
    // ************************************
    public class GuideAdapter extends PagerAdapter {
        public List<View> mListViews;

        // 构造函数
        public GuideAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public int getCount() {
            // A null list is treated as an empty pager.
            if (mListViews == null) {
                return 0;
            }
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Matches by identity because instantiateItem returns the page view itself as its key.
            return view == obj;
        }

        @Override
        public void destroyItem(View view, int position, Object object) {
            ((ViewPager) view).removeView(mListViews.get(position));
        }

        /**
         * Adds the page to the container at index 0 and returns that same view, which is the key
         * isViewFromObject compares.
         */
        public Object instantiateItem(View view, int position) {
            ((ViewPager) view).addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

    }

    /**
     * 页面转场的实现
     *
     * @param context
     */
    public static void jump_animation(Context context) {
        ((Activity) context)
                .overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }


}
