/*
 * Top-level row of the message list: it holds a title, content and creation time, and reports type
 * 0 and level 0 to the adapter, while its children are managed by AbstractExpandableItem.
 */
package com.cn.milezo.doctor.adapter.message;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 消息标题行(一级), 展开后显示 Level1Item 内容
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String title;
    /**
     * Stored here, but ExpandableItemAdapter shows only the title and the time for this row.
     */
    public String content;
    /**
     * 创建时间, 秒
     */
    public String time;

    public Level0Item(String title, String content, String time) {
        this.title = title;
        this.content = content;
        this.time = time;
    }

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
