/*
 * Page wrapper around CommentListBean rows with totalCount and pageCount; it is not itself
 * Serializable.
 */
package com.cn.milezo.doctor.bean;

import java.util.List;

public class CommentListBeanData {
    public int totalCount;
    public int pageCount;
    public List<CommentListBean> data;
}
