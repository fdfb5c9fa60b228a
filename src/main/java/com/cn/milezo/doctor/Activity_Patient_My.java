/*
 * Lists patients in a paged RefreshSwiepView. request fetches one page using the stored UserBean's
 * id and the page number, onSuccsussful appends that page's data and records its pageCount, and
 * convert fills each row. Tapping a row opens the patient screen with the patient's id and name
 * and "2". When the list is empty, list_empty_my_patient is shown.
 */
package com.cn.milezo.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.CustomerListNewBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.activity_patient_my)
public class Activity_Patient_My extends BaseLangActivity {
    @BindView(R.id.action_back)
    RelativeLayout actionBack;
    @BindView(R.id.recyclerView)
    RefreshSwiepView recyclerView;
    @BindView(R.id.titile)
    TextView titile;
    /**
     * Loaded at creation, but request reads the UserBean from DataShare again for every page.
     */
    UserBean userBean;

    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {
        userBean = DataShare.getSerializableObject(UserBean.class);
        titile.setText("我的病人");
        recyclerView.build(R.layout.item_patient_my, new RefreshSwiepView.Build<CustomerListNewBean.Data, CustomerListNewBean>() {

            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, CustomerListNewBean.Data item) {

                helper.setText(R.id.txt_name, "" + item.name);
                ImageView img_sex = (ImageView) helper.getConvertView().findViewById(R.id.img_sex);
                // A sex value of 1 shows the boy icon; every other value shows the girl icon.
                if (item.sex == 1) {
                    img_sex.setBackgroundResource(R.drawable.icon_boy_item);
                } else {
                    img_sex.setBackgroundResource(R.drawable.icon_girl_item);
                }
                helper.setText(R.id.txt_age, item.age + "岁");

                TextView txt_number = (TextView) helper.getConvertView().findViewById(R.id.txt_red_name);
                ImageView img_icon = (ImageView) helper.getConvertView().findViewById(R.id.img_icon);
                // An empty picture falls back to the default user icon; otherwise the image loads
                // as a circle. picture must not be null, because equals is called on it.
                if (item.picture.equals("")) {
                    img_icon.setBackgroundResource(R.drawable.user_icon);
                } else {
                    ImageLoadTools.displayCircleImageView(item.picture,img_icon);
                }
                // A number of 1 labels the patient as a first visit with a red badge; any other
                // value gets the follow-up label with a yellow badge.
                if (item.number == 1) {
                    txt_number.setText("首诊");
                    txt_number.setBackgroundResource(R.drawable.shape_round_red);
                } else {
                    txt_number.setText("复诊");
                    txt_number.setBackgroundResource(R.drawable.shape_round_yellow);
                }

                // The listener is set again on every bind, so a recycled row opens the patient it
                // currently shows.
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_myPatient(Activity_Patient_My.this, item._id, item.name, "2");
                    }
                });

            }

            @Override
            public Observable<CustomerListNewBean> request(int pageCount, int pageSize) {
                // The id and page number are converted to strings by prefixing ""; pageSize is not
                // passed to this call.
                return Api.service().myCustomer_list_new("" + DataShare.getSerializableObject(UserBean.class)._id, "" + pageCount);
            }

            @Override
            public void onSuccsussful(List<CustomerListNewBean.Data> datas, CustomerListNewBean customerListNewBean) {
                // Each page is appended to datas, and setMaxPageSize receives the pageCount from
                // every response.
                datas.addAll(customerListNewBean.data);
                recyclerView.setMaxPageSize(customerListNewBean.pageCount);
            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable throwable) {

            }
        });

        // The empty-state view is attached inside the parent of the wrapped RecyclerView.
        recyclerView.getAdapter().setEmptyView(R.layout.list_empty_my_patient, (ViewGroup) recyclerView.getRecyclerView().getParent());
    }

    @OnClick(R.id.action_back)
    public void onClick() {
        finish();
    }
}
