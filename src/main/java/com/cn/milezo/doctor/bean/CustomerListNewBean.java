/*
 * Paged customer list: totalCount and pageCount describe the paging and data holds the rows of the
 * page. Each row keeps name, sex, age and picture as flat fields instead of the nested customer
 * object used in CustomerListBean.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerListNewBean implements Serializable {

    public int totalCount;
    public int pageCount;
    public List<Data> data;

    public class Data implements Serializable {

        public String _id;
        public String doctorId;
        public String serverDate;
        public String name;
        public int    sex;
        public int    age;
        public String picture;
        public int    number;
        public String createDate;
    }
}
