/*
 * Lists the doctor's consultation records in a paged, pull-to-refresh list, and every row uses the
 * icon_see1 image. afterOnCreate caches the stored user and builds the list. Its callbacks fetch
 * SeeDoctorRecord pages with 1 as the second argument, append them and record the page total. A
 * "calendar_record1" event replaces the rows with the records it carries and switches to a
 * different empty view.
 */
package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.BaseLangFragment;
import com.cn.milezo.doctor.bean.SeeDoctorRecordBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.Observable;

import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.view_refreshview)
public class Fragment_Record_Consultation extends BaseLangFragment {
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    /**
     * Read once in afterOnCreate; every page request uses its _id, so a change to the stored user
     * after creation is not seen.
     */
    UserBean userBean;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        userBean = DataShare.getSerializableObject(UserBean.class);


        refreshView.build(R.layout.item_see_doctor_record, new RefreshSwiepView.Build<SeeDoctorRecordBean.Data, SeeDoctorRecordBean>() {

            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, SeeDoctorRecordBean.Data item) {
                ImageView imageView = helper.getConvertView().findViewById(R.id.img);
                // Every row gets the same icon; the appointment list uses this layout with
                // icon_see2 instead.
                imageView.setBackgroundResource(R.drawable.icon_see1);

                helper.setText(R.id.txt_time, "预约时间：" + item.serverDate);
                // The "" prefix turns each field into a string, so a null value shows as the text
                // null.
                helper.setText(R.id.txt_name, "" + item.customerName);
                helper.setText(R.id.txt_doctor_name, "" + item.doctorName);
                helper.setText(R.id.txt_address, "" + item.address);
                helper.setText(R.id.txt_department, "" + item.doctorDepartment);
                helper.setText(R.id.txt_money, "金额：￥" + item.price);
                helper.setText(R.id.txt_status, "" + item.appointmentStatus);
                helper.setText(R.id.txt_title, "" + item.type);

            }

            @Override
            public Observable<SeeDoctorRecordBean> request(int pageCount, int pageSize) {
                // pageCount is sent as the page number and pageSize is ignored. The 1 here is
                // where this list differs from the appointment list, which passes 2.
                return Api.service().SeeDoctorRecord(userBean._id, 1, pageCount);
            }

            @Override
            public void onSuccsussful(List<SeeDoctorRecordBean.Data> datas, SeeDoctorRecordBean seeDoctorRecordBean) {
                datas.addAll(seeDoctorRecordBean.data);
                refreshView.setMaxPageSize(seeDoctorRecordBean.pageCount);
            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable throwable) {

            }
        });
        refreshView.getAdapter().setEmptyView(R.layout.list_empty_see_doctor, ((ViewGroup) refreshView.getRecyclerView().getParent()));
    }


    @Receive("calendar_record1")
    public void onReceive(SeeDoctorRecordBean data_bean) {

        refreshView.getAdapter().setEmptyView(R.layout.list_empty_see_doctor1, ((ViewGroup) refreshView.getRecyclerView().getParent()));
        refreshView.datas.clear();
        refreshView.datas.addAll(data_bean.data);
        refreshView.setPageCount(1);
        refreshView.adapter.notifyDataSetChanged();

    }
}
