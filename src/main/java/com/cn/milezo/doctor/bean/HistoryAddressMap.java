/*
 * Keeps address names in one static list shared by the whole process.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryAddressMap implements Serializable{
    /**
     * As a static field it is not part of any serialized instance and outlives every instance; an
     * ArrayList is not synchronized for use across threads.
     */
    public static List<String> addressname = new ArrayList<>();
}
