package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as PrescriptionShareAddBean; collectors is a List<Object>, so its elements need type
 * checks before use.
 */
public class PrescriptionShareOperate implements Serializable{

    /**
     * name : test
     * is_share : 1
     * page_view : 0
     * _id : 59b532da0adcc039ec23791c
     * doctorid : 59b0d139ad2d1047c40035a1
     * status : 1
     * created_at : 1504509658
     * updated_at : 1504509658
     * efficacy : fffff
     * attending : fff
     * attentions : fff
     * directions : ffff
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
    public List<Object> collectors;
}
