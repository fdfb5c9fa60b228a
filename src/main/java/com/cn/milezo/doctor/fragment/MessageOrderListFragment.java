/*
 * Lists order messages page by page through RefreshSwiepView. afterOnCreate loads the stored user,
 * then hands the view a Build that fetches pages of type "1" messages, appends each page's data
 * and binds each MessageBean to a row. Tapping a row opens OrderDetailActivity with the message's
 * _id and marks it read locally. request() reloads from the first page.
 */
package com.cn.milezo.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.OrderDetailActivity;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.MessageBean;
import com.cn.milezo.doctor.bean.MessageBeanList;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.view_refreshview)
public class MessageOrderListFragment extends BaseFragment {

  @BindView(R.id.refreshView) RefreshSwiepView refreshView;

  UserBean user;
  String type = "1";
  /**
   * The pattern puts exactly one space between date and time, which convert relies on when it
   * splits the result.
   */
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

  @Override protected void afterOnCreate(Bundle savedInstanceState) {

    user = DataShare.getSerializableObject(UserBean.class);

    refreshView.build(R.layout.adapter_message, new RefreshSwiepView.Build<MessageBean, MessageBeanList>() {

      @Override public void convert(final BaseQuickAdapter adapter, BaseViewHolder helper, final MessageBean item) {

        helper.setText(R.id.tv_name, item.content);
        helper.setText(R.id.subtitle, item.title);

        // created_at is taken as seconds and multiplied by 1000 to give the milliseconds Date
        // expects; for example, 90 becomes 90000.
        long time = Long.valueOf(item.created_at) * 1000;
        // Splitting on the space gives two parts, in "yyyy-MM-dd" and "HH:mm" form, shown in
        // separate views.
        String[] timeArr = sdf.format(new Date(time)).split(" ");
        String ymd = timeArr[0];
        String clock = timeArr[1];
        helper.setText(R.id.tv_ymd, ymd);
        helper.setText(R.id.tv_time, clock);

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), OrderDetailActivity.class);
            intent.putExtra("id", item._id);
            startActivity(intent);
            // Status 2 hides the unread marker when the adapter redraws. The change is made only
            // to this item object.
            item.status = 2;
            adapter.notifyDataSetChanged();
          }
        });

        // Reset to GONE first because rows are reused and may still show the marker from an
        // earlier unread item. Only status 1 turns it back on.
        View rl_read = helper.getConvertView().findViewById(R.id.rl_read);
        rl_read.setVisibility(View.GONE);

        if (item.status == 1) {
          rl_read.setVisibility(View.VISIBLE);
        }

      }

      @Override public Observable<MessageBeanList> request(int pageCount, int pageSize) {
        return Api.service().doctorMessage(String.valueOf(pageCount), user._id, type);
      }

      // Adds the page to the existing data instead of replacing it, and records the reply's
      // pageCount as the page limit.
      @Override public void onSuccsussful(List<MessageBean> datas, MessageBeanList messageBeanList) {
        datas.addAll(messageBeanList.data);
        refreshView.setMaxPageSize(messageBeanList.pageCount);
      }

      @Override public void onError(int pageCount, int pageSize, Throwable e) {
        D.test(e.toString());
      }
    });

    // The empty-state layout is attached to the RecyclerView's parent.
    refreshView.getAdapter().setEmptyView(R.layout.list_empty_message, (ViewGroup) refreshView.getRecyclerView().getParent());
  }

  /**
   * Requests page 1 with the view's current page size.
   */
  public void request() {
    refreshView.request(1, refreshView.getPageSize());
  }
}
