/*
 * Page of prescription rows: totalCount, pageCount and data, where each Data holds the patient's
 * name, age, sex and picture, the conclusion and the linked appointment_number.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 处方列表Bean
 */

public class DrugsListBean implements Serializable {
    public int totalCount;
    public int pageCount;
    public List<Data> data;
    /**
     * Non-static inner class, so a Data needs an enclosing DrugsListBean; age and sex read 0 when
     * never set.
     */
    public class Data implements Serializable{


        public String number;
        public String serverDate;
        public String docotrId;
        public String name;
        public int age;
        public int sex;
        public String createDate;
        public String conclusion;
        public String _id;
        public String picture;
        public String appointment_number;
    }
}
