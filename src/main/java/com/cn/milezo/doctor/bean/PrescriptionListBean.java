/*
 * One row of PrescriptionBean.data: an embedded customer summary, number, conclusion, service and
 * creation dates as strings, and subId.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class PrescriptionListBean implements Serializable {
    /**
     * customer : {"name":"张三","sex":1,"age":54,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"}
     * number : 17091118030048
     * conclusion : 1111
     * serverData : 2017-09-12
     * createDate : 2017-09-11
     * subId : 59ba72e8300d274004ebdef4
     */

    public Customer customer;
    public String number;
    public String conclusion;
    public String serverData;
    public String createDate;
    public String subId;

    /**
     * Inner class holding name, sex, age and picture; the int fields sex and age stay 0 when a row
     * omits them.
     */
    public class Customer implements Serializable{
        /**
         * name : 张三
         * sex : 1
         * age : 54
         * picture : http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg
         */

        public String name;
        public int sex;
        public int age;
        public String picture;


    }
}
