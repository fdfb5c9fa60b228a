/*
 * Complete doctor profile holding every field of DoctorInfoBean, except that the certificate
 * pictures sit in a nested MoreImgSrc of string maps. It adds the hospital library id and name,
 * hospital_copy, the signature picture and a verify field.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DoctorPerfectionBean implements Serializable {

    public String picture;
    public String identity;
    public String  birthday;
    public int     sex;
    public String certImage;
    public int status;
    public int city;
    public int createDate;
    public String mobile;
    public String name;
    public int updateDate;
    public String feat;
    public int province;
    public String hospital;  //所在医院
    public String describes;
    public String certNumber;   //证件号码
    public String _id;
    public String number;
    public String password;
    public int area;
    public String account;   //账户名称
    public String occupation;     //职称
    public int fullTime;
    public int online;
    public String department;  //科室描述
    public String subjectName; //学科
    public String motto; //个性签名
    public String price; //问诊价格
    public int msgPush; //消息推送
    /**
     * hospital_lib and hospital_lib_name are kept apart from hospital, which is a separate String,
     * so nothing here keeps them in step.
     */
    public String hospital_lib;//医院库
    public int    hospital_copy;
    public String signedPicture;//签名图片
    public MoreImgSrc moreImgSrc;
    public String hospital_lib_name;//医院库名字
    /**
     * verify is a String here but an int in DoctorViewBean, so copying it between the two needs a
     * conversion.
     */
    public String verify;
    public int type;
    /**
     * Same shape as DoctorJobBean.MoreImgSrc, but the two are distinct types, so an instance of
     * one cannot be assigned to the other.
     */
    public class MoreImgSrc implements Serializable{

        public List<Map<String, String>> occupationCertificatePic;
        public List<Map<String, String>> jobCertificatePic;//职称证
        public List<Map<String, String>> doctorLicencePic;

    }

}
