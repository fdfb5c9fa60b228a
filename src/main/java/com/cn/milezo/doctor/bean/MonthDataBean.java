/*
 * One doctor's month of per-day values: year and month arrive as strings even though the sample
 * shows numbers, and each SingnData entry pairs a day of the month with a list of values.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class MonthDataBean implements Serializable{


    /**
     * singnData : [{"day":2,"value":[1,1,1]}]
     * month : 6
     * year : 2018
     * doctorId : doctorId
     */

    public String month;
    public String year;
    public String doctorId;
    public List<SingnData> singnData;


    public class SingnData  implements Serializable {
        /**
         * day : 2
         * value : [1,1,1]
         */

        public int day;
        /**
         * Doubles, so the sample's whole numbers read back as 1.0.
         */
        public List<Double> value;


    }
}
