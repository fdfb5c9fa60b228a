/*
 * Hosts the four main tabs after login, keeping one fragment per tab in a single container and
 * switching tabs by hiding all of them and then showing one. The fragments are added once with
 * fixed tags, so after the activity is recreated they are found by those tags and not added a
 * second time. Each tab click shows its fragment and swaps icon backgrounds and label colours, so
 * only the chosen tab is highlighted. Each resume sends a statistics request, and errors on that
 * tag are shown as text, while the back key sends the user to the home screen and does not close
 * this activity.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.dialog.WelcomeDialog;
import com.cn.milezo.doctor.fragment.Main_Fragment_Inquiry;
import com.cn.milezo.doctor.fragment.MyPageFragment;
import com.cn.milezo.doctor.fragment.See_Doctor_Fragment;
import com.cn.milezo.doctor.helper.UpMangerHelper;
import com.cn.milezo.doctor.sqlite.SQL_LoginTime;
import com.cn.milezo.doctor.value.Api;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lorsalix.apollo.core.annotations.Receive;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_main)
public class MainActivity extends BaseLangActivity {


    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.tv_my)
    ImageView tvMy;
    @BindView(R.id.tv_learn)
    ImageView tvLearn;
    @BindView(R.id.tv_visit)
    ImageView tvVisit;
    @BindView(R.id.tv_case_history)
    ImageView tvCaseHistory;
    @BindView(R.id.rl_my)
    RelativeLayout rlMy;
    @BindView(R.id.rl_learn)
    RelativeLayout rlLearn;
    @BindView(R.id.rl_visit)
    RelativeLayout rlVisit;
    @BindView(R.id.rl_case_history)
    RelativeLayout rlCaseHistory;

    /**
     * Tab fragments, created or restored in afterOnCreate before any tab handler can run.
     */
    MyPageFragment myPageFragment;
    Main_Fragment_Inquiry mainFragmentInquiry;
    Doctor_Channel_Fragment doctor_channel_fragment;
    See_Doctor_Fragment seeDoctorFragment;
    @BindView(R.id.txt_my)
    TextView txtMy;

    @BindView(R.id.txt_study)
    TextView txtStudy;
    @BindView(R.id.txt_bingli)
    TextView txtBingli;
    @BindView(R.id.txt_chu)
    TextView txtChu;


    /**
     * The case-history tab shows seeDoctorFragment and highlights txtBingli; labels that are not
     * selected use the fixed colour 0xff123123, and the selected label uses text_color_red.
     */
    @OnClick(R.id.rl_case_history)
    public void onHistory(View view) {
        showFragmet(seeDoctorFragment);
        tvMy.setBackgroundResource(R.drawable.icon_my);
        tvLearn.setBackgroundResource(R.drawable.icon_study);
        tvCaseHistory.setBackgroundResource(R.drawable.icon_chuzhen_s1);
        tvVisit.setBackgroundResource(R.drawable.icon_case_history);
        txtMy.setTextColor(0xff123123);
        txtBingli.setTextColor(getResources().getColor(R.color.text_color_red));
        txtChu.setTextColor(0xff123123);
        txtStudy.setTextColor(0xff123123);
    }
    @OnClick(R.id.btn_root)
    public void onBtnRoot(View view) {
        Intent intent = new Intent(MainActivity.this, NavigationActivity.class);
        startActivity(intent);
    }


    /**
     * Each tab handler follows the same pattern, setting the selected variant of its own icon and
     * the normal variant of the other three.
     */
    @OnClick(R.id.rl_my)
    public void onMy(View view) {
        showFragmet(myPageFragment);
        tvMy.setBackgroundResource(R.drawable.icon_my1);
        tvLearn.setBackgroundResource(R.drawable.icon_study);
        tvCaseHistory.setBackgroundResource(R.drawable.icon_chuzhen_s);
        tvVisit.setBackgroundResource(R.drawable.icon_case_history);
        txtMy.setTextColor(getResources().getColor(R.color.text_color_red));
        txtBingli.setTextColor(0xff123123);
        txtChu.setTextColor(0xff123123);
        txtStudy.setTextColor(0xff123123);
    }
    @OnClick(R.id.rl_learn)
    public void onLearn(View view) {
        showFragmet(doctor_channel_fragment);
        tvMy.setBackgroundResource(R.drawable.icon_my);
        tvLearn.setBackgroundResource(R.drawable.icon_study1);
        tvCaseHistory.setBackgroundResource(R.drawable.icon_chuzhen_s);
        tvVisit.setBackgroundResource(R.drawable.icon_case_history);
        txtMy.setTextColor(0xff123123);
        txtBingli.setTextColor(0xff123123);
        txtChu.setTextColor(0xff123123);
        txtStudy.setTextColor(getResources().getColor(R.color.text_color_red));
    }

    /**
     * The visit tab shows the inquiry fragment and highlights the txtChu label.
     */
    @OnClick(R.id.rl_visit)
    public void onClickInquiryFramge(View v) {
        showFragmet(mainFragmentInquiry);
        tvMy.setBackgroundResource(R.drawable.icon_my);
        tvLearn.setBackgroundResource(R.drawable.icon_study);
        tvCaseHistory.setBackgroundResource(R.drawable.icon_chuzhen_s);
        tvVisit.setBackgroundResource(R.drawable.icon_case_history1);
        txtMy.setTextColor(0xff123123);
        txtBingli.setTextColor(0xff123123);
        txtChu.setTextColor(getResources().getColor(R.color.text_color_red));
        txtStudy.setTextColor(0xff123123);

    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        CityListLoader.getInstance().loadCityData(this);
        UpMangerHelper.up(this);
        // The logged-in user is recorded in the login-time table each time this screen is created.
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        SQL_LoginTime.save(this, user);


        // After recreation, the fragment manager has already restored the fragments, so they are
        // fetched with the same tags used when they were added.
        if (savedInstanceState != null) {
            mainFragmentInquiry = (Main_Fragment_Inquiry) getSupportFragmentManager().findFragmentByTag("inquiry");
            myPageFragment = (MyPageFragment) getSupportFragmentManager().findFragmentByTag("my_page");
            doctor_channel_fragment = (Doctor_Channel_Fragment) getSupportFragmentManager().findFragmentByTag("channel");
            seeDoctorFragment = (See_Doctor_Fragment) getSupportFragmentManager().findFragmentByTag("see_doctor");
        }
        // Restoring is all or nothing: if any of the four tags is missing, all four fragments are
        // created fresh and added to the container in one transaction.
        if (mainFragmentInquiry == null || myPageFragment == null || doctor_channel_fragment == null || seeDoctorFragment == null) {
            myPageFragment = new MyPageFragment();
            mainFragmentInquiry = new Main_Fragment_Inquiry();
            seeDoctorFragment = new See_Doctor_Fragment();
            doctor_channel_fragment = new Doctor_Channel_Fragment();
            // commitAllowingStateLoss lets the transaction go ahead even after state has been
            // saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().add(R.id.container, mainFragmentInquiry, "inquiry").add(R.id.container, myPageFragment, "my_page")
                    .add(R.id.container, doctor_channel_fragment, "channel").add(R.id.container, seeDoctorFragment, "see_doctor").commitAllowingStateLoss();
        }
        // Every tab is hidden first, so the inquiry tab is the only one visible at start.
        hideAll();
        showFragmet(mainFragmentInquiry);

        welComeDialog();
    }

    private void welComeDialog() {
        // The welcome dialog appears only when the launching intent sets the welcome extra to
        // true.
        boolean isWelcome = getIntent().getBooleanExtra("welcome", false);
        if (isWelcome) {
            WelcomeDialog welcomeDialog = new WelcomeDialog(this);
            welcomeDialog.show();

        }
    }


    /**
     * Errors from the statistics request sent in onResume arrive under this tag and are shown as
     * text.
     */
    @Receive("doctor_statistics")
    public void onReceive(final Exception ex) {
        D.show(ex.toString());
    }

    public void hideAll() {
        getSupportFragmentManager().beginTransaction().hide(myPageFragment)
                .hide(mainFragmentInquiry).hide(seeDoctorFragment)
                .hide(doctor_channel_fragment).commitAllowingStateLoss();
    }

    /**
     * Hiding and showing are two transactions committed in that order, so the target fragment ends
     * up the only one visible.
     */
    public void showFragmet(Fragment fragment) {
        hideAll();
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * Lets other screens close this activity by posting the send_close_main_activity event.
     */
    @Receive("send_close_main_activity")
    public void onReceive() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserBean userBean = DataShare.getSerializableObject(UserBean.class);
        if (userBean != null) {
            // Sent again on every resume; the response goes to the receivers of the
            // doctor_statistics tag.
            Api.service().doctorStatics(userBean._id).compose(AsHttp.transformer("doctor_statistics"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back is consumed and the home screen is launched, so the app moves to the background
        // while this activity stays alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(mHomeIntent);
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
