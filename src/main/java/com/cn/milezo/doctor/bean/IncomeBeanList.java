/*
 * Income summary: totalMoney and dateTime for the period, and a list of IncomeBean entries whose
 * year, month, money, describe and created_at are all strings, so sums need parsing.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class IncomeBeanList implements Serializable {

    public String totalMoney;
    public String dateTime;
    public List<IncomeBean> list;

    public class IncomeBean implements Serializable {

        public String year;
        public String describe;
        public String created_at;
        public String _id;
        public String money;
        public String month;
    }
}
