/*
 * Switches among three message lists (order changes, system notifications and patient
 * consultations) that share one container. afterOnCreate reuses the fragments the fragment manager
 * restored under their tags, or else creates and adds all three, then shows the order list. Each
 * tab click calls show, which hides all three and reveals one. It also makes only the matching
 * indicator view visible: mView1 for orders, mView2 for notifications, mView3 for consultations.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cn.milezo.doctor.adapter.message.ExpandableItemAdapter;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.fragment.MessageOrderListFragment;
import com.cn.milezo.doctor.fragment.MessagePatientFragment;
import com.cn.milezo.doctor.fragment.MessageSystemNotifictionListFragment;

import java.util.ArrayList;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activity_message)
public class MessageActivity extends BaseLangActivity
{

    @BindView(R.id.titile)
    TextView mTitile;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;

    ExpandableItemAdapter adapter;
    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * Set in afterOnCreate before the first show call; show hides all three, so each must be set
     * before any tab is clicked.
     */
    MessageOrderListFragment messageOrderChangeFragment;
    MessageSystemNotifictionListFragment systemNotifictionFragment;
    MessagePatientFragment messagePatientFragment;

    private ArrayList<MultiItemEntity> list;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.bottombar)
    RelativeLayout mBottombar;
    @BindView(R.id.tv_consultation)
    ImageView mTvConsultation;
    @BindView(R.id.rl_consultation)
    RelativeLayout mRlConsultation;
    @BindView(R.id.tv_system_notification)
    ImageView mTvSystemNotification;
    @BindView(R.id.rl_system_notification)
    RelativeLayout mRlSystemNotification;
    @BindView(R.id.tv_order_change)
    ImageView mTvOrderChange;
    @BindView(R.id.rl_order_change)
    RelativeLayout mRlOrderChange;
    @BindView(R.id.view3)
    View mView3;

    @OnClick(R.id.action_back)
    public void onBack(View view)
    {
        finish();
    }

    @OnClick(R.id.rl_order_change)
    public void onOrderChange(View view)
    {
        show(messageOrderChangeFragment);
        mView1.setVisibility(View.VISIBLE);
        mView2.setVisibility(View.INVISIBLE);
        mView3.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rl_system_notification)
    public void onSystemNotification(View view)
    {
        show(systemNotifictionFragment);
        mView2.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.INVISIBLE);
        mView3.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rl_consultation)
    public void onMessage(View view)
    {
        show(messagePatientFragment);
        mView3.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.INVISIBLE);
        mView2.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses two separate transactions: the first hides every fragment and the second shows the
     * chosen one, so exactly one is visible afterwards. commitAllowingStateLoss lets this run even
     * after the state was saved, at the cost that the change may be lost if the activity is
     * recreated.
     */
    public void show(Fragment fragment)
    {
        getSupportFragmentManager().beginTransaction().hide(messageOrderChangeFragment).hide(systemNotifictionFragment).hide(messagePatientFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState)
    {
        mTitile.setText("消息");
        // After recreation the fragment manager restores the fragments it had added. They are
        // therefore looked up by the tags used when adding them, rather than being added a second
        // time on top of the old ones.
        if (savedInstanceState != null)
        {
            messageOrderChangeFragment = (MessageOrderListFragment) getSupportFragmentManager().findFragmentByTag("order_change");
            systemNotifictionFragment = (MessageSystemNotifictionListFragment) getSupportFragmentManager().findFragmentByTag("system_notification");
            messagePatientFragment = (MessagePatientFragment) getSupportFragmentManager().findFragmentByTag("patient");
        }
        // If any of the three is missing, all three are created and added afresh; the tags here
        // must match those used in the lookup above.
        if (messageOrderChangeFragment == null || systemNotifictionFragment == null || messagePatientFragment == null)
        {
            messageOrderChangeFragment = new MessageOrderListFragment();
            systemNotifictionFragment = new MessageSystemNotifictionListFragment();
            messagePatientFragment = new MessagePatientFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, messageOrderChangeFragment, "order_change")
                    .add(R.id.container, systemNotifictionFragment, "system_notification")
                    .add(R.id.container, messagePatientFragment, "patient")
                    .commitAllowingStateLoss();
        }
        // Order changes is the starting tab; the indicator views keep whatever visibility the
        // layout gives them until a tab is clicked.
        show(messageOrderChangeFragment);
    }

}
