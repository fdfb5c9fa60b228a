/*
 * One page of appointment orders: totalCount and pageCount describe the paging, and data lists the
 * orders on the current page with customer details and server type.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预约订单Bean
 */

public class AppointmentBean implements Serializable {
    public int totalCount;
    public int pageCount;
    public List<Data> data;

    /**
     * Non-static inner class, so a Data needs an enclosing AppointmentBean; its int fields such as
     * customerSex, newest and serverType default to 0.
     */
    public class Data implements Serializable {

        public String number;
        public String serverDate;
        public String descriptions;
        public String customerName;
        public String customerMobile;
        public int customerSex;
        public int customerAge;
        public int customerMarriage;
        public String doctorId;
        public String createDate;
        public String subId;
        public String address;
        public String parentId;
        public int newest;
        public int serverType;
    }
}
