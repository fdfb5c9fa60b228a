/*
 * A time range whose start and end are kept as strings for the caller to parse.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class PatientDate implements Serializable {

    public String start_time;
    public String end_time;
}
