/*
 * Shows system notifications as an expandable list, built like the order-change screen.
 * afterOnCreate creates an ExpandableItemAdapter over the list field and calls request(). Replies
 * tagged "message_system_notifction" rebuild the rows in onReceive, and errors for that tag are
 * shown through D.show.
 */
package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cn.milezo.doctor.R;
import com.cn.milezo.doctor.adapter.message.ExpandableItemAdapter;
import com.cn.milezo.doctor.adapter.message.Level0Item;
import com.cn.milezo.doctor.adapter.message.Level1Item;
import com.cn.milezo.doctor.bean.MessageBean;
import com.cn.milezo.doctor.bean.MessageBeanList;
import com.cn.milezo.doctor.bean.UserBean;
import com.cn.milezo.doctor.value.Api;
import com.lorsalix.apollo.core.annotations.Receive;

import java.util.ArrayList;

import org.lxz.utils.base.BaseFragment;
import org.lxz.utils.base.LayoutId;
import org.lxz.utils.http.AsHttp;
import org.lxz.utils.log.D;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.recycler_view)
public class MessageSystemNotifictionFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to the adapter in afterOnCreate and refilled in place, so the same instance must be
     * kept.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();

    private ExpandableItemAdapter adapter;

    /**
     * Uses adapter, so afterOnCreate must have run first. Clearing before the loop makes each
     * reply replace the old rows rather than add to them.
     */
    @Receive("message_system_notifction")
    public void onReceive(MessageBeanList bean) {
        list.clear();
        for (MessageBean data : bean.data) {
            // Each message gives a header row with its title, content and created_at as text, plus
            // one child row repeating the content.
            Level0Item lv0 = new Level0Item(data.title, data.content, data.created_at + "");
            Level1Item lv1 = new Level1Item(data.content);
            lv0.addSubItem(lv1);
            list.add(lv0);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes any Exception sent with the same tag and shows its text.
     */
    @Receive("message_system_notifction")
    public void onReceive(Exception e) {
        D.show(e.toString());
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        // View type 0 takes one span and any other type takes the full span count; with a span
        // count of 1 both give 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 0 ? 1 : manager.getSpanCount();
            }
        });
        adapter = new ExpandableItemAdapter(list);
        recyclerView.setAdapter(adapter);
        request();
    }

    public void request() {
        // Passes "3" as both the first and third arguments. The tag must match the @Receive tags
        // above.
        Api.service().doctorMessage("3", DataShare.getSerializableObject(UserBean.class)._id, "3").compose(AsHttp.transformer("message_system_notifction"));
    }
}
