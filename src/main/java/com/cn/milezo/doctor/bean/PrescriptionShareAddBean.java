package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PrescriptionShareAddBean implements Serializable {

    /**
     * name : test
     * is_share : 1
     * page_view : 0
     * _id : 59b1a0dd76c2f10c58cee1b2
     * doctorid : 59b0d139ad2d1047c40035a1
     * status : 1
     * created_at : 1504420061
     * updated_at : 1504420061
     * efficacy : wode
     * attending : wode
     * attentions : wode
     * directions : wode
     * collectors : []
     */

    public String name;
    public int is_share;
    public int page_view;
    public String _id;
    public String doctorid;
    public int status;
    public int created_at;
    public int updated_at;
    public String efficacy;
    public String attending;
    public String attentions;
    public String directions;
    /**
     * Declared List<Object> because the sample list is empty. Gson fills it with String, Double or
     * map values, depending on what the JSON holds.
     */
    public List<Object> collectors;
}
