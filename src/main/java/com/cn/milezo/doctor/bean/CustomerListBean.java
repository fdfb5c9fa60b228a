/*
 * One customer entry in a list: record number, dates and conclusion sit at the top level, with
 * name, sex, age and picture in the nested Customer.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class CustomerListBean implements Serializable {

    public String number;
    public Customer customer;

    public String createDate;
    public String subId;
    public String serverData;
    public String conclusion;


    /**
     * Non-static inner class; Customer.number is an int while the outer number is a String.
     */
    public class Customer implements Serializable {

        public String name;
        public int sex;
        public int age;
        public int number;
        public String picture;
    }
}
