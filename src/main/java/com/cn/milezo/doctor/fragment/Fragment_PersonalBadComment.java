/*
 * Shows a paged, pull-to-refresh list of comments fetched through doctorComment, using the _id of
 * the UserBean read from DataShare and type 1. Each row shows customer name, time slot, text and
 * an unread dot. The appeal button and the row have click listeners guarded by canOnclick.
 * onSuccsussful appends each page and records its page count in refreshView. ButterKnife binds
 * refreshView in onCreateView and nulls it in onDestroyView.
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
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@Deprecated
@LayoutId(R.layout.view_refreshview)
public class Fragment_PersonalBadComment extends BaseLangFragment {
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    Unbinder unbinder;
    UserBean userBean;
    CommentListBeanData data_bean;
    private boolean isErr;
    private ArrayList<CommentListBean> list = new ArrayList<>();

    private boolean mLoadMoreEndGone = false;
    int mCurrentCounter = 0;
    int page_count = 1;
    /**
     * Sent as the second argument of doctorComment on every page request.
     */
    int type = 1;
    /**
     * Checked by both click listeners before they act.
     */
    boolean canOnclick=true;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {

        userBean = DataShare.getSerializableObject(UserBean.class);
        refreshView.build(R.layout.fragment_bad_comment, new RefreshSwiepView.Build<CommentListBean, CommentListBeanData>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, final CommentListBean item) {
                helper.setText(R.id.comment_title, item.customerName);
                helper.setText(R.id.comment_time, item.timeSlot);
                helper.setText(R.id.comment_context, item.describes);
                ImageView img_isRead=helper.getConvertView().findViewById(R.id.img_isRead);
                // An isRead of 0 shows the dot; any other value uses INVISIBLE rather than GONE,
                // so the dot's space is kept.
                if(item.isRead==0){//未读
                    img_isRead.setVisibility(View.VISIBLE);
                }else{
                    img_isRead.setVisibility(View.INVISIBLE);
                }

                TextView comment_appeal=helper.getConvertView().findViewById(R.id.comment_appeal);
                // Rows are reused, so each bind installs a fresh listener on the appeal button.
                comment_appeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (canOnclick){
                            D.test("没有号码");
                        }

                    }
                });
                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (canOnclick){
                        }



                    }
                });
            }

            @Override
            public Observable<CommentListBeanData> request(int pageCount, int pageSize) {

                // userBean must be non-null here or this throws NullPointerException. pageSize is
                // not forwarded; a fixed 20 goes in the third argument.
                return Api.service().doctorComment(userBean._id, type, 20, pageCount);
            }

            @Override
            public void onSuccsussful(List<CommentListBean> datas, CommentListBeanData commentListBeanData) {
                // Unlike the article lists, data and pageCount sit directly on the response
                // object; a null data list throws here.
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

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding nulls refreshView, and unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }


}
