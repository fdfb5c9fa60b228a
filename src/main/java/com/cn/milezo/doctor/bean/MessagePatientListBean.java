/*
 * Paged wrapper: data holds one page of MessagePatientBean rows, and pageCount and totalCount span
 * the whole result.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class MessagePatientListBean implements Serializable{
    public int pageCount;
    public int totalCount;
    public List<MessagePatientBean> data;

}
