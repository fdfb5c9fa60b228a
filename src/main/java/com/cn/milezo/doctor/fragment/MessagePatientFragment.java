/*
 * Lists patient messages page by page through RefreshSwiepView, the same way as the order list. It
 * uses type "2", the doctorMessageByPatient call and MessagePatientBean rows showing the
 * customer's name, picture and message. afterOnCreate must run first because it sets user, which
 * every page request reads. Tapping a row only logs and marks the message read locally.
 */
package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.bean.MessagePatientBean;
import com.cn.milezo.doctor.bean.MessagePatientListBean;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.util.ImageLoadTools;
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

@LayoutId(R.layout.view_refreshview) public class MessagePatientFragment extends BaseFragment {

  @BindView(R.id.refreshView) RefreshSwiepView refreshView;

  UserBean user;
  String type = "2";

  /**
   * One space between date and time lets convert split the formatted string into exactly two
   * parts.
   */
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

  @Override protected void afterOnCreate(Bundle savedInstanceState) {
    user = DataShare.getSerializableObject(UserBean.class);

    user=user;

    refreshView.build(R.layout.adapter_message_patient, new RefreshSwiepView.Build<MessagePatientBean, MessagePatientListBean>() {


      @Override public void convert(final BaseQuickAdapter adapter, BaseViewHolder helper, final MessagePatientBean item) {

        // item.customer must be non-null, since both the name and the picture come from it.
        helper.setText(R.id.tv_name, item.customer.name);
        helper.setText(R.id.tv_content, item.content);

        // created_at is taken as seconds and multiplied by 1000 for Date; for example, 90 becomes
        // 90000 milliseconds.
        long time = Long.valueOf(item.created_at) * 1000;
        // The first part is the "yyyy-MM-dd" date and the second the "HH:mm" time.
        String[] timeArr = sdf.format(new Date(time)).split(" ");
        String ymd = timeArr[0];
        String clock = timeArr[1];
        helper.setText(R.id.tv_ymd, ymd);
        helper.setText(R.id.tv_time, clock);

        helper.convertView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {

            D.test("进入网易云信 聊天界面 其他功能完成后最后集成");

            // Status 2 hides the unread marker on the next redraw; only the local item changes.
            item.status = 2;
            adapter.notifyDataSetChanged();

          }
        });

        // The customer's picture is shown in the row's headimage view as a circle.
        ImageLoadTools.displayCircleImageView(item.customer.picture, (ImageView) helper.getConvertView().findViewById(R.id.headimage));

        // Reset to GONE first because a reused row may still show an earlier item's marker; only
        // status 1 shows it.
        View rl_read= helper.getConvertView().findViewById(R.id.rl_read);
        rl_read.setVisibility(View.GONE);

        if (item.status == 1) {
          rl_read.setVisibility(View.VISIBLE);
        }

      }

      @Override public Observable<MessagePatientListBean> request(int pageCount, int pageSize) {
        return Api.service().doctorMessageByPatient(String.valueOf(pageCount), user._id, type);
      }

      // Appends the page to the existing data and records pageCount as the last page.
      @Override public void onSuccsussful(List<MessagePatientBean> datas, MessagePatientListBean bean) {
        datas.addAll(bean.data);
        refreshView.setMaxPageSize(bean.pageCount);
      }

      @Override public void onError(int pageCount, int pageSize, Throwable e) {
        D.test(e.toString());
      }

    });

    refreshView.getAdapter().setEmptyView(R.layout.list_empty_message, (ViewGroup) refreshView.getRecyclerView().getParent());

  }

  /**
   * Requests page 1 with the view's current page size.
   */
  public void request() {
    refreshView.request(1, refreshView.getPageSize());
  }

}
