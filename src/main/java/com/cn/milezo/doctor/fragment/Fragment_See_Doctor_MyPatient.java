/*
 * Shows the doctor's patients as a paged, pull-to-refresh list. Each row shows name, sex icon,
 * age, last visit date, avatar and a first-or-return visit badge. afterOnCreate builds the list
 * through RefreshSwiepView: request fetches a page of myCustomer_list_new, onSuccsussful appends
 * it and stores the page total, and convert fills and wires each row. Tapping a row opens the
 * patient screen. A "calendar_patient" event replaces the rows with the patients it carries and
 * swaps the empty view.
 */
package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.CustomerListBean;
import com.cn.milezo.doctor.bean.CustomerListNewBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_pulltorefresh)
public class Fragment_See_Doctor_MyPatient extends BaseFragment {

    /**
     * Despite its name this is a RefreshSwiepView, bound from the view with id recyclerView; the
     * inner RecyclerView is reached through getRecyclerView().
     */
    @BindView(R.id.recyclerView)
    RefreshSwiepView recyclerView;


    private boolean mLoadMoreEndGone = false;

    private ArrayList<CustomerListBean> list = new ArrayList<>();

    List<CustomerListBean> data_bean;

    UserBean userBean;


    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        LinearLayoutManager
                linearLayoutManager = new LinearLayoutManager(getContext());


        // Cached here, but request reads the user from DataShare again for every page.
        userBean = DataShare.getSerializableObject(UserBean.class);

        recyclerView.build(R.layout.item_my_patient, new RefreshSwiepView.Build<CustomerListNewBean.Data, CustomerListNewBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, CustomerListNewBean.Data item) {
                helper.setText(R.id.txt_name, "" + item.name);
                ImageView img = helper.getConvertView().findViewById(R.id.img_sex);
                // A sex value of 1 gets the boy icon; any other value, 0 included, gets the girl
                // icon.
                if (item.sex == 1) {
                    img.setBackgroundResource(R.drawable.icon_boy_item);
                } else {
                    img.setBackgroundResource(R.drawable.icon_girl_item);
                }

                helper.setText(R.id.txt_lately_time, "最近看诊：" + item.serverDate);
                helper.setText(R.id.txt_age, item.age + "岁");
                TextView textView = helper.getConvertView().findViewById(R.id.txt_red_name);
                ImageView imageView = helper.getConvertView().findViewById(R.id.img_icon);
                // An empty picture string falls back to the default user icon; any other value is
                // loaded as a circular image by ImageLoadTools.
                if (item.picture.equals("")) {
                    imageView.setBackgroundResource(R.drawable.user_icon);
                } else {
                    ImageLoadTools.displayCircleImageView(item.picture, imageView);
                }
                // A number of 1 marks a first visit with a red badge; every other value is shown
                // as a return visit with a yellow badge.
                if (item.number == 1) {
                    textView.setText("首诊");
                    textView.setBackgroundResource(R.drawable.shape_round_red);
                } else {
                    textView.setText("复诊");
                    textView.setBackgroundResource(R.drawable.shape_round_yellow);
                }
                // The listener is set again on every bind and replaces the one from the row's
                // previous item, so a recycled row opens the patient it now shows.
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_myPatient(getActivity(), item._id, item.name, "2");
                    }
                });
            }

            @Override
            public Observable<CustomerListNewBean> request(int pageCount, int pageSize) {
                // The user id and the page number are both sent as strings; pageSize is not
                // forwarded.
                return Api.service().myCustomer_list_new(DataShare.getSerializableObject(UserBean.class)._id + "", pageCount + "");
            }

            @Override
            public void onSuccsussful(List<CustomerListNewBean.Data> datas, CustomerListNewBean customerListNewBean) {
                datas.addAll(customerListNewBean.data);
                recyclerView.setMaxPageSize(customerListNewBean.pageCount);

            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable throwable) {

            }
        });

        /**
         * 设置空布局
         */
        recyclerView.getAdapter().setEmptyView(R.layout.list_empty_my_patient, ((ViewGroup) recyclerView.getRecyclerView().getParent()));

    }

    /**
     * Starts at -1 and is set to 1 by onReceive; nothing else in this class changes it.
     */
    int status = -1;

    @Receive("calendar_patient")
    public void onReceive(CustomerListNewBean data_bean) {

        recyclerView.getAdapter().setEmptyView(R.layout.list_empty_my_patient1, ((ViewGroup) recyclerView.getRecyclerView().getParent()));
        status = 1;
        recyclerView.datas.clear();
        recyclerView.datas.addAll(data_bean.data);
        recyclerView.setPageCount(1);
        recyclerView.adapter.notifyDataSetChanged();
    }


}
