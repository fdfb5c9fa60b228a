/*
 * A name paired with an int key; a key left unset reads 0.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class CorporeityBean implements Serializable {

    /**
     * 体质
     */
    public String name;
    /**
     * 体质JSON key
     */
    public int key;
}
