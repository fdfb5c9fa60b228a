/*
 * Shows a two-level message list in which each Level0Item row displays a title and a time, and a
 * click on it opens or shuts its Level1Item children. convert picks a branch by item type and
 * formats the time string as seconds since the epoch. It relies on the base adapter's expand and
 * collapse to insert or remove the child rows.
 */
package com.cn.milezo.doctor.adapter.message;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cn.milezo.doctor.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 可展开的消息列表: 点击标题行展开/收起内容
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Formats in the device's default time zone and locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_message_level0);
        addItemType(TYPE_LEVEL_1, R.layout.item_message_level1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Child rows only show text and need no listener.
        if (item.getItemType() == TYPE_LEVEL_1) {
            helper.setText(R.id.text, ((Level1Item) item).content);
            return;
        }
        final Level0Item lv0 = (Level0Item) item;
        helper.setText(R.id.subtitle, lv0.title);
        // A time that is null or not a number makes Long.valueOf throw, and the time cell is then
        // left blank; a valid value such as "60" becomes 60000 ms.
        try {
            //时间为秒
            helper.setText(R.id.tv_time, sdf.format(new Date(Long.valueOf(lv0.time) * 1000)));
        } catch (Exception e) {
            helper.setText(R.id.tv_time, "");
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, because expanding or
                // collapsing rows above this one shifts it.
                int pos = helper.getAdapterPosition();
                if (lv0.isExpanded()) {
                    collapse(pos);
                } else {
                    expand(pos);
                }
            }
        });
    }
}
