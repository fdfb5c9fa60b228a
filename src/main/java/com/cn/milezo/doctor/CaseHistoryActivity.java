package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.lang.SpaceItemDecoration;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;

import org.lxz.utils.base.LayoutId;

@LayoutId(R.layout.activtiy_case_history)
public class CaseHistoryActivity extends BaseLangActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter mAnimationAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_casehistory, null) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            AutoUtils.autoSize(helper.itemView);
        }
    };

    @OnClick(R.id.action_back)
    public void onClick(View v) {
        finish();
    }

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAnimationAdapter);

        recyclerView.addItemDecoration(new SpaceItemDecoration(24));

        mAnimationAdapter.addData(Arrays.asList("1", "2", "3", "4"));
    }
}
