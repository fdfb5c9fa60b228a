/*
 * Job details of a doctor, all as strings: city, hospital, department, occupation, feat,
 * now_hospital and the signature picture.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class JobInfoBean implements Serializable {

    public String city;
    public String hospital;
    public String department;
    public String occupation;
    public String feat;
    public String now_hospital;
    public String signedPicture;//签名图

    /**
     * Lists all seven fields in declaration order and quotes each value, so a null field prints as
     * 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "JobInfoBean{" +
                "city='" + city + '\'' +
                ", hospital='" + hospital + '\'' +
                ", department='" + department + '\'' +
                ", occupation='" + occupation + '\'' +
                ", feat='" + feat + '\'' +
                ", now_hospital='" + now_hospital + '\'' +
                ", signedPicture='" + signedPicture + '\'' +
                '}';
    }
}
