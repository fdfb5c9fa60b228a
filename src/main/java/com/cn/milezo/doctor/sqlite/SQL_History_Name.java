/*
 * KJDB entity that ties a doctor_id to a list of city names under an @Id key. Each setter returns
 * this, so calls can be chained.
 */
package com.cn.milezo.doctor.sqlite;

import java.util.List;

import org.kymjs.aframe.database.annotate.Id;

public class SQL_History_Name {

    @Id
    public int id;


    public String doctor_id;

    public List<String> city_name;

    public String getDoctor_id() {
        return doctor_id;
    }

    public SQL_History_Name setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
        return this;
    }

    public List<String> getCity_name() {
        return city_name;
    }

    public SQL_History_Name setCity_name(List<String> city_name) {
        this.city_name = city_name;
        return this;
    }

    public int getId() {
        return id;

    }

    public SQL_History_Name setId(int id) {

        this.id = id;

        return this;

    }

}
