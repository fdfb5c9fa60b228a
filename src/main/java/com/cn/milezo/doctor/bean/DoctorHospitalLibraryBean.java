/*
 * Groups hospital library entries by city: city names the group and library lists the id and name
 * of each hospital in it.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorHospitalLibraryBean implements Serializable {

    public String city;
    public List<Library> library;

    public class Library implements Serializable{


        public String _id;
        public String name;

    }
}
