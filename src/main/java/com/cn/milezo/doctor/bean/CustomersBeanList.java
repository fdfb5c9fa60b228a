/*
 * Page of patient records: totalCount, pageCount and data, where each CustomersBean row carries
 * the visit description, ids, the time slot as both an int and a name, and a nested Customer with
 * personal details.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 全部病患
 */
public class CustomersBeanList implements Serializable {

    public int totalCount;
    public int pageCount;
    public List<CustomersBean> data;

    public class CustomersBean implements Serializable {

        public String descriptions;
        public String subId;
        public String _id;
        public String number;
        public String createDate;
        /**
         * timeSlot holds the numeric slot and timeSlotName its text; they are separate fields, so
         * one can be set without the other.
         */
        public int timeSlot;

        public String timeSlotName;

        public String subAccount;

        public Customer customer;


        /**
         * Nested two levels deep, so a Customer needs a CustomersBean, which needs a
         * CustomersBeanList.
         */
        public class Customer implements Serializable {

            public int sex;
            public String name;
            public String mobile;
            public int age;

            /**
             * pregnant and marriage are int flags that read 0 when never set.
             */
            public int pregnant;

            public int marriage;

            public String address;

        }

    }

}
