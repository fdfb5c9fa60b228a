/*
 * Renders the time-slot grid. Header cells get a section title chosen by their order among the
 * headers, and slot cells show the time, an availability label and a checked or unchecked style.
 * Tapping a slot flips its check flag and redraws the whole list, so the item objects themselves
 * hold the selection.
 */
package com.cn.milezo.doctor.adapter.timelot;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.milezo.doctor.R;

import java.util.List;

/**
 * 时间段网格: 段落标题(上午/下午/夜间)、分隔和可勾选的时间段, 点击时间段切换勾选
 */
public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    private static final String[] HEADS = {"", "上午", "下午", "夜间"};
    /**
     * 8dp in pixels, the base gap around each slot.
     */
    private int padding;

    public MultipleItemQuickAdapter(Context context, List<MultipleItem> data) {
        super(data);
        padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        addItemType(MultipleItem.HEAD, R.layout.item_timelot_head);
        addItemType(MultipleItem.LINE, R.layout.item_timelot_line);
        addItemType(MultipleItem.SLOT, R.layout.item_timelot_slot);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultipleItem item) {
        if (item.getItemType() == MultipleItem.HEAD) {
            //第几个标题: 第一行为空, 其后依次为上午、下午、夜间
            int n = 0;
            // Counts the HEAD items before this one in the list; for example, the third header has
            // n = 2 and gets HEADS[2]. The scan runs on every bind, in time linear in the
            // position.
            for (int i = 0, j = getData().indexOf(item); i < j; i++) {
                if (getData().get(i).getItemType() == MultipleItem.HEAD) n++;
            }
            // Headers beyond the fourth get an empty title instead of an index error.
            helper.setText(R.id.txt_title, n < HEADS.length ? HEADS[n] : "");
        } else if (item.getItemType() == MultipleItem.SLOT) {
            TextView txt = helper.getView(R.id.txt_time);
            // The label follows isOnSelect, the item's original unavailable flag, not its check
            // state.
            txt.setText(item.getBean().time + "\n" + (item.isOnSelect() ? "不可预约" : "可预约"));
            txt.setBackgroundResource(item.isCheck() ? R.drawable.shape_round_red_timebutton : R.drawable.shape_round_white_line_gray_10);
            txt.setTextColor(item.isCheck() ? Color.WHITE : 0xFF333333);
            // A left cell gets double padding on its outer left edge and a right cell on its outer
            // right edge; with 8dp this gives 16dp at the outer edges and 8+8=16dp between the
            // columns.
            helper.getConvertView().setPadding(item.isLeft() ? 2 * padding : padding, padding, item.isLeft() ? padding : 2 * padding, padding);
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setCheck(!item.isCheck());
                    // notifyDataSetChanged rebinds every row, which also re-creates each click
                    // listener.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
