/*
 * Paged list of visit records; each Data row names the doctor, patient, department, address, date,
 * price and related ids.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class SeeDoctorRecordBean  implements Serializable{

    public int totalCount;
    public int pageCount;
    public List<Data> data;

    public class Data  implements Serializable{

        /**
         * doctorDepartment : 中医科
         * address : 某省-某市某市-某医院
         * parentId : 59b8bbad76c2f10c58cee2d2
         * customerName : aa
         * doctorName : 张三
         * serverDate : 2017-09-18
         * price : 100
         * subId : 59be7ad176c2f10c58cee2df
         * type : 4
         * doctorId : 59a0efaaec3e544920f37667
         * appointmentStatus : 1
         */

        public String doctorDepartment;
        public String address;
        public String parentId;
        public String customerName;
        public String doctorName;
        public String serverDate;
        public int price;
        public String subId;
        /**
         * A String, so compare codes with equals, for example "4".equals(type), not with ==.
         */
        public String type;//3:会诊;4:复诊;5:咨询
        public String doctorId;
        /**
         * Also a String code, so check the listed values with equals.
         */
        public String appointmentStatus;//(1复诊预约成功,2复诊预约成功接诊,3复诊预约成功结束,4复诊取消,5,复诊退款，6,挂号待支付,7,挂号已支付,8,挂号已接诊,9,挂号已结诊)

    }
}
