/*
 * Flat doctor account record with identity, contact, certificate, region and department fields.
 * Region codes, occupationId and departmentId are ints, whereas DoctorInfoBean carries department
 * and occupation as strings.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class DoctorBean implements Serializable {

    public String picture;
    public String identity;
    public String birthday;
    public int    sex;
    public String certImage;
    public int    status;
    public int    city;
    public int    createDate;
    public String mobile;
    public String name;
    public int    updateDate;
    public String feat;
    public int    province;
    public int    occupationId;
    public String hospital;
    public String describes;
    public String certNumber;
    public int    departmentId;
    public String _id;
    public String number;
    public String password;
    public int    area;
    public String account;
}
