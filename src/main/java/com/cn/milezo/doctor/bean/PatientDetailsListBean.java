/*
 * One visit row shaped like MyCustomerListBean plus a doctorid, with an embedded customer summary.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class PatientDetailsListBean implements Serializable {
    /**
     * customer : {"name":"张三","age":54,"sex":1,"picture":"http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg"}
     * number : 17082614510084
     * conclusion : null
     * serverData : 2017-08-26
     * createDate : 2017-08-26
     * subId : 59a0f1c1ec3e544920f3766d
     * doctorid : 59a0f08dec3e544920f3766a
     */

    public Customer customer;
    public String number;
    /**
     * Typed Object because the sample value is null, so whatever lands here must be type-checked
     * before a cast, for example to String.
     */
    public Object conclusion;
    public String serverData;
    public String createDate;
    public String subId;
    public String doctorid;

    /**
     * Holds the same four fields as the other rows' customer classes, in a different order.
     */
    public class Customer implements Serializable {
        /**
         * name : 张三
         * age : 54
         * sex : 1
         * picture : http://images.example/afu/af6db3be99d9bd3e2b6312b4dcc3054).jpg
         */

        public String name;
        public int age;
        public int sex;
        public String picture;
    }
}
