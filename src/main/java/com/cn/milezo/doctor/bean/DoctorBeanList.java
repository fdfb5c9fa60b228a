/*
 * Wraps a list of DoctorBean under data; it has no paging counts and is not Serializable.
 */
package com.cn.milezo.doctor.bean;

import java.util.List;

public class DoctorBeanList {

    public List<DoctorBean> data;
}
