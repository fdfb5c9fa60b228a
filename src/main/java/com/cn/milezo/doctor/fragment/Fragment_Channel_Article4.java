/*
 * Shows a paged, pull-to-refresh list of articles from the doctorHome service, always requested
 * with channel value 6, with cover corners rounded to 7. afterOnCreate passes refreshView a Build
 * callback. request fetches a page, onSuccsussful appends it, and convert fills cover, pin marker,
 * title, description, time and source for each row. ButterKnife binds refreshView in onCreateView
 * and clears it in onDestroyView, so the callbacks work only in between.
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
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
import com.cn.milezo.doctor.util.util.ZQImageViewRoundOval;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.view_refreshview)
public class Fragment_Channel_Article4 extends BaseFragment {

    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    Unbinder unbinder;

    UserBean userBean;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        userBean = DataShare.getSerializableObject(UserBean.class);
        refreshView.build(R.layout.activity_article, new RefreshSwiepView.Build<DoctorHomeListBean, DoctorHomeBean>() {

            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, final DoctorHomeListBean item) {
                ZQImageViewRoundOval img_icon = (ZQImageViewRoundOval) helper.getConvertView().findViewById(R.id.img);
                img_icon.setType(1);
                img_icon.setRoundRadius(7);
                ImageLoadTools.displayCircleImageView(item.cover_image, img_icon);
                ImageView image_up = (ImageView) helper.getConvertView().findViewById(R.id.image_up);
                // Setting visibility on both paths keeps a reused row from showing the pin marker
                // of a previous item.
                if (item.is_top == 1) {
                    image_up.setVisibility(View.VISIBLE);
                } else {
                    image_up.setVisibility(View.GONE);
                }
                helper.setText(R.id.txt_title, "" + item.title);
                helper.setText(R.id.txt_content, "" + item.describes);
                // created_at is stringified and re-parsed in stampToDate, so a non-numeric value
                // throws there.
                helper.setText(R.id.txt_time, stampToDate("" + item.created_at));
                helper.setText(R.id.txt_souse, "" + item.source);
                // Rebinding a row swaps its listener, and the final item makes each tap open the
                // details of the item shown at that moment.
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.goto_Channel_Details(getActivity(), item._id);
                    }
                });
            }

            @Override
            public Observable<DoctorHomeBean> request(int pageCount, int pageSize) {
                return Api.service().doctorHome(6, pageCount);
            }

            @Override
            public void onSuccsussful(List<DoctorHomeListBean> datas, DoctorHomeBean doctorHomeBean) {
                // Appends the page to the refresh view's list; a response with a null list or data
                // throws NullPointerException.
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

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // refreshView becomes null, and a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Parses s as seconds since the epoch and formats s×1000 ms in the default time zone. For
     * example, "86400" gives 1970-01-02 00:00:00 at UTC. If s is not a whole number, new Long
     * throws NumberFormatException.
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //例如将 timeStamp 转换为 2013-06-19 18:24:52
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

}
