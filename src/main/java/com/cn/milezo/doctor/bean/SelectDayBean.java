/*
 * A doctor's agenda for one day, given as int year, month and day, with one AgendaData entry per
 * booked slot.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class SelectDayBean  implements  Serializable{

    /**
     * agendaData : [{"type":4,"serverTypeName":"复诊-待接诊","timeSlot":"09:00-09:30"},{"type":5,"serverTypeName":"咨询-待接诊","timeSlot":"09:30-10:00"}]
     * year : 2018
     * month : 5
     * doctorId : 59a0efaaec3e544920f37667
     * day : 29
     */

    public int year;
    public int month;
    public String doctorId;
    public int day;
    public List<AgendaData> agendaData;

    public class AgendaData  implements  Serializable{
        /**
         * type : 4
         * serverTypeName : 复诊-待接诊
         * timeSlot : 09:00-09:30
         */

        public int type;
        public String serverTypeName;
        /**
         * HH:mm-HH:mm without seconds, unlike the slots in PhysiotherapyTimeBean.
         */
        public String timeSlot;
    }
}
