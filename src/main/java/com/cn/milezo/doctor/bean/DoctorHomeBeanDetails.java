/*
 * Full article record with content, cover and author images, source, tags, SEO keyword, category
 * ints and flags. created_at and updated_at are strings here, while DoctorHomeListBean holds
 * created_at as an int.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class DoctorHomeBeanDetails implements Serializable {

    public String content;
    public String created_at;
    public String cover_image;
    /**
     * is_top, type and status are int flags that read 0 when never set.
     */
    public int is_top;
    public String source_url;
    public int type;
    public String author_image;
    public int    sub_category;
    public String _id;
    public int    parent_category;
    public String author;
    public String tags;
    public String source;
    public String describes;
    public int    status;
    public String seo_keyword;
    public String title;
    public String updated_at;
    public String send_id;
}
