/*
 * Consultation detail in three parts: the doctor's signedPicture, the case record and the
 * patient's Customer profile. Gson reads the JSON key "case" into myCase, because case is a Java
 * keyword and cannot be a field name. Case holds the diagnosis and treatment text, timing and ids,
 * while Customer holds the patient's personal and real-name data.
 */
package com.cn.milezo.doctor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 问诊详情BEAN
 */

public class InquiryBean implements Serializable {
    public String signedPicture;
    /**
     * Without this annotation Gson would look for a key named myCase and leave the field null.
     */
    @SerializedName(value="case")
    public Case myCase;
    public Customer customer;

    /**
     * Case and Customer do not override toString, so the output shows them in Object's default
     * class-name-and-hash form rather than listing their fields.
     */
    @Override
    public String toString() {
        return "InquiryBean{" +
                "signedPicture='" + signedPicture + '\'' +
                ", myCase=" + myCase +
                ", customer=" + customer +
                '}';
    }

    public class Case implements Serializable{

        public int    status;
        public String cure_fitting;
        public int    read;
        public int    confirm;
        public String conclusion;
        public String treatment_measure;
        public String begin_time;
        public String customerid;
        public String number;
        public String _id;
        public String created_at;
        public String parent_id;
        public String auxiliary;
        public String doctore_advice;
        public String doctorid;
        public String corporeity;
        public String end_time;
        public String present_illness;
        public String describe;
        public String diagnose_massage;
        /**
         * updated_at is the only int timestamp in Case; created_at, begin_time and end_time are
         * strings.
         */
        public int updated_at;
        public String case_number;
        /**
         * These three fields are typed Object, so callers must check the runtime type before
         * casting; Gson fills such a field with a map, list, string, number or boolean, depending
         * on the JSON value.
         */
        public Object medical_history;
        public Object first_conclusion;
        public Object first_analyse;
        /**
         * Both lists hold strings and stay null when the JSON omits them.
         */
        public List<String> llqf_question;
        public List<String> llqf_look;
    }

    /**
     * Every Customer field, age, sex and status included, is a String, unlike the int fields of
     * the other customer beans.
     */
    public class Customer implements Serializable{

        public String age;
        public String mobile;
        public String updateDate;
        public String status;
        public String activation;
        public String ethnic;
        public String birthday;
        public String marriage;
        public String city;
        public String name;
        public String createDate;
        public String sex;
        public String medicare;
        public String diploma;
        public String _id;
        public String password;
        public String area;
        public String isRealName;
        /**
         * realNameResult stays null when absent; its class is nested inside Customer, so creating
         * one directly needs a Customer instance.
         */
        public RealNameResult realNameResult;
        public String openid;
        public String province;
        public String loginStatus;
        public String occupation;
        public String identity;
        public String integral;
        public String pregnant;
        public String address;
        public String picture;

        public class RealNameResult implements Serializable {
            public String cardNo;
            public String realName;
        }
    }
}
