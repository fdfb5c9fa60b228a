package com.cn.milezo.doctor.bean;

import java.io.Serializable;

/**
 * price is a String, so "1000.50" keeps its trailing zero until parsed.
 */
public class PhyItem implements Serializable{


    /**
     * name : 推拿
     * buy_times : 2
     * number : legal dignitary reinvigorate
     * price : 1000.50
     * use : 0
     * vip_number : culpa
     * count : 6
     * use_times : 0
     * id : 13
     * item_id : 59db815575723d1354032d75
     */

    public String name;
    public int buy_times;
    public String number;
    public String price;
    public int use;
    public int count;
    public int use_times;
    public int id;
    public String item_id;
    public int times;
}
