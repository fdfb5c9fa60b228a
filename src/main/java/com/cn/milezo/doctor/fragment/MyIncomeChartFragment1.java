/*
 * Draws income as a vertical stack of horizontal bar rows built in code. Each bar's width is
 * proportional to its amount over the largest amount. Data may arrive through showData before or
 * after onCreateView. Both paths draw only once both chart and bean exist, so whichever comes
 * second triggers the drawing. draw rebuilds every row from scratch; subclasses override it to
 * chart other parts of the bean while reusing addRow, parse and dp.
 */
package com.cn.milezo.doctor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.milezo.doctor.bean.MyIncomeBean;

import java.util.Map;
import java.util.TreeMap;

/**
 * 收入图表: 每月收入的条形图(bean.month, 如 "07" → "2.00")
 */
public class MyIncomeChartFragment1 extends Fragment {
    /**
     * Created in onCreateView and null before that, which is what showData checks.
     */
    protected LinearLayout chart;
    /**
     * Last data given to showData, kept so a later onCreateView can still draw it.
     */
    protected MyIncomeBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chart = new LinearLayout(inflater.getContext());
        chart.setOrientation(LinearLayout.VERTICAL);
        int p = dp(16);
        chart.setPadding(p, 0, p, p);
        if (bean != null) draw();
        return chart;
    }

    /**
     * 数据可能先于界面到达, 界面创建后再画
     */
    public void showData(MyIncomeBean bean) {
        this.bean = bean;
        if (chart != null) draw();
    }

    protected void draw() {
        // Cleared first so that repeated showData calls replace the rows instead of appending
        // duplicates.
        chart.removeAllViews();
        if (bean.month == null) return;
        // 按月份排序
        Map<String, String> month = new TreeMap<>(bean.month);
        // The maximum is found before any row is added, so every bar scales against the same
        // value. Unparsable amounts count as 0.
        float max = 0;
        for (String money : month.values()) max = Math.max(max, parse(money));
        for (Map.Entry<String, String> e : month.entrySet()) {
            // Removes one leading zero and appends 月, so "07" becomes "7月" and "12" stays "12月".
            // The keys sort as strings, which orders two-digit keys such as "07" and "12"
            // correctly.
            addRow(e.getKey().replaceFirst("^0", "") + "月", parse(e.getValue()), max, e.getValue());
        }
    }

    /**
     * 一行: 名称, 按 value/max 比例的色条, 金额
     */
    protected void addRow(String name, float value, float max, String money) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, dp(4), 0, dp(4));
        TextView label = new TextView(getContext());
        label.setText(name);
        row.addView(label, new LinearLayout.LayoutParams(dp(96), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The bar and the spacer split the space between the 96dp label and the 80dp amount by
        // weight. For example, value 2 with max 8 gives weights 0.25 and 0.75. When max is 0,
        // ratio is 0 and no division happens.
        float ratio = max > 0 ? value / max : 0;
        View bar = new View(getContext());
        bar.setBackgroundColor(0xFFF08A24);
        row.addView(bar, new LinearLayout.LayoutParams(0, dp(16), ratio));
        row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, dp(16), 1 - ratio));
        TextView amount = new TextView(getContext());
        // Shows the original string rather than the parsed float, so text such as "2.00" keeps its
        // format.
        amount.setText(money);
        amount.setGravity(Gravity.RIGHT);
        row.addView(amount, new LinearLayout.LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
        chart.addView(row);
    }

    protected float parse(String money) {
        try {
            // Any failure, including a null string, is caught below and yields 0.
            return Float.parseFloat(money);
        } catch (Exception e) {
            return 0;
        }
    }

    protected int dp(int dp) {
        // Converts dp to pixels and truncates. For example, 16dp at density 2.75 gives 44px. It
        // needs an attached fragment for getResources.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
