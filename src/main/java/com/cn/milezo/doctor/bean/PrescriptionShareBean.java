/*
 * Paged list of shared prescriptions. Each Data row sums up one share: owner id and name, title,
 * view, comment and collector counts, and the is_own and is_public flags. Here collectors is an
 * int count and created_at is a date string, whereas PrescriptionShareDetailBean keeps collectors
 * as a list of ids and created_at as an int, so the two can't be copied field for field.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PrescriptionShareBean  implements Serializable{


    /**
     * pageCount : 1
     * totalCount : 1
     * data : [{"_id":"59b1b2ce76c2f10c58cee1c2","doctor_id":"59b0d139ad2d1047c40035a1","name":"test","page_view":0,"doctor_name":"DM_1","doctor_picture":"http://images.example/afu/232362e06b17f8d5a717b19b2d8.jpg","created_at":"2017-09-03","comments":2,"collectors":0,"is_own":1,"is_public":1}]
     */

    public int pageCount;
    public int totalCount;
    public List<Data> data;

    public  class Data implements Serializable {
        /**
         * _id : 59b1b2ce76c2f10c58cee1c2
         * doctor_id : 59b0d139ad2d1047c40035a1
         * name : test
         * page_view : 0
         * doctor_name : DM_1
         * doctor_picture : http://images.example/afu/232362e06b17f8d5a717b19b2d8.jpg
         * created_at : 2017-09-03
         * comments : 2
         * collectors : 0
         * is_own : 1
         * is_public : 1
         */

        public String _id;
        public String doctor_id;
        public String name;
        public int page_view;
        public String doctor_name;
        public String doctor_picture;
        public String created_at;
        public int comments;
        public int collectors;
        /**
         * Int flags; the sample sets both to 1.
         */
        public int is_own;
        public int is_public;
    }
}
