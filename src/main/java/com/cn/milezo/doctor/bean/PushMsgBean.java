package com.cn.milezo.doctor.bean;

/**
 * Not Serializable, so ObjectOutputStream rejects it, unlike most beans here.
 */
public class PushMsgBean {


    /**
     * _id : 59c55ebc600eb9b84fcf64f7
     * doctorid : 59a0efaaec3e544920f37667
     * title : 您的复诊患者有咨询信息推送
     * content : 您的复诊患者有咨询信息推送
     * push_type : 6
     */

    public String _id;
    public String doctorid;
    public String title;
    public String content;
    public int push_type;

}
