/*
 * Full profile of one patient appointment: personal data, record number, service date and time
 * slot, photo links, unused physiotherapy packages and two counters. Each UnusedPhysiotherapy
 * entry describes one bought package and counts its used, remaining and unused sessions. The
 * sample repeats one item_id under several ids, so id, not item_id, tells entries apart.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PatientInfoBean implements Serializable {

    /**
     * unusedPhysiotherapy : [{"type":2,"used_times":1,"remain_times":1,"un_used_times":0,"id":17,"name":"电针","total_price":"30","total_times":4,"buy_number":7,"item_id":"59b0cf2bad2d1047c400354d"},{"type":2,"used_times":1,"remain_times":1,"un_used_times":0,"id":18,"name":"电针","total_price":"30","total_times":4,"buy_number":7,"item_id":"59b0cf2bad2d1047c400354d"},{"type":2,"used_times":12,"remain_times":3,"un_used_times":1,"id":19,"name":"电针","total_price":"60","total_times":6,"buy_number":16,"item_id":"59b0cf2bad2d1047c400354d"},{"type":2,"used_times":2,"remain_times":1,"un_used_times":3,"id":2,"name":"电针","total_price":"123","total_times":3,"buy_number":92,"item_id":"59b0cf2bad2d1047c400354d"}]
     * name : 张三
     * address : 某省某市某区
     * number : 17091118030049
     * descriptions : 展现个性的家具和淘宝交易纠纷股份去父目录
     * age : 0
     * marriage : 0
     * serverDate : 2017-09-13
     * customerid : 58e5879c19dcbd3e7b7da2d8
     * doctorid : 59a0efaaec3e544920f37667
     * sex : 0
     * mobile : 13800000000
     * images : ["http://images.example/afu/201709131317378708.jpg","http://images.example/afu/201709131323147337.jpg","http://images.example/afu/201709131323147337.jpg"]
     * pregnant : 0
     * timeSlot : 10:00:00-10:30:00
     */

    public String name;
    public String address;
    public String number;
    public String descriptions;
    public int age;
    public int marriage;
    public String serverDate;
    public String customerid;
    public String doctorid;
    public int sex;
    public String mobile;
    public int pregnant;
    /**
     * A start and end pair joined by a hyphen; splitting at the hyphen gives two HH:mm:ss times.
     */
    public String timeSlot;
    public List<UnusedPhysiotherapy> unusedPhysiotherapy;
    /**
     * Image links; the sample repeats one address, so duplicates are possible.
     */
    public List<String> images;
    //购药次数
    public int times;
    //是否有处方
    public int prescription;
    /**
     * An int here, whereas MedicineDetailsBean.Case keeps caseNumber as a String.
     */
    public int caseNumber;
    public String conclusion;

    public class UnusedPhysiotherapy  implements Serializable {
        /**
         * type : 2
         * used_times : 1
         * remain_times : 1
         * un_used_times : 0
         * id : 17
         * name : 电针
         * total_price : 30
         * total_times : 4
         * buy_number : 7
         * item_id : 59b0cf2bad2d1047c400354d
         */

        public int type;
        public int used_times;
        public int remain_times;
        public int un_used_times;
        public int id;
        public String name;
        /**
         * total_price and total_times are strings even though the sample gives total_times as the
         * number 4, so parse them before comparing with the int counters.
         */
        public String total_price;
        public String total_times;
        public int buy_number;
        public String item_id;

    }


}
