/*
 * Home page data: a list of categories, each a name with an index, and a paged list of
 * DoctorHomeListBean articles under list.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorHomeBean implements Serializable {

    public List<Category> category;
    public List_doctor list;

    public class Category implements Serializable {

        public String name;
        public int index;

    }

    /**
     * Same paging shape as the other list beans: totalCount, pageCount and the rows of the current
     * page.
     */
    public class List_doctor implements Serializable {

        public int totalCount;
        public int pageCount;
        public List<DoctorHomeListBean> data;
    }
}
