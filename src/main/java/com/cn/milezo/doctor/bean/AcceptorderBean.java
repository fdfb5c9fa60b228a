/*
 * Holds one page of accepted consultation records: totalCount and pageCount describe the paging,
 * and data carries the rows of the current page, each a Data entry with patient, visit and region
 * details.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 接单问诊
 */

public class AcceptorderBean implements Serializable{
    public int totalCount;
    public int pageCount;
    public List<Data> data;

    /**
     * Non-static inner class, so creating a Data directly needs an enclosing AcceptorderBean
     * instance; its int fields such as number, age and sex read 0 when never set.
     */
    public class Data implements Serializable{
        public String _id;
        public String doctorId;
        public String info;
        public String picture;
        public int number;
        public String name;
        public int age;
        public String serverDate;
        public int sex;
        public String createDate;
        public String province;
        public String city;
        public String area;
    }
}
