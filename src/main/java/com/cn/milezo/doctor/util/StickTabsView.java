/*
 * Keeps one selected tab among count equal-width children. setCount must run before
 * setStickViewHelper, because the helper's first pass draws only the children that exist. A click
 * calls select, which repaints the old tab as unfocused and the new one as focused. Clicks are
 * ignored until a helper is set.
 */
package com.cn.milezo.doctor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.milezo.doctor.R;

/**
 * 横向等分的标签栏。每个标签来自 item_stick_tab（text1 文字 + view_tab 下划线），
 * 绘制交给 StickViewHelper：设置 helper 后先全部画成未选中，再选中第 0 个。
 */
public class StickTabsView extends LinearLayout {

    private int count;
    /**
     * -1 means nothing is selected. It is reset by setStickViewHelper so that select(0) repaints
     * even if tab 0 was focused before.
     */
    private int focus = -1;
    private StickViewHelper helper;

    public StickTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCount(int count) {
        this.count = count;
        // Each call rebuilds every tab. Width 0 with weight 1 splits the row evenly, so 4 tabs get
        // a quarter each.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_stick_tab, this, false);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            final int index = i;
            // index is copied to a final local so each listener selects its own tab.
            tab.setOnClickListener(v -> select(index));
        }
    }

    public void setStickViewHelper(StickViewHelper helper) {
        this.helper = helper;
        focus = -1;
        for (int i = 0; i < count; i++) {
            helper.drawNoFocus(getChildAt(i), i);
        }
        select(0);
    }

    private void select(int index) {
        // No helper, re-tapping the focused tab, or an index at or past count all return early. So
        // a tab is never repainted for a state it already shows.
        if (helper == null || index == focus || index >= count) return;
        if (focus >= 0) {
            helper.drawNoFocus(getChildAt(focus), focus);
        }
        focus = index;
        helper.onFocus(getChildAt(index), index);
    }

    public interface StickViewHelper {
        void onFocus(View v, int index);

        void drawNoFocus(View v, int index);
    }
}
