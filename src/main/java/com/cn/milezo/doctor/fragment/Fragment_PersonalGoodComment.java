package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.base.BaseLangFragment;
import com.cn.milezo.doctor.bean.CommentListBean;
import com.cn.milezo.doctor.bean.CommentListBeanData;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

/**
 * Deprecated screen listing comments of type 3 for the stored user. Its layout must contain
 * R.id.refreshView, because the generated binding requires that view.
 */
@LayoutId(R.layout.view_refreshview)
@Deprecated
public class Fragment_PersonalGoodComment extends BaseLangFragment {

    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;
    Unbinder unbinder;
    UserBean userBean;
    private ArrayList<CommentListBean> list = new ArrayList<>();
    private boolean mLoadMoreEndGone = false;
    private boolean isErr;
    int page_count = 1;
    /**
     * Comment category sent with every request. Fragment_PersonalMiddleComment uses the same
     * endpoint and layout with type 2.
     */
    int type = 3;
    CommentListBeanData data_bean;
    boolean canOnclick = true;


    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // request() reads userBean._id, so a stored UserBean must exist before the first load.
        userBean = DataShare.getSerializableObject(UserBean.class);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        refreshView.build(R.layout.fragment_goodcomment, new RefreshSwiepView.Build<CommentListBean, CommentListBeanData>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, CommentListBean item) {
                helper.setText(R.id.comment_title, item.customerName);
                helper.setText(R.id.comment_time, item.timeSlot);
                helper.setText(R.id.comment_context, item.describes);
                ImageView img_isRead = (ImageView) helper.getConvertView().findViewById(R.id.img_isRead);
                // Both branches set visibility because row views are recycled. Unread (0) shows
                // the marker. Any other value uses INVISIBLE, so the row keeps the marker's space
                // and text does not shift.
                if (item.isRead == 0) {
                    img_isRead.setVisibility(View.VISIBLE);
                } else {
                    img_isRead.setVisibility(View.INVISIBLE);
                }
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (canOnclick) {
                        }
                    }
                });

            }

            @Override
            public Observable<CommentListBeanData> request(int pageCount, int pageSize) {
                return Api.service().doctorComment(userBean._id, type, 20, pageCount);
            }

            @Override
            public void onSuccsussful(List<CommentListBean> datas, CommentListBeanData commentListBeanData) {
                // Appends this response's items to the list the view supplies. The server's
                // pageCount becomes the page limit for loading more.
                datas.addAll(commentListBeanData.data);
                refreshView.setMaxPageSize(commentListBeanData.pageCount);
            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable e) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the binding. unbind() is called there without a null
        // check, so this must have run first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears refreshView after the base class tears down the view. A second unbind on the same
        // binding throws.
        unbinder.unbind();
    }
}
