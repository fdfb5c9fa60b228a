/*
 * Paged wrapper: data holds one page of MessageBean rows, and pageCount and totalCount describe
 * the whole result.
 */
package com.cn.milezo.doctor.bean;

import java.util.List;

public class MessageBeanList {
    public int pageCount;

    public int totalCount;

    public List<MessageBean> data;
}
