/*
 * Doctor profile record with account, identity, region, certificate and job fields plus three
 * lists of certificate picture strings. Compared with DoctorBean it carries department and
 * occupation as strings instead of ids, and adds online, fullTime, type, price, msgPush and motto.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorInfoBean implements Serializable {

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
    public String hospital;
    public int online;
    public String describes;
    public String certNumber;
    public String _id;
    public String number;
    public String password;
    public int    area;
    public String department; //科室
    public String account;
    public String occupation; //职务
    public int    fullTime; //是否全职
    public int    type; //类型
    public String subjectName; //主修学科
    /**
     * price is a String, so numeric use needs parsing; DoctorViewBean holds price as an int.
     */
    public String price; //问诊价格
    public int    msgPush; //消息推送
    public String motto;//个性签名
    /**
     * The three picture lists hold plain strings here; DoctorJobBean and DoctorPerfectionBean hold
     * the same pictures as lists of string maps.
     */
    public List<String> occupationCertificatePic;
    public List<String> doctorLicencePic;
    public List<String> jobCertificatePic;

}
