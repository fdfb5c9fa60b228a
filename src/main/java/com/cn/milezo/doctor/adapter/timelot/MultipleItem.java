/*
 * One cell of the time-slot grid, tagged HEAD, LINE or SLOT, holding the slot's TimeslotBean plus
 * view state: whether it is checked, whether it started out unavailable, and whether it sits in
 * the left column. The chained setters return this, so a caller can configure an item in one
 * expression.
 */
package com.cn.milezo.doctor.adapter.timelot;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cn.milezo.doctor.bean.TimeslotBean;

/**
 * 时间段网格的一项: 0 段落标题, -1 分隔, 1 时间段
 */
public class MultipleItem implements MultiItemEntity {
    public static final int HEAD = 0;
    public static final int LINE = -1;
    public static final int SLOT = 1;

    /**
     * Fixed at construction; it also decides the span size.
     */
    private int itemType;
    private TimeslotBean bean;
    private int id;
    /**
     * 是否勾选
     */
    private boolean check;
    /**
     * 原状态为不可预约(bean.disabled)
     */
    private boolean onSelect;
    /**
     * 是否在左列
     */
    private boolean left;

    public MultipleItem(int itemType, TimeslotBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 两列网格: 时间段占一列, 标题和分隔占整行
     */
    public int getSpanSize() {
        // In a two-span grid, slots fill one column, so two sit side by side, while HEAD, LINE and
        // any other type take the full row.
        return itemType == SLOT ? 1 : 2;
    }

    public TimeslotBean getBean() {
        return bean;
    }

    public int getId() {
        return id;
    }

    public MultipleItem setId(int id) {
        this.id = id;
        return this;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isOnSelect() {
        return onSelect;
    }

    public MultipleItem setOnSelect(boolean onSelect) {
        this.onSelect = onSelect;
        return this;
    }

    public boolean isLeft() {
        return left;
    }

    public MultipleItem setLeft(boolean left) {
        this.left = left;
        return this;
    }
}
