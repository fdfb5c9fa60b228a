/*
 * A hospital name with its _id.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class DoctorHospitalBean implements Serializable {

    public String name;
    public String _id;
}
