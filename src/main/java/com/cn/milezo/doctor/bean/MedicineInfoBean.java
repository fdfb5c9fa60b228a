/*
 * Carries a prescription being edited or viewed: the patient record, a short header and the
 * medicine lines. The lines reuse SuperMedicineBean, so each one also carries price, stock and the
 * error_* check codes. It mirrors MedicineDetailsBean but types m_type and p_type as strings and
 * has no signature or case parts.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class MedicineInfoBean implements Serializable {

    /**
     * customer : {"address":"string","age":1,"area":"string","birthday":"string","city":"string","integral":1,"loginStatus":1,"mobile":"string","name":"string","openid":"string","password":"string","picture":"string","province":"string","sex":1,"status":1,"_id":"string","synchro":{"photo":"string"},"realNameResult":{"cardNo":"string","realName":"string"}}
     * info : {"_id":"string","conclusion":"string","deal_reasons":"string","deal_way":1,"m_type":"string","number":"string","p_type":"string","price":"string"}
     * item : [{"__v":1,"_id":"string","annotation":"string","medicineid":"string","name":"string","number":1,"unit":"string","medicine":[{}]}]
     */

    public Customer customer;
    public Info info;
    /**
     * Typed as SuperMedicineBean rather than a local item class; the sample's nested medicine
     * array and __v key have no matching field.
     */
    public List<SuperMedicineBean> item ;

    public class Customer implements Serializable {
        /**
         * address : string
         * age : 1
         * area : string
         * birthday : string
         * city : string
         * integral : 1
         * loginStatus : 1
         * mobile : string
         * name : string
         * openid : string
         * password : string
         * picture : string
         * province : string
         * sex : 1
         * status : 1
         * __v : 1
         * _id : string
         * synchro : {"photo":"string"}
         * realNameResult : {"cardNo":"string","realName":"string"}
         */

        public String address;
        public int age;
        public String area;
        public String birthday;
        public String city;
        public String occupation;
        public String ethnic;
        public int diploma;
        public String medicare;
        public int loginStatus;
        public String mobile;
        public String openid;
        public String password;
        public String picture;
        public String province;
        public int activation;
        public String _id;
        public RealNameResult realNameResult;
        public int sex;//0女，1男
        public int status;//1、启用，2禁用
        public int pregnant;//是否怀孕（0：否 1：是）
        public int marriage;//婚姻状况（0:未婚 1：已婚 2：离异）
        public String name;
        public String identity;
        public int isRealName;//是否实名认证过（2）
        public int integral;//積分
        /**
         * Both createDate and updateDate are ints here, whereas MedicineDetailsBean.Customer keeps
         * updateDate as a String.
         */
        public int createDate;//创建时间
        public int updateDate;//修改时间


            /**
             * Nested inside Customer despite its indentation, so it is reached as
             * customer.realNameResult.
             */
            public class RealNameResult implements Serializable {

            public String cardNo;
            public String realName;
        }
    }

    /**
     * Unlike MedicineDetailsBean.Info, it has no deal_way or deal_reasons but adds annotation.
     */
    public class Info implements Serializable {
        public String _id;
        public String conclusion;
        public String annotation;
        public int dose_total;
        /**
         * A String here, while the detail bean reads the same key as an int.
         */
        public String m_type;
        public String p_type;
        public String price;
        public int simple_total;
        public String usage;
        public String subId;

    }


}
