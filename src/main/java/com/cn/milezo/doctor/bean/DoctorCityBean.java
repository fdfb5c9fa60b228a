/*
 * An id and name pair for a city; id reads 0 when never set.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class DoctorCityBean implements Serializable{

    public int id;
    public String name;

}
