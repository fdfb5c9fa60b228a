package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cn.milezo.doctor.bean.DoctorHomeBean;
import com.cn.milezo.doctor.bean.MessageMenuBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.fragment.Fragment_Channel_Article1;
import com.cn.milezo.doctor.fragment.Fragment_Channel_Article2;
import com.cn.milezo.doctor.fragment.Fragment_Channel_Article3;
import com.cn.milezo.doctor.fragment.Fragment_Channel_Article4;
import com.cn.milezo.doctor.util.StickTabsView;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.Map;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_doctor_channel_new)
public class Doctor_Channel_Fragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.stv_tabs)
    StickTabsView stvTabs;
    @BindView(R.id.red_point)
    ImageView redPoint;

    @BindView(R.id.tl_expand)
    RelativeLayout tlExpand;

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.v_expand_mask)
    View vExpandMask;
    @BindView(R.id.v_collapse_mask)
    View vCollapseMask;
    @BindView(R.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R.id.red_point1)
    ImageView redPoint1;
    @BindView(R.id.img_msg1)
    ImageView imgMsg1;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;


    private int mMaskColor;

    private AnimationSet mShowSet;
    private AnimationSet mHideSet;

    Unbinder unbinder;

    int type = 4;
    Fragment[] arr_fragments = {new Fragment_Channel_Article1(), new Fragment_Channel_Article2(),
            new Fragment_Channel_Article3(), new Fragment_Channel_Article4()};

    @OnClick(R.id.img_msg)
    public void img_msg(View view) {
        startActivity(new Intent(getContext(),MessageActivity.class));
    }

    @OnClick(R.id.img_msg1)
    public void img_msg1(View view) {
        startActivity(new Intent(getContext(),MessageActivity.class));
    }
    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        Api.service().doctorHome(type, 1)
                .compose(AsHttp.<DoctorHomeBean>transformer("doctor_home"));

        initData();
        UserBean user = DataShare.getSerializableObject(UserBean.class);
        String doctorId = user._id;
        Api.service().doctorMessageMenu(doctorId)
                .compose(AsHttp.<Map<String, MessageMenuBean>>transformer("message_menu"));
    }
    @Receive("doctor_home")
    public void onReceive(final DoctorHomeBean bean) {
        stvTabs.setCount(4);
        stvTabs.setStickViewHelper(new StickTabsView.StickViewHelper() {
            View view;
            TextView tv;
            @Override
            public void drawNoFocus(View v, int index) {
                tv = (TextView)v.findViewById(R.id.text1);
                view = (View)v.findViewById(R.id.view_tab);
                view.setVisibility(View.GONE);
                tv.setText(bean.category.get(index).name);
            }
            @Override
            public void onFocus(View v, int index) {
                tv = (TextView)v.findViewById(R.id.text1);
                view = (View)v.findViewById(R.id.view_tab);
                view.setVisibility(View.VISIBLE);
                tv.setText(bean.category.get(index).name);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.container, arr_fragments[index])
                        .commitAllowingStateLoss();
            }
        });

    }

    private void initData() {

        mMaskColor = getResources().getColor(R.color.default_backgroup);

        ablBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        int total = appBarLayout.getTotalScrollRange();
        if (200 - offset >= 0){
            int alpha = 200 - offset;
        }
        if (offset <= total / 2){// 显示扩展tab
            tlExpand.setVisibility(View.VISIBLE);
            llTitle.setVisibility(View.GONE);
        } else {
            tlExpand.setVisibility(View.GONE);
            llTitle.setVisibility(View.VISIBLE);
        }
    }

    @Receive("message_menu")
    public void onReceive5(final Map<String, MessageMenuBean> bean) {
        int unReadConunt = 0;
        try {
            for (Map.Entry<String, MessageMenuBean> keyValue : bean.entrySet()) {
                keyValue.getKey();
                MessageMenuBean value = keyValue.getValue();
                unReadConunt += value.count;
            }
            if (unReadConunt > 0){
                redPoint.setVisibility(View.VISIBLE);
                redPoint1.setVisibility(View.VISIBLE);
            } else {
                redPoint.setVisibility(View.GONE);
                redPoint1.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
