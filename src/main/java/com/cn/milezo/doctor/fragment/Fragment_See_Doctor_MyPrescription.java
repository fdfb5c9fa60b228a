/*
 * Shows the signed-in doctor's prescriptions as a paged, refreshable list in a RefreshSwiepView.
 * afterOnCreate loads the stored UserBean and gives the view a row layout plus callbacks: request
 * fetches a page for the user's _id, onSuccsussful appends that page and records the total page
 * count, and convert fills each row and opens the prescription details on tap. onReceive replaces
 * the whole list with data posted under "calendar_prescri". ButterKnife binds refreshView in
 * onCreateView and releases it in onDestroyView.
 */
package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.DrugsListBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;
import com.lorsalix.apollo.core.annotations.Receive;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.List;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.view_refreshview)
public class Fragment_See_Doctor_MyPrescription extends BaseFragment {



    /**
     * Read once in afterOnCreate; request uses its _id for every page fetch.
     */
    UserBean userBean;
    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        userBean= DataShare.getSerializableObject(UserBean.class);
        refreshView.build(R.layout.item_my_patient, new RefreshSwiepView.Build<DrugsListBean.Data, DrugsListBean>() {

            @Override
            public void    convert  (BaseQuickAdapter adapter,BaseViewHolder helper, DrugsListBean.Data item) {
                // String concatenation shows a null name as the text "null" instead of throwing.
                helper.setText(R.id.txt_name,""+item.name);
                CircleImageView img= (CircleImageView) helper.getConvertView().findViewById(R.id.img_icon);
                TextView txt_red_name= (TextView) helper.getConvertView().findViewById(R.id.txt_red_name);
                TextView txt_diagnosis=(TextView)helper.getConvertView().findViewById(R.id.txt_diagnosis)  ;
                txt_diagnosis.setVisibility(View.VISIBLE);
                txt_diagnosis.setText("临床诊断："+item.conclusion);
                txt_red_name.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                ImageView img_sex= (ImageView) helper.getConvertView().findViewById(R.id.img_sex);
                // Only sex == 1 gets the boy icon; every other value, including 0, gets the girl
                // icon.
                if (item.sex==1)
                img_sex.setBackgroundResource(R.drawable.icon_boy_item);
                else
                img_sex.setBackgroundResource(R.drawable.icon_girl_item);
                helper.setText(R.id.txt_age,""+item.age+"岁");
                helper.setText(R.id.txt_lately_time, "处方时间："+item.createDate);

                // Rows are recycled, so the listener is replaced on every bind and opens the
                // details for this item's appointment_number.
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_MedicineDetails(getContext(),item.appointment_number,"1");
                    }
                });

            }

            @Override
            public Observable<DrugsListBean> request( int searchContent,int pageCount) {
                // The first int argument is sent as a string alongside the doctor's _id.
                return Api.service().prescription_doctorid(userBean._id,""+searchContent);
            }

            @Override
            public void onSuccsussful( List<DrugsListBean.Data> datas, DrugsListBean drugsListBean) {
                // Appends rather than replaces, so earlier pages stay in the list as later ones
                // arrive.
                datas.addAll(drugsListBean.data);
                refreshView.setMaxPageSize(drugsListBean.pageCount);
            }

            // Failures are ignored here, so the list keeps whatever it already showed.
            @Override
            public void onError(int searchContent,int pageCount, Throwable e) {

            }
        });


        // The empty view is attached to the RecyclerView's parent and appears whenever the adapter
        // has no rows.
        refreshView.getAdapter().setEmptyView(R.layout.list_empty_prescription,(ViewGroup) refreshView.getRecyclerView().getParent());
    }
    @Receive("calendar_prescri")
    public void onReceive(DrugsListBean   event){
        // A different empty layout is used once the list holds posted results rather than fetched
        // pages.
        refreshView.getAdapter().setEmptyView(R.layout.list_empty_prescription1,(ViewGroup) refreshView.getRecyclerView().getParent());
        refreshView.datas.clear();
        refreshView.datas.addAll(event.data);
        // Resets the page counter because the list now holds only the posted data.
        refreshView.setPageCount(1);
        refreshView.adapter.notifyDataSetChanged();
    }
    Unbinder unbinder;
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear refreshView.
        unbinder =ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, so this must run once per
        // onCreateView.
        unbinder.unbind();
    }
}
