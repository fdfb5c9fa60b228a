/*
 * Shows order-change messages as an expandable list. afterOnCreate sets up the RecyclerView with
 * an ExpandableItemAdapter over the list field and then calls request(). The reply, tagged
 * "message_order_changde", arrives in onReceive, which rebuilds the list. Each message becomes a
 * header row with one child row holding its content.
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
import org.lxz.utils.http.HttpException;
import org.lxz.utils.share.DataShare;

@LayoutId(R.layout.recycler_view)
public class MessageOrderChangeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ExpandableItemAdapter adapter;

    /**
     * Passed to the adapter in afterOnCreate and refilled in place by onReceive, so it must keep
     * the same instance.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();

    /**
     * Uses adapter, so afterOnCreate must have run first. Clearing before refilling makes each
     * reply replace the rows rather than add to them; a reply with empty data leaves an empty
     * list.
     */
    @Receive("message_order_changde")
    public void onReceive(MessageBeanList bean) {
        list.clear();
        for (MessageBean data : bean.data) {
            // Appending "" turns created_at into the string that Level0Item takes.
            Level0Item lv0 = new Level0Item(data.title, data.content, data.created_at + "");
            Level1Item lv1 = new Level1Item(data.content);
            lv0.addSubItem(lv1);
            list.add(lv0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Failures for the same tag arrive here; nothing is done with them, so the list keeps whatever
     * it held.
     */
    @Receive("message_order_changde")
    public void onReceive(HttpException e) {
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        // Rows of view type 0 take one span and every other type takes the full span count; with a
        // span count of 1 both give 1.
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
        // The tag given to AsHttp.transformer must stay identical to the @Receive tags above.
        Api.service().doctorMessage("1", DataShare.getSerializableObject(UserBean.class)._id, "1").compose(AsHttp.transformer("message_order_changde"));
    }

}
