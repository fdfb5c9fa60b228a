/*
 * Account settings: ids and phone as strings, msgPush and online as int switches, and identity as
 * a string.
 */
package com.cn.milezo.doctor.bean;

import java.io.Serializable;

public class SetBean  implements Serializable{


    /**
     * _id : 5989943f3987ccff983ad5df
     * account : 13800000001
     * mobile : 13800000001
     * identity : 0
     * msgPush : 0
     * online : 0
     */

    public String _id;
    public String account;
    public String mobile;
    public String identity;
    public int msgPush;
    public int online;
}
