/*
 * Doctor's own profile data: name, occupation, pictures, contact, identity, signing status, motto
 * and score.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class DoctorPersonalBean implements Serializable{

    /**
     * 我的主页 BEAN
     */

    public String _id;
    public String name;
    public String occupation;
    public String picture;
    public String pictureSrc;
    public String mobile;
    public String identity;
    public String birthday;
    public int sign_status;
    public int sex;
    public String motto;
    public String score;

    /**
     * Prints only name, mobile and motto; the other fields, including _id and score, do not appear
     * in the output.
     */
    @Override
    public String toString() {
        return "DoctorPersonalBean{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", motto='" + motto + '\'' +
                '}';
    }
}
