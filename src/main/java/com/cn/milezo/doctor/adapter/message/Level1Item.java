/*
 * Child row of the message list; it carries only the text that ExpandableItemAdapter shows when
 * the parent row is expanded.
 */
package com.cn.milezo.doctor.adapter.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 消息内容行(二级)
 */
public class Level1Item implements MultiItemEntity {
    public String content;

    public Level1Item(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_1;
    }
}
