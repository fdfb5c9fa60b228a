/*
 * Reuses the income bar chart but draws one row per bean.structure entry, in list order. Each row
 * is labelled with the entry's name and scaled against the largest entry's amount.
 */
package com.cn.milezo.doctor.fragment;

import com.cn.milezo.doctor.bean.MyIncomeBean;

/**
 * 收入图表: 收入构成(bean.structure 的名称和金额)
 */
public class MyIncomeChartFragment2 extends MyIncomeChartFragment1 {

    @Override
    protected void draw() {
        chart.removeAllViews();
        if (bean.structure == null) return;
        float max = 0;
        for (MyIncomeBean.Structure s : bean.structure) max = Math.max(max, parse(s.money));
        for (MyIncomeBean.Structure s : bean.structure) {
            addRow(s.name, parse(s.money), max, s.money);
        }
    }
}
