/*
 * A plain id and name pair with no nested data.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class SearchNameBean implements Serializable{

    public String id;
    public String name;
}
