/*
 * Serializable wrapper that holds one SmsBean so it can be stored whole.
 */
package com.cn.milezo.doctor.share;

import com.cn.milezo.doctor.bean.SmsBean;

import java.io.Serializable;

/**
 * 短信验证码共享
 */

public class SmsCodeShare implements Serializable {


    public SmsBean smsBean;

}
