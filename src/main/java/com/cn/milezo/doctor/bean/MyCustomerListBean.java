/*
 * One record row: an embedded customer summary plus the record number, conclusion text, service
 * and creation dates as strings, and a subId.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class MyCustomerListBean implements Serializable {
    /**
     * customer : {"name":"张三","sex":1,"age":54,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"}
     * number : 17090320510064
     * conclusion : 复方罗布麻片，辅酶Q10片
     * serverData : 2017-09-10
     * createDate : 2017-09-08
     * subId : 59b42e92ad2d10198l0dbae7
     */

    public Customer customer;
    public String number;
    public String conclusion;
    public String serverData;
    /**
     * Absent from some rows, so check for null before parsing it.
     */
    public String createDate;
    public String subId;

    /**
     * Inner class holding only name, sex, age and picture.
     */
    public class Customer implements Serializable {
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
