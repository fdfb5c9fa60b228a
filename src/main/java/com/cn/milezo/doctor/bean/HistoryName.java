/*
 * Same pattern as HistoryAddressMap for city names: one static list, created once at class load
 * and shared by all callers.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryName implements Serializable{
    public static List<String> cityname = new ArrayList<>();
}
