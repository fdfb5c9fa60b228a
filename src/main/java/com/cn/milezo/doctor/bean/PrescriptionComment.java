/*
 * Paged list of prescription comments; each Data row carries the commenting doctor's name, picture
 * link and text.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PrescriptionComment implements Serializable{
    public int totalCount;

    public int pageCount;

    public List<Data> data;

    public class Data implements Serializable{
        public String doctor_name;
        public String doctor_picture;
        public String content;


    }
}
