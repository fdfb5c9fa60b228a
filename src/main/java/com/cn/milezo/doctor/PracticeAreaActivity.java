/*
 * Shows the logged-in doctor's practice addresses, with the default one in a text line and the
 * full list in a RecyclerView, and lets a tap on a row make it the default. afterOnCreate reads
 * the doctor id and calls request, which tags its call "doctor_address", the same key onReceive
 * listens on. onReceive refills the shared list in place and notifies the adapter. A row tap sends
 * upDateAddress for that row's _id and calls request again on success, so the screen reloads from
 * the server instead of editing the list locally.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.AddressAreaBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

/**
 * 执业区域选择（旧版）：默认地址和地址列表，点一行设为默认
 */
@LayoutId(R.layout.activity_address_area)
public class PracticeAreaActivity extends BaseLangActivity {

    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_default_address)
    TextView tvDefaultAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String doctorId;
    /**
     * Declared before adapter so the adapter's initializer is built over this instance; onReceive
     * changes it in place instead of replacing it.
     */
    private List<AddressAreaBean.AreaBean> list = new ArrayList<>();

    private BaseQuickAdapter adapter = new BaseQuickAdapter<AddressAreaBean.AreaBean, BaseViewHolder>(R.layout.adapter_address_area, list) {
        @Override
        protected void convert(BaseViewHolder helper, final AddressAreaBean.AreaBean item) {
            helper.setText(R.id.tv_province, item.province);
            helper.setText(R.id.tv_city, item.city);
            helper.setText(R.id.tv_area, item.area);
            helper.setText(R.id.tv_address, item.address);
            // Only is_default == 1 shows the check mark and any other value hides it; the delete
            // icon is hidden on every row of this screen.
            helper.getView(R.id.iv_checkbox).setVisibility(item.is_default == 1 ? View.VISIBLE : View.GONE);
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
            // Set on every bind, replacing the listener left from the row's previous item, so a
            // recycled row acts on the item it now shows.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 设为默认后重新获取
                    Api.service().upDateAddress(doctorId, item._id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> request(), e -> D.show(e.getMessage()));
                }
            });
        }
    };

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        titile.setText("区域选择");
        submit.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Must be set before request, which sends it to the server.
        doctorId = DataShare.getSerializableObject(UserBean.class)._id;
        request();
    }

    private void request() {
        Api.service().doctorAddress(doctorId).compose(AsHttp.transformer("doctor_address"));
    }

    @Receive("doctor_address")
    public void onReceive(AddressAreaBean bean) {
        // A null defaultData blanks the line; otherwise the four parts are joined without
        // separators, for example province A, city B, area C and address D give ABCD.
        tvDefaultAddress.setText(bean.defaultData == null ? "" : bean.defaultData.province + bean.defaultData.city + bean.defaultData.area + bean.defaultData.address);
        list.clear();
        // resultData must not be null, since ArrayList.addAll throws on a null collection.
        list.addAll(bean.resultData);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.action_back)
    public void onClick() {
        finish();
    }
}
