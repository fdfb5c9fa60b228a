/*
 * Extra data of a push message: a number, an int alertType and an Extend object with a single msg
 * string.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class JPushExtrasBean implements Serializable {

    public Extend extend;
    public String number;
    /**
     * alertType is an int here but a String in JPushBean.
     */
    public int    alertType;

    public class Extend implements Serializable {

        public String msg;

    }
}
