/*
 * Consultation history summary: total as an int count, plus two history snapshots, first and last,
 * that carry the same history fields.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class InquiryStartBean implements Serializable {

    public int total;
    public First first;
    public Last last;

    /**
     * First and Last declare identical fields but are separate types, so one cannot be assigned to
     * the other, and shared handling has to read each field.
     */
    public class First implements Serializable{

        public String family_history;
        public String personal_history;
        public String present_illness;
        public String marital_history;
        public String allergic_history;
        public String _id;
        /**
         * medical_history is an Object, so its runtime type must be checked before use.
         */
        public Object medical_history;
    }

    public class Last implements Serializable{

        public String family_history;
        public String personal_history;
        public String present_illness;
        public String marital_history;
        public String allergic_history;
        public String _id;
        public Object medical_history;
    }
}
