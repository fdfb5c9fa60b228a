/*
 * Shows a paged, pull-to-refresh list of channel articles of type 3 in a RefreshSwiepView. The
 * fragment supplies three pieces through RefreshSwiepView.Build. request fetches a page from
 * Api.service().doctorHome. onSuccsussful adds that page's items and sets the page limit, and
 * convert fills each row and opens the article details on tap. ButterKnife binds refreshView in
 * onCreateView, and the Unbinder is released in onDestroyView.
 */
package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.IntentUtils;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.DoctorHomeBean;
import com.cn.milezo.doctor.bean.DoctorHomeListBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.util.util.ZQImageViewRoundOval;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.util.List;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;

/**
 * 医生频道第一个栏目的文章列表，与 Article2 到 4 相同，只是类型为 3。
 */
@LayoutId(R.layout.view_refreshview)
public class Fragment_Channel_Article1 extends BaseFragment {

    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    /**
     * Set in onCreateView; onDestroyView relies on it being non-null.
     */
    Unbinder unbinder;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // The layout passed here is the row layout: convert finds img, image_up and the text ids
        // inside each row's convert view.
        refreshView.build(R.layout.activity_article, new RefreshSwiepView.Build<DoctorHomeListBean, DoctorHomeBean>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, final DoctorHomeListBean item) {
                ZQImageViewRoundOval img_icon = (ZQImageViewRoundOval) helper.getConvertView().findViewById(R.id.img);
                img_icon.setType(1);
                img_icon.setRoundRadius(6);
                ImageLoadTools.displayCircleImageView(item.cover_image, img_icon);
                ImageView image_up= (ImageView) helper.getConvertView().findViewById(R.id.image_up);
                // Rows are recycled, so both branches set visibility; only is_top equal to 1 shows
                // the marker, and any other value hides it.
                if (item.is_top==1){
                    image_up.setVisibility(View.VISIBLE);
                }else{
                    image_up.setVisibility(View.GONE);
                }
                // The "" + form turns any value into a String; a null field appears as the text
                // "null".
                helper.setText(R.id.txt_title, "" + item.title);
                helper.setText(R.id.txt_content, "" + item.describes);
                // created_at is turned into a String and formatted by reusing stampToDate from
                // Fragment_Channel_Article2.
                helper.setText(R.id.txt_time, Fragment_Channel_Article2.stampToDate("" + item.created_at));
                helper.setText(R.id.txt_souse,"" + item.source);
                // The listener is set again on each bind, so a recycled row opens the item it now
                // shows, captured through the final item parameter.
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_Channel_Details(getActivity(), item._id);
                    }
                });
            }

            @Override
            public Observable<DoctorHomeBean> request(int pageCount, int pageSize) {
                // Type 3 selects this column; pageCount is sent as the page number, and pageSize
                // is not used.
                return Api.service().doctorHome(3, pageCount);
            }

            @Override
            public void onSuccsussful(List<DoctorHomeListBean> datas, DoctorHomeBean doctorHomeBean) {
                // Fills the list that RefreshSwiepView passed in, in place; the page limit comes
                // from the response's list.pageCount, which has the same name as the request's
                // page-number argument but is a separate value.
                datas.addAll(doctorHomeBean.list.data);
                refreshView.setMaxPageSize(doctorHomeBean.list.pageCount);

            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable e) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binding uses the root view returned by super, so it must come after that call.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the binding's unbind, which nulls refreshView and throws if reached a second time.
        unbinder.unbind();
    }
}
