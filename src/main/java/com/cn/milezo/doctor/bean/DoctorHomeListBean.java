/*
 * Summary row of an article: title, description, source, cover image, is_top flag, content and an
 * int created_at.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class DoctorHomeListBean implements Serializable {

    public int created_at;
    public String cover_image;
    public int is_top;
    public String _id;
    public String describes;
    public String source;
    public String title;
    public String content;
}
