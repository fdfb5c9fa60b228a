/*
 * Models a prescription's full detail as it arrives in JSON: the patient record, a prescription
 * header, signature pictures, a case number and the medicine lines. The nested parts are inner
 * classes that, like the outer bean, implement Serializable.
 */
package com.cn.milezo.doctor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicineDetailsBean implements Serializable {

    /**
     * customer : {"address":"string","age":1,"area":"string","birthday":"string","city":"string","integral":1,"loginStatus":1,"mobile":"string","name":"string","openid":"string","password":"string","picture":"string","province":"string","sex":1,"status":1,"_id":"string","synchro":{"photo":"string"},"realNameResult":{"cardNo":"string","realName":"string"}}
     * info : {"_id":"string","conclusion":"string","deal_reasons":"string","deal_way":1,"m_type":1,"m_type_name":"string","number":"string","p_type":1,"p_type_name":"string","price":"string"}
     * item : [{"_id":"string","medicineid":"string","name":"string","number":1,"unit":"string"}]
     * signedPic : {"doctorSignedPic":"string","pharmacistSignedPic":"string"}
     * case : {"caseNumber":"string"}
     */

    public Customer customer;
    public Info info;
    public SignedPic signedPic;
    @SerializedName("case")
    public Case cases;
    /**
     * Medicine lines of this prescription, one Item per medicine.
     */
    public List<Item> item;

    public class Customer implements Serializable {
        public String address;
        public int activation;
        public String medicare;
        public int age;
        public String area;
        public String birthday;
        public String city;
        public int pregnant;//是否怀孕（0：否 1：是）
        public int marriage;//婚姻状况（0:未婚 1：已婚 2：离异）
        public int sex;
        public String name;
        public String occupation;
        public String ethnic;//名族
        public int diploma;//学历
        public String identity;
        public int integral;
        public int isRealName;
        public int level;
        public int loginStatus;
        public String mobile;
        public String openid;
        public String picture;
        public String password;
        public String province;
        public int sign_in;
        public String token;
        public int createDate;
        /**
         * A String, while createDate is an int, so the two need different parsing.
         */
        public String updateDate;
        public String _id;
        public int status;
        /**
         * Filled from the realNameResult object and stays null when that key is absent.
         */
        public RealNameResult realNameResult;

        public class RealNameResult implements Serializable {
            /**
             * cardNo : string
             * realName : string
             */

            public String cardNo;
            public String realName;


        }
    }

    /**
     * Header holding m_type and p_type as int codes, whereas MedicineInfoBean.Info holds the same
     * keys as strings.
     */
    public class Info  implements Serializable  {
        /**
         * _id : string
         * conclusion : string
         * deal_reasons : string
         * deal_way : 1
         * m_type : 1
         * m_type_name : string
         * number : string
         * p_type : 1
         * p_type_name : string
         * price : string
         */

        public String _id;
        public String subId;
        public String conclusion;
        public String deal_reasons;
        /**
         * Same key as PreviewBean.deal_way, whose comment lists the codes 1 to 3.
         */
        public int deal_way;
        public int m_type;
        public int dose_total;
        public int dose_total_each;
        public String m_type_name;
        public String number;
        public int p_type;
        public int simple_total;
        public String p_type_name;
        /**
         * Price is kept as text, so parse it before any arithmetic.
         */
        public String price;
        public String usage;
        public String doctorId;

    }

    public class Item  implements Serializable  {
        /**
         * _id : string
         * medicineid : string
         * name : string
         * number : 1
         * unit : string
         */

        public String _id;
        public String medicineid;
        public String name;
        /**
         * A double, so a quantity such as 1.5 fits; the sample shows 1.
         */
        public double number;
        public String unit;
        public String annotation;
        public int maximum;
        public int stock;
    }

    /**
     * Picture references for the doctor's and the pharmacist's signatures, held as plain strings.
     */
    public class SignedPic  implements Serializable  {
        /**
         * doctorSignedPic : string
         * pharmacistSignedPic : string
         */

        public String doctorSignedPic;
        public String pharmacistSignedPic;

    }

    /**
     * Wraps the case number and is reached through the cases field.
     */
    public class Case  implements Serializable  {
        /**
         * caseNumber : string
         */

        public String caseNumber;


    }





}
