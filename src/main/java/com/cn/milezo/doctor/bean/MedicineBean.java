/*
 * One medicine entry with ids, pharmacy name, number, name, stock, unit and maximum as strings,
 * and price as a boxed Double.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class MedicineBean implements Serializable {

    public String id;
    public String _id;
    public String pharmacy_name;
    public String number;
    public String maximum;
    public String name;
    /**
     * price is a Double reference, so it is null when unset, and unboxing it without a check
     * throws NullPointerException.
     */
    public Double  price;
    public String stock;
    public String unit;

}
