/*
 * Bookable time slots for one service date, with serverDate in yyyy-MM-dd form and serverDateShow
 * as its display text.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PhysiotherapyTimeBean  implements Serializable{


    /**
     * timeSlot : [{"key":0,"value":"10:00:00-10:30:00"},{"key":1,"value":"11:00:00-11:30:00"},{"key":2,"value":"12:00:00-13:00:00"},{"key":3,"value":"13:00:00-13:30:00"},{"key":4,"value":"14:00:00-14:30:00"},{"key":5,"value":"15:00:00-15:30:00"},{"key":6,"value":"16:00:00-16:30:00"}]
     * serverDate : 2017-09-13
     * serverDateShow : 2017年09月13日
     */

    public String serverDate;
    public String serverDateShow;
    public List<TimeSlot> timeSlot;

    /**
     * Static nested, unlike most inner classes here, so a TimeSlot can be built without an
     * enclosing bean.
     */
    public static class TimeSlot  implements Serializable{
        /**
         * key : 0
         * value : 10:00:00-10:30:00
         */

        public int key;
        public String value;


    }
}
