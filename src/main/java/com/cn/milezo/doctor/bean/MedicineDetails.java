/*
 * Groups SuperMedicineBean lists under string keys in one map; the map stays null until it is set.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 处方药品拆解内容
 */

public class MedicineDetails implements Serializable {
    public Map<String, List<SuperMedicineBean>> map;
}
