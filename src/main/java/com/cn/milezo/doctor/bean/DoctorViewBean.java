/*
 * Broadest doctor record in this package, covering profile, certificate, region, hospital library,
 * address, appointment, login and token fields plus certificate picture lists. Flags such as
 * verify, online, loginStatus, msgPush and fingerprint are ints, and region codes are ints, while
 * doctorAddress carries province, city and area as strings.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorViewBean implements Serializable {

    public int type; //类型
    public String picture;
    public String identity;
    public String feat;
    public String birthday;
    public int fullTime;
    public int    area;
    public int    city; //市
    public int    status;
    public String department_desc;
    public int verify;
    public String hospital;
    public int province; //省
    public int hospital_copy;
    public String hospital_lib;
    public String describes;
    public String _id;
    public String name;
    public int sex;
    public String source;
    public String code;
    public String picture_back;
    public String certImage;
    public String certNumber;
    public String mobile;
    public int updateDate;
    public String number;
    public String password;
    /**
     * price is an int here, whereas DoctorInfoBean and DoctorPerfectionBean hold it as a String.
     */
    public int price;
    /**
     * doctorAddress stays null when no address is set; its class is non-static, so creating one
     * needs a DoctorViewBean.
     */
    public DoctorAddress doctorAddress;
    public int createDate;
    public String department;
    /**
     * score is a String, matching DoctorPersonalBean.
     */
    public String score;
    public String signedPicture;
    public String occupation;
    public String account;
    public int appointmentNumber;
    public int appointmentStatus;
    public int online;
    public String motto;
    public int loginStatus;
    public int msgPush;
    public String token;
    public int fingerprint;
    public List<String> occupationCertificatePic;
    public List<String> doctorLicencePic;
    public List<String> jobCertificatePic;

    public class DoctorAddress implements Serializable{

        public String area;
        public int is_default;
        public String province;
        public String city;
        public String address;
        public String _id;

    }
}
