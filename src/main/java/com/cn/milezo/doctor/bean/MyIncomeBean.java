/*
 * Income summary with a total, per-month amounts and a breakdown list, all money held as strings.
 * In the sample the month values 2, 23, 0, 2, 1, 1 and 1 add up to the totalMoney of 30.00.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MyIncomeBean {


    /**
     * totalMoney : 30.00
     * month : {"07":"2.00","05":"23.00","04":"0.00","01":"2.00","03":"1.00","06":"1.00","08":"1.00"}
     * structure : [{"money":"66666.00","name":"大军死在大平任职可以"}]
     */

    public String totalMoney;
    /**
     * Keys are two-digit month strings such as 07; sort the keys if month order matters.
     */
    public Map<String, String> month;
    public List<Structure> structure;


    public class Structure  implements Serializable {
        /**
         * money : 66666.00
         * name : 大军死在大平任职可以
         */

        public String money;
        public String name;


    }
}
