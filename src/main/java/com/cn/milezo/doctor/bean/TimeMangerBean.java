/*
 * One doctor's monthly schedule: working and non-working days as comma-separated strings, plus
 * per-date slot codes in some_time whose values act as keys into some_time_detail.
 */
package com.cn.milezo.doctor.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeMangerBean {

    /**
     * some_time : {"2017-08-01":["1","9","6"],"2017-08-09":[],"2017-08-11":[]}
     * _id : 5984e1d67e48f61364c882d5
     * doctorid : 5984dfb67e48f61364c882d0
     * month : 8
     * mobile : 13800000000
     * year : 2017
     * status : 0
     * created_at : 1502009302
     * updated_at : 1502255863
     * work_days :
     * some_time_detail : {"1":[{"type":"12:00-14:00"}],"9":[],"6":[]}
     * not_work_days : 10,12,15,16
     */

    public String _id;
    public String doctorid;
    public int month;
    public String mobile;
    public int year;
    public int status;
    public int created_at;
    public int updated_at;
    public String work_days="";
    /**
     * Starts empty; "".split(",") yields one empty element, not zero, so skip blanks when parsing
     * these lists.
     */
    public String not_work_days="";
    public Map<String, List<String>> some_time = new HashMap<>();
    /**
     * In the sample, the codes listed under a date in some_time reappear here as keys, each
     * mapping to a list of single-entry maps such as type to 12:00-14:00.
     */
    public Map<String, List<Map<String, String>>> some_time_detail = new HashMap<>();




}
