/*
 * Shows the stored user's system notifications as a paged, pull-to-refresh list inside a
 * RefreshSwiepView. The Build callbacks supply the page request, append each loaded page to the
 * adapter data and bind each row. Tapping a row opens the detail screen and marks the item read in
 * memory. The user is read from DataShare in afterOnCreate before build runs, so request can send
 * user._id for every page.
 */
package com.cn.milezo.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.SystemNotiftionDetailActivity;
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

/**
 * 系统通知分页列表, 点击打开 SystemNotiftionDetailActivity 并标记为已读.
 */
@LayoutId(R.layout.view_refreshview)
public class MessageSystemNotifictionListFragment extends BaseFragment {

  @BindView(R.id.refreshView) RefreshSwiepView refreshView;

  UserBean user;
  /**
   * Sent unchanged as the type parameter of every page request.
   */
  String type = "3";
  /**
   * One formatter shared by all rows. Its "yyyy-MM-dd HH:mm" output contains exactly one space,
   * which convert splits on.
   */
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

  @Override protected void afterOnCreate(Bundle savedInstanceState) {

    user = DataShare.getSerializableObject(UserBean.class);

    refreshView.build(R.layout.adapter_message, new RefreshSwiepView.Build<MessageBean, MessageBeanList>() {

      @Override public void convert(final BaseQuickAdapter adapter, BaseViewHolder helper, final MessageBean item) {
        helper.setText(R.id.tv_name, item.content);
        helper.setText(R.id.subtitle, item.title);
        // created_at 为秒
        String[] timeArr = sdf.format(new Date(item.created_at * 1000L)).split(" ");
        // created_at is multiplied by 1000L as a long, so large second counts do not overflow int.
        // Splitting the formatted text at its single space gives the day at index 0 and the clock
        // time at index 1.
        helper.setText(R.id.tv_ymd, timeArr[0]);
        helper.setText(R.id.tv_time, timeArr[1]);

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), SystemNotiftionDetailActivity.class);
            // The whole MessageBean travels to the detail screen as the "object" extra.
            intent.putExtra("object", item);
            startActivity(intent);
            // Only the in-memory item changes. Setting status to 2 and redrawing hides rl_read,
            // because only status 1 shows it.
            item.status = 2;
            adapter.notifyDataSetChanged();
          }
        });

        View rl_read = helper.getConvertView().findViewById(R.id.rl_read);
        // Set on every bind, because a recycled row would otherwise keep the previous item's
        // visibility.
        rl_read.setVisibility(item.status == 1 ? View.VISIBLE : View.GONE);
      }

      @Override public Observable<MessageBeanList> request(int pageCount, int pageSize) {
        // pageCount is the page number, sent as a string. pageSize is not used by this request.
        return Api.service().doctorMessage(String.valueOf(pageCount), user._id, type);
      }

      @Override public void onSuccsussful(List<MessageBean> datas, MessageBeanList messageBeanList) {
        // Appends the new page to the adapter's list and passes the server's pageCount to
        // setMaxPageSize.
        datas.addAll(messageBeanList.data);
        refreshView.setMaxPageSize(messageBeanList.pageCount);
      }

      @Override public void onError(int pageCount, int pageSize, Throwable e) {
        // Failures go to D.test as text only. Nothing here retries or informs the user.
        D.test(e.toString());
      }
    });

    // The empty-state layout is placed in the RecyclerView's parent group.
    refreshView.getAdapter().setEmptyView(R.layout.list_empty_message, (ViewGroup) refreshView.getRecyclerView().getParent());
  }
}
