/*
 * Carries a single int, exist, as an existence result; it reads 0 when never set, so a missing
 * value and an explicit 0 look the same.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class CheckExisUsertBean implements Serializable{

    public int exist;

}
