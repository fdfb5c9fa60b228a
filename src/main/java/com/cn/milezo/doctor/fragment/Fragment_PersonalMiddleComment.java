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
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.CommentListBean;
import com.cn.milezo.doctor.bean.CommentListBeanData;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.share.DataShare;

/**
 * Deprecated screen listing comments of type 2 for the stored user. Its layout must contain
 * R.id.refreshView, which the generated binding requires.
 */
@LayoutId(R.layout.view_refreshview)
@Deprecated
public class Fragment_PersonalMiddleComment extends BaseFragment {

    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;
    Unbinder unbinder;
    int mCurrentCounter = 0;
    UserBean userBean;
    private ArrayList<CommentListBean> list = new ArrayList<>();
    private boolean mLoadMoreEndGone = false;
    private boolean isErr;
    int page_count = 1;
    /**
     * Comment category sent with every request. Fragment_PersonalGoodComment uses the same
     * endpoint and row layout with type 3.
     */
    int type = 2;
    CommentListBeanData data_bean;
    boolean canOnclick = true;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // request() dereferences userBean._id, so a stored UserBean must exist before the first
        // load.
        userBean = DataShare.getSerializableObject(UserBean.class);
        refreshView.build(R.layout.fragment_goodcomment, new RefreshSwiepView.Build<CommentListBean, CommentListBeanData>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, CommentListBean item) {
                helper.setText(R.id.comment_title, item.customerName);
                helper.setText(R.id.comment_time, item.timeSlot);
                helper.setText(R.id.comment_context, item.describes);
                ImageView img_isRead = (ImageView) helper.getConvertView().findViewById(R.id.img_isRead);
                // Recycled rows need both branches. 0 shows the unread marker. Other values use
                // INVISIBLE, which keeps the marker's space reserved.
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
                // Adds the response items to the adapter's list. The server's pageCount becomes
                // the load-more limit.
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
        // unbind() in onDestroyView has no null check and relies on this assignment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown. Calling it twice throws from the binding.
        unbinder.unbind();
    }
}
