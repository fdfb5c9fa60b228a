package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class SmsBean   implements Serializable{

    /**
     * smsProviderResponse : {"code":"000000","msg":"发送成功","smsid":"8a48b5515e2c31e2015e8090df851153^98|8a48b5515e2c31e2015e8095b0be1688^99"}
     * mobile : 13800000000
     * content : uiyv fxddss  lm16yb , hz
     * title : uiyv fxddss  lm16y
     * category : 0
     * status : 0
     * createDate : 1508232076
     * updateDate : 1508232076
     * _id : 59eb9e4c4081c1eef3816f15
     */

    public SmsProviderResponse smsProviderResponse;
    public String mobile;
    public String content;
    public String title;
    public int category;
    public int status;
    /**
     * Any scaling of these ints, such as 1508232076 * 1000, overflows int unless it is done in
     * long.
     */
    public int createDate;
    public int updateDate;
    public String _id;

    public class SmsProviderResponse implements  Serializable{
        /**
         * code : 000000
         * msg : 发送成功
         * smsid : 8a48b5515e2c31e2015e8090df851153^98|8a48b5515e2c31e2015e8095b0be1688^99
         */

        public String code;
        public String msg;
        public String smsid;

    }
}
