/*
 * Shows a paged list of the saved user's messages of type "1" in a RefreshSwiepView. afterOnCreate
 * loads the UserBean and then hands the view a Build callback. In it, request() fetches one page
 * from doctorMessage and onSuccsussful() appends the page and records the page total. convert()
 * fills each row with title, content, date, time and an rl_read badge, and a tap on a row opens
 * OrderDetailActivity with the message _id.
 */
package com.cn.milezo.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.base.BaseLangActivity;
import com.cn.milezo.doctor.bean.MessageBean;
import com.cn.milezo.doctor.bean.MessageBeanList;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.cn.milezo.doctor.view.RefreshSwiepView;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.lxz.utils.base.LayoutId;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.view_refreshview)
public class ListTestActivity extends BaseLangActivity{
    @BindView(R.id.refreshView)
    RefreshSwiepView refreshView;

    /**
     * The pattern has exactly one space, so the split(" ") in convert yields two parts: the date
     * and HH:mm.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    UserBean user;
    String type = "1";


    @Override
    public void afterOnCreate(@Nullable Bundle savedInstanceState) {

        user = DataShare.getSerializableObject(UserBean.class);
        user=user;
        refreshView.build(R.layout.adapter_message, new RefreshSwiepView.Build<MessageBean, MessageBeanList>() {
            @Override
            public void convert(BaseQuickAdapter adapter, BaseViewHolder helper, MessageBean item) {


                helper.setText(R.id.tv_name, item.content);
                helper.setText(R.id.subtitle, item.title);

                // created_at is a string of seconds; multiplying by 1000 gives the milliseconds
                // Date expects.
                long time = Long.valueOf(item.created_at) * 1000;
                String[] timeArr = sdf.format(new Date(time)).split(" ");
                String ymd=timeArr[0];;
                String clock=timeArr[1];

                helper.setText(R.id.tv_ymd, ymd);
                helper.setText(R.id.tv_time, clock);

                helper.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(),OrderDetailActivity.class);
                        intent.putExtra("id",item._id);
                        startActivity(intent);
                    }
                });

                View rl_read = helper.getConvertView().findViewById(R.id.rl_read);
                // Hidden first and shown only when status is 1, so a recycled row never keeps the
                // badge from an earlier item.
                rl_read.setVisibility(View.GONE);
                if(item.status==1){
                    rl_read.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public Observable<MessageBeanList> request(int pageCount, int pageSize) {
                // pageCount is sent as the page number; pageSize is not passed to the server.
                return Api.service().doctorMessage(String.valueOf(pageCount), user._id, type);
            }

            @Override
            public void onSuccsussful(List<MessageBean> datas, MessageBeanList messageBeanList) {
                // Appends to the list the view holds rather than replacing it, and the response's
                // pageCount becomes the page limit.
                datas.addAll(messageBeanList.data);
                refreshView.setMaxPageSize(messageBeanList.pageCount);
            }

            @Override
            public void onError(int pageCount, int pageSize, Throwable e) {
                D.test(e.toString());
            }
        });

    }

}
