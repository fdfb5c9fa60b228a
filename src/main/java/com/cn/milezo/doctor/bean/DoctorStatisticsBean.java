/*
 * Summary data for a doctor: Info with identity and pictures, a list of Statistics name and total
 * pairs, and Sign with unread counts and latestVersion.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorStatisticsBean implements Serializable {
    public Info info;
    public List<Statistics> statistics;
    public Sign sign;

    public class Sign implements Serializable{

        /**
         * Both counts are ints that read 0 when never set.
         */
        public int unReplyComment;
        public int unReadMsg;
        public String latestVersion;

    }


    public class Statistics implements Serializable{

        public String name;
        /**
         * total is a String, so summing or comparing totals needs parsing.
         */
        public String total;

    }

    public class Info implements Serializable {
        public String _id;
        public String name;
        public int sex;
        public String identity;
        public String occupation;
        public String picture;
        public String pictureSrc;
    }
}
