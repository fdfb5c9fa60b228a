/*
 * One page of comments on a doctor: totalCount and pageCount describe the paging and data holds
 * the comments on the page. Each comment carries rating ints, text, reply and a nested SubId with
 * the commenter's name, mobile and age.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class CommentDoctorListBean implements Serializable {

    public int totalCount;
    public int    pageCount;
    public List<Data>  data;

    public class Data implements Serializable {

        public String _id;
        public String doctorId;
        /**
         * subId is an object here, not the plain String used for subId in CommentDetailsBean and
         * CommentReplyBean.
         */
        public SubId subId;
        public int    status;
        public int    type;
        public int    score;
        public String number;
        public String describes;
        /**
         * level is a String in this bean, whereas CommentDetailsBean and CommentReplyBean declare
         * it as an int.
         */
        public String level;
        public String parentId;
        public int    attitude;
        public int    inquiry;
        public String createDate;
        public int updateDate;
        public int    isRead;
        public String reply;
        public int appointmentType; //问诊类型

        /**
         * servicefall is a list of strings that stays null when never set.
         */
        public List<String> servicefall;

        /**
         * Inner class of an inner class, so a SubId needs a Data instance, which in turn needs a
         * CommentDoctorListBean.
         */
        public class SubId implements Serializable {
            public String _id;
            public String mobile;
            public String name;
            public int    age;
        }

    }
}
