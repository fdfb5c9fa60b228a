/*
 * An _id and name pair for a hospital, the same shape as DoctorHospitalBean.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class HospitalBean implements Serializable{
    public String _id;
    public String name;
}
