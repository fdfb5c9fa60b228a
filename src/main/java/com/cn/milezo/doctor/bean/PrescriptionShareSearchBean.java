/*
 * Search result holding only a plain list of strings in data, which is null if the key is missing.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PrescriptionShareSearchBean implements Serializable{
    public List<String> data;
}
