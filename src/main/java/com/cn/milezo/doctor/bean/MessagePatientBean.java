/*
 * A patient message row with an embedded customer that holds only a name and a picture;
 * MessagePatientListBean pages these rows.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class MessagePatientBean implements Serializable{
    public int type;//0,1,2,
    public String _id;
    public String content;
    public String customer_mobile;
    public int created_at;
    public String title;
    public int status;
    public Customer customer;

    /**
     * Inner class, so each instance belongs to an enclosing MessagePatientBean.
     */
    public class Customer implements Serializable{
        public String name;
        public String picture;
    }
}
