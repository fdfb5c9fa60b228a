package com.cn.milezo.doctor.bean;

import java.io.Serializable;

/**
 * Same keys as PrescriptionShareAddBean without collectors; a collectors key in the response is
 * skipped because no field matches it.
 */
public class PrescriptionShareCollectBean implements Serializable{

    /**
     * _id : 59b1b60076c2f10c58cee1c3
     * doctorid : 59b0d139ad2d1047c40035a1
     * name : tessssss
     * page_view : 0
     * is_share : 1
     * status : 1
     * created_at : 1504425472
     * updated_at : 1504425472
     * efficacy : tegwqfrrr
     * attending : trgysubshhshhsbshs
     * attentions : vebshfk rrnvbhcjgbdk jdubfj wshufn kdbvh n wushf esbudnd
     * directions : brbshhshsh
     */

    public String _id;
    public String doctorid;
    public String name;
    public int page_view;
    public int is_share;
    public int status;
    public int created_at;
    public int updated_at;
    public String efficacy;
    public String attending;
    public String attentions;
    public String directions;
}
