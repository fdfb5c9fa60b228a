/*
 * Groups PhyItem lists under string keys in phy_local; get on an absent key returns null.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PhysiotherLocalBean implements  Serializable{

    public Map<String, List<PhyItem>> phy_local;
}
