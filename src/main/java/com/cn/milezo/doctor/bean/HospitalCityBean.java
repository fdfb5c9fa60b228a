/*
 * City and province of a hospital, with its id held in a nested object whose single $oid string
 * carries the value, so callers read _id.$oid.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class HospitalCityBean implements Serializable{

    public _id _id;
    public String city;
    public String province;

    /**
     * The nested type shares the name _id with the field above it.
     */
    public class _id implements Serializable{


        public String $oid;
    }
}
