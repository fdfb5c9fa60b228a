package com.cn.milezo.doctor.bean;

import java.io.Serializable;

/**
 * Only id and name. There is no serialVersionUID, so field changes break stored copies.
 */
public class CustomerNameBean implements Serializable
{
    public String _id;
    public String name;
}
